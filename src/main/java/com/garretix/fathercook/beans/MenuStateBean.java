package com.garretix.fathercook.beans;

/**
 * An entry of the my-menus state filter: its label and whether it is the chosen one.
 */
public class MenuStateBean {
    private String name;         //状态名称
    private boolean isSelect;    //是否选中

    @Override
    public String toString() {
        return "MenuStateBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
