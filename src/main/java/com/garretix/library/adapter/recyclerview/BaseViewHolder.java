/*
 * Wraps one RecyclerView item view and caches its child views by id in a SparseArray, so
 * findViewById runs once per id for the holder's life. setText and setVisible are shortcuts over
 * get.
 */
package com.garretix.library.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * description: 通用 ViewHolder，按 id 缓存子 View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = mViews.get(id);
        // An id that is not found caches null, and since null reads as not cached, the next call
        // looks it up again.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public void setText(int id, String text) {
        TextView view = get(id);
        view.setText(text);
    }

    /** false 时 GONE */
    public void setVisible(int id, boolean visible) {
        get(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
