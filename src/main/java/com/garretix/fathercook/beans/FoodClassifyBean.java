package com.garretix.fathercook.beans;

import java.util.List;

/**
 * An ingredient category or a cuisine, from the server (id, name, image). The rest is local
 * paging state of the pickers: the ingredients loaded so far (foodVO), whether they were loaded,
 * whether another page exists, the last page loaded, and whether the category is chosen.
 */
public class FoodClassifyBean {
    private long id;                  //分类ID
    private String name;              //分类名称
    private String image;             //分类图片
    private List<FoodBean> foodVO;    //该分类下已加载的食材
    private boolean isSelect;         //是否选中
    private boolean isLoad;           //是否已加载
    private boolean isNext;           //是否有下一页
    private int pageNum;              //已加载的页码

    @Override
    public String toString() {
        return "FoodClassifyBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", foodVO=" + foodVO +
                ", isSelect=" + isSelect +
                ", isLoad=" + isLoad +
                ", isNext=" + isNext +
                ", pageNum=" + pageNum +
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

    public List<FoodBean> getFoodVO() {
        return foodVO;
    }

    public void setFoodVO(List<FoodBean> foodVO) {
        this.foodVO = foodVO;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setIsLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setIsNext(boolean isNext) {
        this.isNext = isNext;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
