/*
 * Stores one video URL as a Realm object without a primary key, so each save adds a row rather
 * than replacing one. The accessors and toString go through realmGet$/realmSet$ so a managed proxy
 * reads the database.
 */
package com.garretix.fathercook.beans;

import io.realm.RealmObject;
import io.realm.StartVideoBeanRealmProxyInterface;

public class StartVideoBean extends RealmObject implements StartVideoBeanRealmProxyInterface {
    String url;

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        this.realmSet$url(url);
    }

    @Override
    public String toString() {
        return "StartVideoBean{" +
                "url='" + realmGet$url() + '\'' +
                '}';
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
