package com.garretix.fathercook.beans;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A hot search keyword, from the server (a ReturnDataBean list) and cached as a Realm entity.
 * RealmMenuUtil.setHotSearch stores each one with copyToRealmOrUpdate, so the keyword is the
 * primary key and a keyword sent again replaces its row.
 */
public class HotSearchBean extends RealmObject {
    @PrimaryKey
    private String searchKeyword;   //热门搜索词

    public HotSearchBean() {
    }

    @Override
    public String toString() {
        return "HotSearchBean{" +
                "searchKeyword='" + searchKeyword + '\'' +
                '}';
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }
}
