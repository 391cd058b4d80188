package com.garretix.fathercook.beans;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The home page data (today's recommendation and the list below it), from the server by Gson and
 * cached as a Realm entity. RealmMenuUtil.setTodayMenu always sets id 1 before
 * copyToRealmOrUpdate, and RealmHelper reads the row with equalTo("id", 1L), so id is a long
 * primary key and the cache holds one row.
 */
public class HomeMenuBean extends RealmObject {
    @PrimaryKey
    private long id;
    private MenuBean todayCookbook;     //今日推荐
    /**
     * A RealmList so that Realm can store it; Gson fills it through RealmList's no-argument
     * constructor.
     */
    private RealmList<MenuBean> list;   //推荐列表

    public HomeMenuBean() {
    }

    @Override
    public String toString() {
        return "HomeMenuBean{" +
                "id=" + id +
                ", todayCookbook=" + todayCookbook +
                ", list=" + list +
                '}';
    }

    public void setId(long id) {
        this.id = id;
    }

    public MenuBean getTodayCookbook() {
        return todayCookbook;
    }

    public RealmList<MenuBean> getList() {
        return list;
    }
}
