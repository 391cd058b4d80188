/*
 * Realm object pairing a type code with a list of FoodClassifyBean entries; only type is stored,
 * because classifyList is marked @Ignore and stays on the in-memory instance.
 */
package com.garretix.fathercook.beans;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

public class RealmFoodClassifyBean extends RealmObject{

    private int type;//食材分类
    /**
     * Not persisted, so an object read back from Realm does not carry the list set here.
     */
    @Ignore
    private List<FoodClassifyBean> classifyList;

    @Override
    public String toString() {
        return "RealmFoodClassifyBean{" +
                "type=" + type +
                ", ClassifyList=" + classifyList +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<FoodClassifyBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<FoodClassifyBean> classifyList) {
        this.classifyList = classifyList;
    }

}
