/*
 * Declares Realm accessors for a record that holds a RealmList of MenuBean entries and an int
 * type.
 */
package io.realm;

import com.garretix.fathercook.beans.MenuBean;

public interface RealmMenuBeanRealmProxyInterface {
    public RealmList<MenuBean> realmGet$list();
    public void realmSet$list(RealmList<MenuBean> value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
