/*
 * Declares the Realm get/set pair for one int field, type.
 */
package io.realm;

public interface RealmFoodClassifyBeanRealmProxyInterface {
    public int realmGet$type();
    public void realmSet$type(int value);
}
