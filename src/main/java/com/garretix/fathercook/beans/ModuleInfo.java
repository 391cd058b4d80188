package com.garretix.fathercook.beans;

/**
 * A Wi-Fi module found on the network: its MAC, IP address and module id (mid, e.g. "HF-...").
 */
public class ModuleInfo {
    private String mac;    //模组MAC
    private String ip;     //模组IP
    private String mid;    //模组ID

    @Override
    public String toString() {
        return "ModuleInfo{" +
                "mac='" + mac + '\'' +
                ", ip='" + ip + '\'' +
                ", mid='" + mid + '\'' +
                '}';
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
