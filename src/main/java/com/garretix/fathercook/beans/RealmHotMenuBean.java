/*
 * Realm-stored record of one cookbook entry, keyed by cookBookId, with plain getters and setters
 * over its fields. Every field is persisted except cookBookPhoto, which lives only on the
 * in-memory object. The id, name, brief and introduce getters turn null or empty values into "",
 * while the other String getters hand back the stored value as is, possibly null.
 */
package com.garretix.fathercook.beans;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class RealmHotMenuBean extends RealmObject {

    /**
     * Primary key: each stored row of this class has a distinct id.
     */
    @PrimaryKey
    private String cookBookId;// 菜谱ID
    private String cookBookName;// 菜谱名称
    private String cookBookBrief;// 菜谱简介
    /**
     * Not persisted, so an object read back from Realm does not carry the values set here.
     */
    @Ignore
    private List<String> cookBookPhoto;// 菜谱照片
    private String cookPhotoUrl; // 菜谱主图地址
    private String cookBookMovie;// 菜谱视频
    private String introduce; // 菜谱描述
    private String language;// 语言编码
    private int checkStatus;
    private int deleteFlag;
    private int myType;
    private String fileName;
    private long editTime;//last editTime
    /**
     * Stored like the other fields, so the flag stays with the row between loads unless it is
     * reset.
     */
    private boolean isShowDel;//是否在编辑模式

    /**
     * Reached through getCreateUser and setCreateUser despite the lowercase field name.
     */
    private UserBean createuser; // 菜谱作者

    /**
     * The text covers only the fields listed here; cookPhotoUrl, myType, fileName, editTime and
     * isShowDel are left out.
     */
    @Override
    public String toString() {
        return "MenuBean{" +
                "cookBookId='" + cookBookId + '\'' +
                ", cookBookName='" + cookBookName + '\'' +
                ", cookBookBrief='" + cookBookBrief + '\'' +
                ", cookBookPhoto=" + cookBookPhoto +
                ", cookBookMovie='" + cookBookMovie + '\'' +
                ", introduce='" + introduce + '\'' +
                ", language='" + language + '\'' +
                ", checkStatus=" + checkStatus +
                ", deleteFlag=" + deleteFlag +
                ", createUser=" + createuser +
                '}';
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an unset id and an empty id both come
     * back as "".
     */
    public String getCookBookId() {
        return TextUtils.isEmpty(cookBookId) ? "" : cookBookId;
    }

    public void setCookBookId(String cookBookId) {
        this.cookBookId = cookBookId;
    }

    public String getCookBookName() {
        return TextUtils.isEmpty(cookBookName) ? "" : cookBookName;
    }

    public void setCookBookName(String cookBookName) {
        this.cookBookName = cookBookName;
    }

    public String getCookBookBrief() {
        return TextUtils.isEmpty(cookBookBrief) ? "" : cookBookBrief;
    }

    public void setCookBookBrief(String cookBookBrief) {
        this.cookBookBrief = cookBookBrief;
    }

    /**
     * Returns the ignored field directly, so this can be null.
     */
    public List<String> getCookBookPhoto() {
        return cookBookPhoto;
    }

    public void setCookBookPhoto(List<String> cookBookPhoto) {
        this.cookBookPhoto = cookBookPhoto;
    }

    /**
     * No empty-string fallback here, unlike the name getters; callers must handle null.
     */
    public String getCookPhotoUrl() {
        return cookPhotoUrl;
    }

    public void setCookPhotoUrl(String cookPhotoUrl) {
        this.cookPhotoUrl = cookPhotoUrl;
    }

    public String getCookBookMovie() {
        return cookBookMovie;
    }

    public void setCookBookMovie(String cookBookMovie) {
        this.cookBookMovie = cookBookMovie;
    }

    public String getIntroduce() {
        return TextUtils.isEmpty(introduce) ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    public UserBean getCreateUser() {
        return createuser;
    }

    public void setCreateUser(UserBean createUser) {
        this.createuser = createUser;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public boolean isShowDel() {
        return isShowDel;
    }

    /**
     * Writes the isShowDel field; the bean accessor pair is isShowDel and setShowDel.
     */
    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

}
