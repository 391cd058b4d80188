/*
 * Holds the full detail of one recipe as a Realm object keyed by cookbookId: names, brief and
 * introduction, like and favourite flags, review status, steps, video link, photos, author and
 * classification fields. Photos come in two shapes: a plain List<String> that Realm ignores and a
 * RealmList<RealmString> that it stores. Nothing in the class converts between them, so only the
 * RealmList is saved. Three text getters turn null or empty into ""; the rest return fields
 * exactly as set.
 */
package com.garretix.fathercook.beans;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

@SuppressWarnings("unused")
public class MenuDetailsBean extends RealmObject {

    /**
     * Realm primary key for this class, so no two stored MenuDetailsBean objects can share a
     * cookbookId.
     */
    @PrimaryKey
    private String cookbookId;
    //菜谱中文名称
    private String cookbookNameZH;
    //菜谱英文名称
    private String cookbookNameEN;
    /**
     * Plain display name, kept apart from the ZH and EN variants; getCookbookName never returns
     * null for it.
     */
    private String cookbookName;
    //简介
    private String cookbookBrief;
    //简介
    private String introduce;
    //是否点赞
    private int clickGoodFlag;
    //点赞的次数
    private int clickgoodNum;
    //菜谱审核状态
    private int checkStatus;
    //菜谱制作过程
    private RealmList<StepBean> cookbookMakeList;
    //菜谱作者发布的视频链接
    private String cookbookMovie;
    @Ignore
    private List<String> cookbookPhoto;
    //菜谱图片
    private RealmList<RealmString> cookbookPhotoList;
    //用户信息
    @Ignore
    private UserBean createuser;
    //是否收藏
    private int favouriteFlag;
    //起源
    private String originalMaterialName;
    //菜系
    private String styleOfCookingName;
    //难易程度
    int point;

    /**
     * editTime and hasHistory are persisted fields with plain accessors; nothing in this class
     * sets them, so they stay 0 and false until a caller assigns them.
     */
    private long editTime;
    private boolean hasHistory;

    public boolean isHasHistory() {
        return hasHistory;
    }

    public void setHasHistory(boolean hasHistory) {
        this.hasHistory = hasHistory;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing name comes back as "" and
     * callers can bind it without a null check; for example a null field yields "", while "Mapo
     * Tofu" is returned unchanged.
     */
    public String getCookbookName() {
        return TextUtils.isEmpty(cookbookName)?"":cookbookName;
    }

    public void setCookbookName(String cookbookName) {
        this.cookbookName = cookbookName;
    }

    public String getCookbookNameZH() {
        return cookbookNameZH;
    }

    public void setCookbookNameZH(String cookbookNameZH) {
        this.cookbookNameZH = cookbookNameZH;
    }

    public String getCookbookNameEN() {
        return cookbookNameEN;
    }

    public void setCookbookNameEN(String cookbookNameEN) {
        this.cookbookNameEN = cookbookNameEN;
    }

    public String getCookbookBrief() {
        return TextUtils.isEmpty(cookbookBrief)?"":cookbookBrief;
    }

    public void setCookbookBrief(String cookbookBrief) {
        this.cookbookBrief = cookbookBrief;
    }

    /**
     * Same null-to-empty rule as getCookbookName; the setter below names its parameter differently
     * but writes this same introduce field.
     */
    public String getIntroduce() {
        return TextUtils.isEmpty(introduce)?"":introduce;
    }

    public void setIntroduce(String cookbookIntroduce) {
        this.introduce = cookbookIntroduce;
    }

    /**
     * The like flag is an int rather than a boolean and no range is checked, so any int set here
     * is stored and returned unchanged.
     */
    public int getClickGoodFlag() {
        return clickGoodFlag;
    }

    public void setClickGoodFlag(int clickGoodFlag) {
        this.clickGoodFlag = clickGoodFlag;
    }

    public int getClickgoodNum() {
        return clickgoodNum;
    }

    public void setClickgoodNum(int clickgoodNum) {
        this.clickgoodNum = clickgoodNum;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public RealmList<StepBean> getCookbookMakeList() {
        return cookbookMakeList;
    }

    public void setCookbookMakeList(RealmList<StepBean> cookbookMakeList) {
        this.cookbookMakeList = cookbookMakeList;
    }

    public String getCookbookMovie() {
        return cookbookMovie;
    }

    public void setCookbookMovie(String cookbookMovie) {
        this.cookbookMovie = cookbookMovie;
    }

    /**
     * Returns the ignored in-memory list, a separate field from getCookbookPhotoList; setting one
     * does not change the other.
     */
    public List<String> getCookbookPhoto() {
        return cookbookPhoto;
    }

    public void setCookbookPhoto(List<String> cookbookPhoto) {
        this.cookbookPhoto = cookbookPhoto;
    }

    public RealmList<RealmString> getCookbookPhotoList() {
        return cookbookPhotoList;
    }

    public void setCookbookPhotoList(RealmList<RealmString> cookbookPhotoList) {
        this.cookbookPhotoList = cookbookPhotoList;
    }


    public UserBean getCreateuser() {
        return createuser;
    }

    public void setCreateuser(UserBean createuser) {
        this.createuser = createuser;
    }

    public int getFavouriteFlag() {
        return favouriteFlag;
    }

    public void setFavouriteFlag(int favouriteFlag) {
        this.favouriteFlag = favouriteFlag;
    }

    public String getOriginalMaterialName() {
        return originalMaterialName;
    }

    public void setOriginalMaterialName(String originalMaterialName) {
        this.originalMaterialName = originalMaterialName;
    }

    public String getStyleOfCookingName() {
        return styleOfCookingName;
    }

    public void setStyleOfCookingName(String styleOfCookingName) {
        this.styleOfCookingName = styleOfCookingName;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Prints the raw fields, so empty names show as null here even though their getters return "";
     * steps, photos and author are appended through their own toString.
     */
    @Override
    public String toString() {
        return "MenuDetailsBean{" +
                "cookbookId='" + cookbookId + '\'' +
                ", cookbookName='" + cookbookName + '\'' +
                ", cookbookNameZH='" + cookbookNameZH + '\'' +
                ", cookbookNameEN='" + cookbookNameEN + '\'' +
                ", cookbookBrief='" + cookbookBrief + '\'' +
                ", introduce='" + introduce + '\'' +
                ", clickGoodFlag=" + clickGoodFlag +
                ", clickgoodNum=" + clickgoodNum +
                ", checkStatus=" + checkStatus +
                ", cookbookMakeList=" + cookbookMakeList +
                ", cookbookMovie='" + cookbookMovie + '\'' +
                ", cookbookPhoto=" + cookbookPhoto +
                ", cookbookPhotoList=" + cookbookPhotoList +
                ", createuser=" + createuser +
                ", favouriteFlag=" + favouriteFlag +
                ", originalMaterialName='" + originalMaterialName + '\'' +
                ", styleOfCookingName='" + styleOfCookingName + '\'' +
                ", point=" + point +
                ", editTime=" + editTime +
                ", hasHistory=" + hasHistory +
                '}';
    }
}
