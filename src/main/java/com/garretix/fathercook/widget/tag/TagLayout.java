/*
 * Flow layout whose children come from a TagAdapter: setAdapter drops the current children, builds
 * one view per adapter item in index order, and wires each view's click to the single tag listener
 * with that item's index.
 */
package com.garretix.fathercook.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:
 * 标签布局：由 TagAdapter 生成标签，点击标签回调其位置
 */

public class TagLayout extends FlowLayout {

    /**
     * setAdapter calls getCount on this right away, so the adapter passed in must not be null.
     */
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置适配器，替换现有的全部标签
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Clearing first makes setAdapter replace rather than append; calling it twice leaves only
        // the second adapter's tags.
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            // Copied into a final local so each handler keeps its own index; for example the third
            // tag always reports position 2.
            final int position = i;
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            // The listener is read at click time, so it may be set after the adapter.
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagLayout.this);
                    }
                }
            });
            // Views are added in the loop's order, so layout order matches data order.
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        /**
         * @param position 标签位置，对应适配器数据的下标
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
