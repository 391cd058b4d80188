/*
 * Realm-persisted pair of a cooking-style code and its display name, both stored and returned
 * exactly as given, null included.
 */
package com.garretix.fathercook.beans;

import io.realm.RealmObject;

public class MenuCuisineBean extends RealmObject {
    private String styleofcooking;
    private String styleofcookingName;

    @Override
    public String toString() {
        return "MenuCuisineBean{" +
                "styleofcooking='" + styleofcooking + '\'' +
                ", styleofcookingName='" + styleofcookingName + '\'' +
                '}';
    }

    public String getStyleofcooking() {
        return styleofcooking;
    }

    public void setStyleofcooking(String styleofcooking) {
        this.styleofcooking = styleofcooking;
    }

    public String getStyleofcookingName() {
        return styleofcookingName;
    }

    public void setStyleofcookingName(String styleofcookingName) {
        this.styleofcookingName = styleofcookingName;
    }
}
