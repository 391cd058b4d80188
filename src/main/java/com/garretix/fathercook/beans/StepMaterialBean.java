package com.garretix.fathercook.beans;

import io.realm.RealmObject;

/**
 * Realm entity: one ingredient of a step (StepBean.material), a name and an amount such as "30g".
 * It is only stored as a link of its step, so it has no primary key.
 */
public class StepMaterialBean extends RealmObject {
    private String materialName;    //食材名称
    private String materialValue;   //食材用量

    public StepMaterialBean() {
    }

    @Override
    public String toString() {
        return "StepMaterialBean{" +
                "materialName='" + materialName + '\'' +
                ", materialValue='" + materialValue + '\'' +
                '}';
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialValue() {
        return materialValue;
    }

    public void setMaterialValue(String materialValue) {
        this.materialValue = materialValue;
    }
}
