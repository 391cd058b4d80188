/*
 * Plain data holder for one recipe entry: its ids, text, video, photo list, creator, integer flags
 * and a local selection flag. Getters and setters pass values through unchanged, with no null or
 * empty handling, unlike the defaulting getters in MenuBean. toString prints every field, isSelect
 * included.
 */
package com.garretix.fathercook.beans;

import java.util.List;

public class MachineMenuBean {
    long id;
    String cookBookId;
    String cookBookName;
    String cookBookBrief;
    String cookBookMovie;
    /**
     * The getter and setter share this list reference, so edits made through the list returned by
     * getCookBookPhoto change this bean's photos too.
     */
    List<String> cookBookPhoto;
    /**
     * May be null. toString then prints createuser=null instead of the user's own toString.
     */
    UserBean createuser;
    /**
     * deleteFlag, favouriteFlag and myType are stored exactly as given, and nothing in this class
     * gives their values a meaning.
     */
    int deleteFlag;
    int favouriteFlag;
    String introduce;
    String language;
    int myType;
    /**
     * The accessors for this flag are isSelect and setIsSelect, not setSelect as in MenuBean, so
     * code that handles both beans must call different setters.
     */
    boolean isSelect=false;

    @Override
    public String toString() {
        return "MachineMenuBean{" +
                "id=" + id +
                ", cookBookId='" + cookBookId + '\'' +
                ", cookBookName='" + cookBookName + '\'' +
                ", cookBookBrief='" + cookBookBrief + '\'' +
                ", cookBookMovie='" + cookBookMovie + '\'' +
                ", cookBookPhoto=" + cookBookPhoto +
                ", createuser=" + createuser +
                ", deleteFlag=" + deleteFlag +
                ", favouriteFlag=" + favouriteFlag +
                ", introduce='" + introduce + '\'' +
                ", language='" + language + '\'' +
                ", myType=" + myType +
                ", isSelect=" + isSelect +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCookBookId() {
        return cookBookId;
    }

    public void setCookBookId(String cookBookId) {
        this.cookBookId = cookBookId;
    }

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

    public String getCookBookMovie() {
        return cookBookMovie;
    }

    public void setCookBookMovie(String cookBookMovie) {
        this.cookBookMovie = cookBookMovie;
    }

    public List<String> getCookBookPhoto() {
        return cookBookPhoto;
    }

    public void setCookBookPhoto(List<String> cookBookPhoto) {
        this.cookBookPhoto = cookBookPhoto;
    }

    public UserBean getCreateuser() {
        return createuser;
    }

    public void setCreateuser(UserBean createuser) {
        this.createuser = createuser;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getFavouriteFlag() {
        return favouriteFlag;
    }

    public void setFavouriteFlag(int favouriteFlag) {
        this.favouriteFlag = favouriteFlag;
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

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
