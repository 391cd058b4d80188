package com.garretix.fathercook.beans;

import io.realm.RealmObject;
import io.realm.WifiInfoBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Realm entity: a Wi-Fi network the user has given a password for while setting up a robot.
 * RealmMenuUtil.setWifiInfo stores it with copyToRealmOrUpdate and RealmHelper looks it up by
 * "ssid", so ssid is the primary key: saving an SSID again replaces its password.
 */
public class WifiInfoBean extends RealmObject implements WifiInfoBeanRealmProxyInterface {
    @PrimaryKey
    private String ssid;        //WiFi名称
    private String password;    //WiFi密码

    public WifiInfoBean() {
    }

    @Override
    public String toString() {
        return "WifiInfoBean{" +
                "ssid='" + realmGet$ssid() + '\'' +
                ", password='" + realmGet$password() + '\'' +
                '}';
    }

    public String getSsid() {
        return realmGet$ssid();
    }

    public void setSsid(String ssid) {
        this.realmSet$ssid(ssid);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        this.realmSet$password(password);
    }

    @Override
    public String realmGet$ssid() {
        return ssid;
    }

    @Override
    public void realmSet$ssid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }
}
