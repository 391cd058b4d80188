/*
 * Mutable holder with no logic of its own: SelfMenuActivity fills it through the setters, and the
 * submit code reads it back through the getters. Each setter stores the given reference as it is,
 * so a list passed to setCookbookPhotos or setList stays shared with the caller, and later changes
 * to that list show up here.
 */
package com.garretix.fathercook.beans;

import java.util.List;

/**
 * A recipe as SelfMenuActivity submits it; IMenuModelImpl.addCookbook turns it into form
 * parameters. A temporary (draft) or empty cookbookId submits a new recipe.
 */
public class SubmitMenuBean {
    private String cookbookId;              //菜谱ID
    private String cookbookName;            //菜谱名称
    private String cookbookBrief;           //菜谱简介
    private String cookbookIntroduce;       //菜谱介绍
    /**
     * Photo strings for the whole recipe, kept in list order; null until set.
     */
    private List<String> cookbookPhotos;    //菜谱图片
    private String cookbookMovie;           //菜谱视频
    /**
     * Steps in the order the caller gave them; a null list stays null and is not replaced by an
     * empty one.
     */
    private List<StepBean> list;            //制作步骤

    /**
     * Each list is printed through its own toString, so a null list prints as "null" and a
     * StepBean list prints each step's own text.
     */
    @Override
    public String toString() {
        return "SubmitMenuBean{" +
                "cookbookId='" + cookbookId + '\'' +
                ", cookbookName='" + cookbookName + '\'' +
                ", cookbookBrief='" + cookbookBrief + '\'' +
                ", cookbookIntroduce='" + cookbookIntroduce + '\'' +
                ", cookbookPhotos=" + cookbookPhotos +
                ", cookbookMovie='" + cookbookMovie + '\'' +
                ", list=" + list +
                '}';
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookName() {
        return cookbookName;
    }

    public void setCookbookName(String cookbookName) {
        this.cookbookName = cookbookName;
    }

    public String getCookbookBrief() {
        return cookbookBrief;
    }

    public void setCookbookBrief(String cookbookBrief) {
        this.cookbookBrief = cookbookBrief;
    }

    public String getCookbookIntroduce() {
        return cookbookIntroduce;
    }

    public void setCookbookIntroduce(String cookbookIntroduce) {
        this.cookbookIntroduce = cookbookIntroduce;
    }

    public List<String> getCookbookPhotos() {
        return cookbookPhotos;
    }

    public void setCookbookPhotos(List<String> cookbookPhotos) {
        this.cookbookPhotos = cookbookPhotos;
    }

    public String getCookbookMovie() {
        return cookbookMovie;
    }

    public void setCookbookMovie(String cookbookMovie) {
        this.cookbookMovie = cookbookMovie;
    }

    public List<StepBean> getList() {
        return list;
    }

    public void setList(List<StepBean> list) {
        this.list = list;
    }
}
