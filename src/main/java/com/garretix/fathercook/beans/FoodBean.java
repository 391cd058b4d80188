package com.garretix.fathercook.beans;

/**
 * An ingredient, from the server's ingredient lists (id, name, image) and from a recipe's
 * ingredients. classify, currPosition and isSelect are local state of the ingredient pickers: the
 * index of the category the ingredient came from, its index in that category's list, and whether
 * it is chosen.
 */
public class FoodBean {
    private long id;             //食材ID
    private String name;         //食材名称
    private String image;        //食材图片
    private int classify;        //所属分类的位置
    private int currPosition;    //在分类列表中的位置
    private boolean isSelect;    //是否选中

    @Override
    public String toString() {
        return "FoodBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", classify=" + classify +
                ", currPosition=" + currPosition +
                ", isSelect=" + isSelect +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
