/*
 * Declares paired String accessors for the ssid and password, prefixed realmGet$ and realmSet$.
 */
package io.realm;

public interface WifiInfoBeanRealmProxyInterface {
    public String realmGet$ssid();
    public void realmSet$ssid(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
}
