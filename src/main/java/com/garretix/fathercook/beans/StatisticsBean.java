/*
 * Records a usage count for a cookbook on a machine and stores it in Realm, with the cook-time
 * string as primary key. The accessors route through realmGet$/realmSet$, so a managed proxy reads
 * and writes the database. The name and machine-code getters swap null or empty values for fixed
 * literals, while the id, time and count getters pass values through unchanged.
 */
package com.garretix.fathercook.beans;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.StatisticsBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class StatisticsBean extends RealmObject implements StatisticsBeanRealmProxyInterface {
    /**
     * cookTime, not this id, is the primary key. Two records with the same time string cannot both
     * be stored, even for different cookbooks or machines.
     */
    private int cookbookId;
    //菜谱名
    private String cookbookName;
    //统计菜谱被点的时间
    @PrimaryKey
    private String cookTime;
    private String machineCode;

    /**
     * Count for this record; a new bean starts at 0.
     */
    private int num;

    @Override
    public String toString() {
        return "StatisticsBean{" +
                "cookbookId=" + realmGet$cookbookId() +
                ", cookbookName='" + realmGet$cookbookName() + '\'' +
                ", cookTime='" + realmGet$cookTime() + '\'' +
                ", machineCode='" + realmGet$machineCode() + '\'' +
                ", num=" + realmGet$num() +
                '}';
    }

    public int getCookbookId() {
        return realmGet$cookbookId();
    }

    public void setCookbookId(int cookbookId) {
        this.realmSet$cookbookId(cookbookId);
    }

    public String getCookbookName() {
        // Null or empty stored name returns the fixed dish name "炒土豆丝" instead of "", so every
        // record shows some name even when none was saved.
        return TextUtils.isEmpty(realmGet$cookbookName())?"炒土豆丝":realmGet$cookbookName();
    }

    public void setCookbookName(String cookbookName) {
        this.realmSet$cookbookName(cookbookName);
    }

    /**
     * No fallback here, so a record without a time returns null.
     */
    public String getCookTime() {
        return realmGet$cookTime();
    }

    public void setCookTime(String cookTime) {
        this.realmSet$cookTime(cookTime);
    }

    public String getMachineCode() {
        // Null or empty stored code returns a fixed literal code, so this never returns empty. The
        // stored field itself stays null or empty; only the getter substitutes.
        return TextUtils.isEmpty(realmGet$machineCode())?"ACCF23565C44":realmGet$machineCode();
    }

    public void setMachineCode(String machineCode) {
        this.realmSet$machineCode(machineCode);
    }

    /**
     * Plain pass-through with no fallback, so a record that was never counted returns 0.
     */
    public int getNum() {
        return realmGet$num();
    }

    public void setNum(int num) {
        this.realmSet$num(num);
    }

    @Override
    public String realmGet$cookTime() {
        return cookTime;
    }

    @Override
    public int realmGet$cookbookId() {
        return cookbookId;
    }

    @Override
    public String realmGet$cookbookName() {
        return cookbookName;
    }

    @Override
    public String realmGet$machineCode() {
        return machineCode;
    }

    @Override
    public int realmGet$num() {
        return num;
    }

    @Override
    public void realmSet$cookTime(String cookTime) {
        this.cookTime = cookTime;
    }

    @Override
    public void realmSet$cookbookId(int cookbookId) {
        this.cookbookId = cookbookId;
    }

    @Override
    public void realmSet$cookbookName(String cookbookName) {
        this.cookbookName = cookbookName;
    }

    @Override
    public void realmSet$machineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    @Override
    public void realmSet$num(int num) {
        this.num = num;
    }
}
