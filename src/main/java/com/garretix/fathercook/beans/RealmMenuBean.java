/*
 * Realm object grouping a list of MenuBean entries under an integer type, one stored row per type.
 */
package com.garretix.fathercook.beans;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmMenuBean extends RealmObject {

    /**
     * Primary key, so at most one stored row exists for each type value.
     */
    @PrimaryKey
    private int type;
    private RealmList<MenuBean> list;

    @Override
    public String toString() {
        return "RealmMenuBean{" +
                "type=" + type +
                ", list=" + list +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RealmList<MenuBean> getList() {
        return list;
    }

    public void setList(RealmList<MenuBean> list) {
        this.list = list;
    }
}
