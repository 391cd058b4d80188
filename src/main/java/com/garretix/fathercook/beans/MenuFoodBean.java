/*
 * Realm object pairing an original-material value with its display name; only the name getter
 * substitutes "" for null or empty text.
 */
package com.garretix.fathercook.beans;

import android.text.TextUtils;

import io.realm.RealmObject;

public class MenuFoodBean extends RealmObject {
    //原始材料
    private String originalMaterial;
    //原始材料名称
    private String originalMaterialName;

    public String getOriginalMaterial() {
        return originalMaterial;
    }

    public void setOriginalMaterial(String originalMaterial) {
        this.originalMaterial = originalMaterial;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so this never returns null, whereas
     * getOriginalMaterial can.
     */
    public String getOriginalMaterialName() {
        return TextUtils.isEmpty(originalMaterialName)?"":originalMaterialName;
    }

    public void setOriginalMaterialName(String originalMaterialName) {
        this.originalMaterialName = originalMaterialName;
    }

    @Override
    public String toString() {
        return "MenuFoodBean{" +
                "originalMaterial='" + originalMaterial + '\'' +
                ", originalMaterialName='" + originalMaterialName + '\'' +
                '}';
    }
}
