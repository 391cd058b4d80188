/*
 * Wraps a single String as a Realm object so text can be stored where a Realm model is required.
 * The constructor and both accessors go through realmGet$/realmSet$, so a managed proxy sees the
 * writes.
 */
package com.garretix.fathercook.beans;

import io.realm.RealmObject;
import io.realm.RealmStringRealmProxyInterface;

public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {
    private String string;

    public RealmString() {
    }

    public RealmString(String string) {
        this.realmSet$string(string);
    }

    public String getString() {
        return realmGet$string();
    }

    public void setString(String string) {
        this.realmSet$string(string);
    }

    @Override
    public String realmGet$string() {
        return string;
    }

    @Override
    public void realmSet$string(String string) {
        this.string = string;
    }
}
