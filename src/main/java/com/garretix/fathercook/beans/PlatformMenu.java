/*
 * Describes one recipe stored by Realm under cookBookId: name, brief, video, language, review and
 * delete status, author, steps, like counts and classification names. Unlike MenuDetailsBean,
 * every getter returns its field exactly as stored, with no null-to-empty defaulting. The author
 * here is a persisted field rather than an ignored one. Photos exist three ways: a single
 * cookPhotoUrl string, an ignored List<String> and a persisted RealmList<RealmString>, and the
 * class does not keep them in step with one another.
 */
package com.garretix.fathercook.beans;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class PlatformMenu extends RealmObject{

    /**
     * Realm primary key, so no two stored PlatformMenu objects share a cookBookId; the numeric id
     * below is a separate field without that constraint.
     */
    @PrimaryKey
    private String cookBookId;
    private String cookBookName;
    private String cookBookBrief;
    /**
     * Single photo address stored on its own; it is not derived from either photo list.
     */
    private String cookPhotoUrl;
    @Ignore
    private List<String> cookBookPhoto;
    private RealmList<RealmString> cookbookPhotoList;
    private long id;
    private String cookBookMovie;
    private String introduce;
    private String language;
    private int checkStatus;
    /**
     * Stored as an int with no check on its value; getDeleteFlag returns whatever was last set, 0
     * by default.
     */
    private int deleteFlag;
    private UserBean createuser;
    private RealmList<StepBean> cookbookMakeList;
    private String originalMaterialName;
    private String styleOfCookingName;
    /**
     * Like flag and like count are independent ints; setting the flag does not change
     * clickgoodNum.
     */
    private int clickGoodFlag;
    private int clickgoodNum;

    public String getCookBookId() {
        return cookBookId;
    }

    public void setCookBookId(String cookBookId) {
        this.cookBookId = cookBookId;
    }

    /**
     * The id, name, brief and movie names spell CookBook with a capital B, while the photo list
     * and step list use Cookbook; callers must use the exact spelling.
     */
    public String getCookBookName() {
        return cookBookName;
    }

    public void setCookBookName(String cookBookName) {
        this.cookBookName = cookBookName;
    }

    public String getCookBookBrief() {
        return cookBookBrief;
    }

    public void setCookBookBrief(String cookBookBrief) {
        this.cookBookBrief = cookBookBrief;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<String> getCookBookPhoto() {
        return cookBookPhoto;
    }

    public void setCookBookPhoto(List<String> cookBookPhoto) {
        this.cookBookPhoto = cookBookPhoto;
    }

    public RealmList<RealmString> getCookbookPhotoList() {
        return cookbookPhotoList;
    }

    public void setCookbookPhotoList(RealmList<RealmString> cookbookPhotoList) {
        this.cookbookPhotoList = cookbookPhotoList;
    }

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
        return introduce;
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

    public UserBean getCreateuser() {
        return createuser;
    }

    public void setCreateuser(UserBean createuser) {
        this.createuser = createuser;
    }

    public RealmList<StepBean> getCookbookMakeList() {
        return cookbookMakeList;
    }

    public void setCookbookMakeList(RealmList<StepBean> cookbookMakeList) {
        this.cookbookMakeList = cookbookMakeList;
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

    /**
     * Unlike the other string fields, originalMaterialName and styleOfCookingName are appended
     * without surrounding quotes, so an empty value prints as blank and a null one as null.
     */
    @Override
    public String toString() {
        return "PlatformMenu{" +
                "cookBookId='" + cookBookId + '\'' +
                ", cookBookName='" + cookBookName + '\'' +
                ", cookBookBrief='" + cookBookBrief + '\'' +
                ", id=" + id +
                ", cookBookPhoto=" + cookBookPhoto +
                ", cookbookPhotoList=" + cookbookPhotoList +
                ", cookPhotoUrl='" + cookPhotoUrl + '\'' +
                ", cookBookMovie='" + cookBookMovie + '\'' +
                ", introduce='" + introduce + '\'' +
                ", language='" + language + '\'' +
                ", checkStatus=" + checkStatus +
                ", deleteFlag=" + deleteFlag +
                ", createuser=" + createuser +
                ", cookbookMakeList=" + cookbookMakeList +
                ", originalMaterialName=" + originalMaterialName +
                ", styleOfCookingName=" + styleOfCookingName +
                ", clickGoodFlag=" + clickGoodFlag +
                ", clickgoodNum=" + clickgoodNum +
                '}';
    }
}
