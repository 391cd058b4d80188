package com.garretix.fathercook.beans;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Two uses. From the server (myCookbook history search) it carries the user's keywords in
 * userKeyword. Locally it is a Realm entity holding one searched keyword; RealmMenuUtil stores it
 * with copyToRealmOrUpdate, so keyWord is the primary key and a word searched twice is kept once.
 */
public class HistorySearchBean extends RealmObject {
    @PrimaryKey
    private String keyWord;             //搜索词(本地保存)
    /**
     * Not persisted: only the server reply fills it.
     */
    @Ignore
    private List<String> userKeyword;   //历史搜索词(服务器返回)

    public HistorySearchBean() {
    }

    @Override
    public String toString() {
        return "HistorySearchBean{" +
                "keyWord='" + keyWord + '\'' +
                ", userKeyword=" + userKeyword +
                '}';
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public List<String> getUserKeyword() {
        return userKeyword;
    }
}
