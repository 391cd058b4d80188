package io.realm;

/**
 * The single persisted field of RealmString, a String named string.
 */
public interface RealmStringRealmProxyInterface {
    public String realmGet$string();
    public void realmSet$string(String value);
}
