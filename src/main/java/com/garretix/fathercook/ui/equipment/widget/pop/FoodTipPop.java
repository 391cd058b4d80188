/*
 * Displays up to four cooking tips in a horizontal list inside an animated popup that wraps its
 * content. initAfterViews creates the adapter and makes any item click close the popup.
 * replaceList hands the adapter the first four tips of the given list, so it has an effect only
 * after the views are set up.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.FoodTipAdapter;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.CookTipBean;

import java.util.List;

public class FoodTipPop extends BasePopupWindow {

    @Bind(R.id.list_food_tip) RecyclerView mListPic;

    private FoodTipAdapter mAdapter;

    public FoodTipPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_food_tip;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow;
    }

    @Override
    protected void init() {
        super.init();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        mAdapter = new FoodTipAdapter(mContext);
        mListPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mListPic.setAdapter(mAdapter);
        // An item click only dismisses the popup; the position and id are not used.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setPopWindowBg(1f);
    }

    public void replaceList(List<CookTipBean> list) {
        // A null or empty list, or a call made before initAfterViews, leaves the current items
        // untouched.
        if (list != null && list.size() > 0 && mAdapter != null) {
            if (list.size() > 4) {
                // subList returns a view backed by the caller's list; for example, six tips become
                // the ones at indices 0 to 3, and later changes to the caller's list show through
                // it.
                list = list.subList(0, 4);
            }
            mAdapter.replaceList(list);
        }
    }
}
