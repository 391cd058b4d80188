package com.garretix.fathercook.beans;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm entity: a robot the app has set up, with the Wi-Fi it was put on. RealmHelper stores it
 * with copyToRealmOrUpdate and looks it up by "wifiSSid", so wifiSSid is the primary key: one
 * row per network.
 */
public class ConnectedDeviceBean extends RealmObject {
    @PrimaryKey
    private String wifiSSid;    //WiFi名称
    private String wifiPwd;     //WiFi密码
    private String deviceIp;    //设备IP
    /**
     * The callers store the module's MAC address here.
     */
    private String deviceName;  //设备名称(MAC)
    private String deviceId;    //设备ID(mid)

    public ConnectedDeviceBean() {
    }

    @Override
    public String toString() {
        return "ConnectedDeviceBean{" +
                "wifiSSid='" + wifiSSid + '\'' +
                ", wifiPwd='" + wifiPwd + '\'' +
                ", deviceIp='" + deviceIp + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    public void setWifiSSid(String wifiSSid) {
        this.wifiSSid = wifiSSid;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
