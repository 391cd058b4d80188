package com.garretix.fathercook.beans;

/**
 * Reply to the favourite query or toggle of a recipe: flag 1 means collected, any other value not
 * collected.
 */
public class CollectRetBean {
    private int flag;    //收藏状态

    @Override
    public String toString() {
        return "CollectRetBean{" +
                "flag=" + flag +
                '}';
    }

    public int getFlag() {
        return flag;
    }
}
