/*
 * Stand-in for the HiFlying SmartLink SDK (com.hiflying.smartlink), the Wi-Fi module's set-up library, which no
 * registry serves. Written for this project with only the members the app calls.
 */
package com.hiflying.smartlink;

/**
 * A module found by SmartLink: its IP, MAC, module id (mid) and id.
 */
public class SmartLinkedModule {

    private String ip;
    private String mac;
    private String mid;
    private String id;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "SmartLinkedModule{ip='" + ip + "', mac='" + mac + "', mid='" + mid + "', id='" + id + "'}";
    }
}
