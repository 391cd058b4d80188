/*
 * Holds one platform cookbook menu as a Realm-stored row. Each public getter and setter goes
 * through the matching realmGet$/realmSet$ accessor rather than the field, so the same code works
 * on a plain instance and on a Realm-managed proxy that overrides those accessors. The getters for
 * id, name, brief and introduction turn null or empty text into "". The other getters pass stored
 * values through unchanged, null included. The photo list lives only on the Java object and never
 * reaches the database.
 */
package com.garretix.fathercook.beans;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.RealmPlatformMenuBeanRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class RealmPlatformMenuBean extends RealmObject implements RealmPlatformMenuBeanRealmProxyInterface {
    /**
     * Realm primary key, so each stored menu must carry a distinct id.
     */
    @PrimaryKey
    private String cookBookId;            //菜单ID
    private String cookBookName;        //菜单名
    private String cookBookBrief;       //菜单简介
    @Ignore
    private List<String> cookBookPhoto; //图片路径以及 离线路径
    private String cookPhotoUrl;        //第一张图片
    private String cookBookMovie;       //菜单视频
    private String introduce;           //菜单介绍
    private String language;            //菜单语言
    private int checkStatus;            //审核状态
    private int deleteFlag;             //删除标志
    /**
     * Stored as a Realm link to another object, which requires UserBean to be a Realm model as
     * well.
     */
    private UserBean createuser; //发布用户
    private int clickgoodNum;       //菜谱被收藏点赞数
    private String fileName;  //文件名
    private long editTime;    //编辑时间
    private boolean isShowDel;   //是否显示删除标记
    private int myType; //菜谱类型

    /**
     * Prints only id, name, brief, photo list, movie, introduction, language, status, delete flag
     * and creator. cookPhotoUrl, clickgoodNum, fileName, editTime, isShowDel and myType are left
     * out. The photo list is read from the field because it has no Realm accessor.
     */
    @Override
    public String toString() {
        return "MenuBean{" +
                "cookBookId='" + realmGet$cookBookId() + '\'' +
                ", cookBookName='" + realmGet$cookBookName() + '\'' +
                ", cookBookBrief='" + realmGet$cookBookBrief() + '\'' +
                ", cookBookPhoto=" + cookBookPhoto +
                ", cookBookMovie='" + realmGet$cookBookMovie() + '\'' +
                ", introduce='" + realmGet$introduce() + '\'' +
                ", language='" + realmGet$language() + '\'' +
                ", checkStatus=" + realmGet$checkStatus() +
                ", deleteFlag=" + realmGet$deleteFlag() +
                ", createUser=" + realmGet$createuser() +
                '}';
    }

    /**
     * Public no-argument constructor, which Realm needs to create instances when it reads rows.
     */
    public RealmPlatformMenuBean() {
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a fresh bean with no id set returns "" and
     * callers can compare or concatenate without a null check.
     */
    public String getCookBookId() {
        return TextUtils.isEmpty(realmGet$cookBookId())?"":realmGet$cookBookId();
    }

    public void setCookBookId(String cookBookId) {
        this.realmSet$cookBookId(cookBookId);
    }

    /**
     * Same null-or-empty to "" rule as getCookBookId.
     */
    public String getCookBookName() {
        return TextUtils.isEmpty(realmGet$cookBookName())?"":realmGet$cookBookName();
    }

    public void setCookBookName(String cookBookName) {
        this.realmSet$cookBookName(cookBookName);
    }

    public String getCookBookBrief() {
        return TextUtils.isEmpty(realmGet$cookBookBrief())?"":realmGet$cookBookBrief();
    }

    public void setCookBookBrief(String cookBookBrief) {
        this.realmSet$cookBookBrief(cookBookBrief);
    }

    /**
     * Returns the list reference held in the field, so changes the caller makes show up here; it
     * is null until setCookBookPhoto is called.
     */
    public List<String> getCookBookPhoto() {
        return cookBookPhoto;
    }

    public void setCookBookPhoto(List<String> cookBookPhoto) {
        this.cookBookPhoto = cookBookPhoto;
    }

    /**
     * Unlike the name getters there is no fallback, so this returns null when no URL was stored.
     */
    public String getCookPhotoUrl() {
        return realmGet$cookPhotoUrl();
    }

    public void setCookPhotoUrl(String cookPhotoUrl) {
        this.realmSet$cookPhotoUrl(cookPhotoUrl);
    }

    public String getCookBookMovie() {
        return realmGet$cookBookMovie();
    }

    public void setCookBookMovie(String cookBookMovie) {
        this.realmSet$cookBookMovie(cookBookMovie);
    }

    public String getIntroduce() {
        return  TextUtils.isEmpty(realmGet$introduce())?"":realmGet$introduce();
    }

    public void setIntroduce(String introduce) {
        this.realmSet$introduce(introduce);
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public void setLanguage(String language) {
        this.realmSet$language(language);
    }

    public int getCheckStatus() {
        return realmGet$checkStatus();
    }

    public void setCheckStatus(int checkStatus) {
        this.realmSet$checkStatus(checkStatus);
    }

    public int getDeleteFlag() {
        return realmGet$deleteFlag();
    }

    public void setDeleteFlag(int deleteFlag) {
        this.realmSet$deleteFlag(deleteFlag);
    }

    public int getMyType() {
        return realmGet$myType();
    }

    public void setMyType(int myType) {
        this.realmSet$myType(myType);
    }

    public int getClickgoodNum() {
        return realmGet$clickgoodNum();
    }

    public void setClickgoodNum(int clickgoodNum) {
        this.realmSet$clickgoodNum(clickgoodNum);
    }

    /**
     * The Realm accessor is spelled createuser while the bean methods say CreateUser; both reach
     * the same createuser link.
     */
    public UserBean getCreateUser() {
        return realmGet$createuser();
    }

    public void setCreateUser(UserBean createUser) {
        this.realmSet$createuser(createUser);
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public void setFileName(String fileName) {
        this.realmSet$fileName(fileName);
    }

    public long getEditTime() {
        return realmGet$editTime();
    }

    public void setEditTime(long editTime) {
        this.realmSet$editTime(editTime);
    }

    /**
     * The boolean getter keeps the "is" prefix and the setter drops it, yet setShowDel writes the
     * same isShowDel value that this reads.
     */
    public boolean isShowDel() {
        return realmGet$isShowDel();
    }

    public void setShowDel(boolean showDel) {
        this.realmSet$isShowDel(showDel);
    }

    /**
     * Each realmGet$/realmSet$ below only reads or writes the backing field. On a managed object,
     * Realm's proxy subclass overrides them to go to the database, which is why the public
     * accessors above always call them instead of the fields.
     */
    @Override
    public int realmGet$checkStatus() {
        return checkStatus;
    }

    @Override
    public int realmGet$clickgoodNum() {
        return clickgoodNum;
    }

    @Override
    public String realmGet$cookBookBrief() {
        return cookBookBrief;
    }

    @Override
    public String realmGet$cookBookId() {
        return cookBookId;
    }

    @Override
    public String realmGet$cookBookMovie() {
        return cookBookMovie;
    }

    @Override
    public String realmGet$cookBookName() {
        return cookBookName;
    }

    @Override
    public String realmGet$cookPhotoUrl() {
        return cookPhotoUrl;
    }

    @Override
    public UserBean realmGet$createuser() {
        return createuser;
    }

    @Override
    public int realmGet$deleteFlag() {
        return deleteFlag;
    }

    @Override
    public long realmGet$editTime() {
        return editTime;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public String realmGet$introduce() {
        return introduce;
    }

    @Override
    public boolean realmGet$isShowDel() {
        return isShowDel;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public int realmGet$myType() {
        return myType;
    }

    @Override
    public void realmSet$checkStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    @Override
    public void realmSet$clickgoodNum(int clickgoodNum) {
        this.clickgoodNum = clickgoodNum;
    }

    @Override
    public void realmSet$cookBookBrief(String cookBookBrief) {
        this.cookBookBrief = cookBookBrief;
    }

    @Override
    public void realmSet$cookBookId(String cookBookId) {
        this.cookBookId = cookBookId;
    }

    @Override
    public void realmSet$cookBookMovie(String cookBookMovie) {
        this.cookBookMovie = cookBookMovie;
    }

    @Override
    public void realmSet$cookBookName(String cookBookName) {
        this.cookBookName = cookBookName;
    }

    @Override
    public void realmSet$cookPhotoUrl(String cookPhotoUrl) {
        this.cookPhotoUrl = cookPhotoUrl;
    }

    @Override
    public void realmSet$createuser(UserBean createuser) {
        this.createuser = createuser;
    }

    @Override
    public void realmSet$deleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    @Override
    public void realmSet$editTime(long editTime) {
        this.editTime = editTime;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void realmSet$introduce(String introduce) {
        this.introduce = introduce;
    }

    @Override
    public void realmSet$isShowDel(boolean isShowDel) {
        this.isShowDel = isShowDel;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$myType(int myType) {
        this.myType = myType;
    }
}
