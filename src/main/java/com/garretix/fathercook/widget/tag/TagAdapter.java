/*
 * Holds the data behind a tag layout and lets a subclass build one view per item;
 * TagLayout.setAdapter reads getCount, getItem and getView to create its children.
 */
package com.garretix.fathercook.widget.tag;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * TagLayout 的数据适配器，每条数据一个标签视图
 */

public abstract class TagAdapter<T> {

    private List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0 and no tags are built; a given
        // list is kept by reference, so edits to it appear only when setAdapter runs again.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * 创建第 position 个标签的视图
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
