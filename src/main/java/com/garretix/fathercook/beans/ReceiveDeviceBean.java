package com.garretix.fathercook.beans;

/**
 * The JSON a Wi-Fi module answers during set-up, {"ip":...,"mid":...}, parsed by Gson.
 */
public class ReceiveDeviceBean {
    private String ip;     //设备IP
    private String mid;    //设备ID

    @Override
    public String toString() {
        return "ReceiveDeviceBean{" +
                "ip='" + ip + '\'' +
                ", mid='" + mid + '\'' +
                '}';
    }

    public String getIp() {
        return ip;
    }

    public String getMid() {
        return mid;
    }
}
