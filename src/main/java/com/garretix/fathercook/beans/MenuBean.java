/*
 * Realm-persisted recipe record. Some text getters (id, name, brief, introduce) return "" instead
 * of null or empty, while the rest return raw values. The photo list exists in two forms:
 * cookBookPhoto is a plain List excluded from storage, and cookbookPhotoList is a RealmList of
 * RealmString that Realm saves. Nothing here copies between them, so callers must fill whichever
 * list the store or the screen reads.
 */
package com.garretix.fathercook.beans;

import android.text.TextUtils;

import com.garretix.library.utils.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

public class MenuBean extends RealmObject {
    private String cookBookId;//菜单id
    private String cookBookName;//名称
    private String cookBookBrief;//描述
    @Ignore
    private List<String> cookBookPhoto;//图片
    private String cookBookMovie;//视频
    private String introduce;
    private String language;
    /**
     * Display item type for lists. It is separate from myType and from the server fields.
     */
    private int type;//菜单显示的item类型
    private int checkStatus;//审核状态
    private int deleteFlag;//删除状态
    private int myType;//类型
    private int clickgoodNum;//点赞数
    private UserBean createuser;
    /**
     * A raw long. This class fixes no unit or epoch for it.
     */
    private long editTime;//编辑时间
    private String fileName;//文件夹名
    private String cookPhotoUrl;//展示的图片
    private boolean isSelect;//当前列表是否选中
    private boolean isShowDel;//是否显示删除图标
    private RealmList<RealmString> cookbookPhotoList;//数据库保存用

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCookBookId() {
        // TextUtils.isEmpty is true for both null and "", so either case returns "". For example,
        // a record saved without an id yields "" here, never null.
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

    public List<String> getCookBookPhoto() {
        return cookBookPhoto;
    }

    public void setCookBookPhoto(List<String> cookBookPhoto) {
        this.cookBookPhoto = cookBookPhoto;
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
    public boolean isVideo(){
        // Delegates the emptiness test of cookBookMovie to StringUtils.isNotEmptyString. The
        // result is not stored, so it always reflects the current movie value.
        return StringUtils.isNotEmptyString(cookBookMovie);
    }
    public String getIntroduce() {
        return TextUtils.isEmpty(introduce) ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLanguage() {
        // Unlike getIntroduce just above, this returns the raw value, so callers may get null.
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

    public int getClickgoodNum() {
        return clickgoodNum;
    }

    public void setClickgoodNum(int clickgoodNum) {
        this.clickgoodNum = clickgoodNum;
    }

    /**
     * The accessor name is CreateUser while the field is createuser, which matches the createUser
     * label in toString but not the field name.
     */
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

    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    /**
     * This RealmList is what Realm persists for the photos. When the object is managed by Realm,
     * this getter returns the stored list.
     */
    public RealmList<RealmString> getCookbookPhotoList() {
        return cookbookPhotoList;
    }

    public void setCookbookPhotoList(RealmList<RealmString> cookbookPhotoList) {
        this.cookbookPhotoList = cookbookPhotoList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
