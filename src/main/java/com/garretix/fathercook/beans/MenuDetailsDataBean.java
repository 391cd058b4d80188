/*
 * Wraps a single MenuDetailsBean as a Realm object with one link field; the accessors pass it
 * through unchanged and toString delegates to the nested bean.
 */
package com.garretix.fathercook.beans;

import io.realm.RealmObject;

public class MenuDetailsDataBean extends RealmObject {

    private MenuDetailsBean cookbook;

    public MenuDetailsBean getCookbook() {
        return cookbook;
    }

    public void setCookbook(MenuDetailsBean cookbook) {
        this.cookbook = cookbook;
    }

    @Override
    public String toString() {
        return "MenuDetailsDataBean{" +
                "cookbook=" + cookbook +
                '}';
    }
}
