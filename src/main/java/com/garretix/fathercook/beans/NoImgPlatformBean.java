/*
 * Plain, non-Realm holder tying a list position to a recipe id and its MenuBean; the three values
 * are set separately and nothing checks that cookbookId matches the bean.
 */
package com.garretix.fathercook.beans;

public class NoImgPlatformBean {
    //索引
    private int position;
    //食谱id
    private String cookbookId;
    //食谱
    private MenuBean bean;

    /**
     * Defaults to 0 when never set, which cannot be told apart from a real first position.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public MenuBean getBean() {
        return bean;
    }

    public void setBean(MenuBean bean) {
        this.bean = bean;
    }

    @Override
    public String toString() {
        return "NoImgPlatformBean{" +
                "position=" + position +
                ", cookbookId='" + cookbookId + '\'' +
                ", bean=" + bean +
                '}';
    }
}
