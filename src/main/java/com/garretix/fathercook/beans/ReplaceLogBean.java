/*
 * Plain data holder for one replacement record: the machine, by code and number, the built-in
 * cookbook that was replaced, by id and name, and when the replacement happened. It has no Realm
 * or Serializable ties, and toString prints all five fields.
 */
package com.garretix.fathercook.beans;

public class ReplaceLogBean {
    String machineCode; //机器码
    String machineNumber; //机器编号
    String replacedCookBookId; //内置菜谱ID
    String replacedCookbookName;//内置菜谱名
    /**
     * Kept as a String, so no time format is enforced; whatever text the caller sets is returned
     * unchanged.
     */
    String replacedTime;//替换时间

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public String getReplacedCookBookId() {
        return replacedCookBookId;
    }

    public void setReplacedCookBookId(String replacedCookBookId) {
        this.replacedCookBookId = replacedCookBookId;
    }

    /**
     * The getter spells Cookbook with a lowercase b, unlike getReplacedCookBookId, so name-based
     * property mapping sees replacedCookBookId and replacedCookbookName as differently cased
     * names.
     */
    public String getReplacedCookbookName() {
        return replacedCookbookName;
    }

    public void setReplacedCookbookName(String replacedCookbookName) {
        this.replacedCookbookName = replacedCookbookName;
    }

    public String getReplacedTime() {
        return replacedTime;
    }

    public void setReplacedTime(String replacedTime) {
        this.replacedTime = replacedTime;
    }

    @Override
    public String toString() {
        return "ReplaceLogBean{" +
                "machineCode='" + machineCode + '\'' +
                ", machineNumber='" + machineNumber + '\'' +
                ", replacedCookBookId='" + replacedCookBookId + '\'' +
                ", replacedCookbookName='" + replacedCookbookName + '\'' +
                ", replacedTime='" + replacedTime + '\'' +
                '}';
    }
}
