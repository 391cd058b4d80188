/*
 * Shows cooking tips in a popup as a two-column grid. initAfterViews creates the adapter, the grid
 * layout manager and the divider. A click on an item or on OK dismisses the popup. replaceList
 * feeds the tips to the adapter, so it takes effect only after initAfterViews has created it.
 */
package com.garretix.fathercook.ui.cook.widget.pop;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.FoodTipAdapter;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.CookTipBean;
import com.garretix.library.customview.layoutManager.RecycleViewDivider;

import java.util.List;

/**
 * 厨师贴士弹出框
 */
public class CookTipPop extends BasePopupWindow {

    @Bind(R.id.list_pic)
    RecyclerView mListPic;
    private FoodTipAdapter mAdapter;


    public CookTipPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_cook_tip;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow;
    }

    @Override
    protected void initAfterViews() {
        mAdapter = new FoodTipAdapter(mContext);
        mListPic.setLayoutManager(new GridLayoutManager(mContext, 2));
        mListPic.addItemDecoration(new RecycleViewDivider(2, 5, false));
        mListPic.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
            }
        });

    }

    @Override
    protected void init() {
        super.init();
        // A fixed size of 600 by 500 pixels, whatever the screen size.
        setWidth(600);
        setHeight(500);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setPopWindowBg(1.0f);
    }

    @OnClick(R.id.btn_ok)
    void onOkClick() {
        dismiss();
    }

    public void replaceList(List<CookTipBean> tipPics) {
        // A null or empty list, or an adapter not yet created, is ignored, and the grid keeps the
        // items it already shows.
        if (tipPics != null && tipPics.size() > 0 && mAdapter != null) {
            mAdapter.replaceList(tipPics);
        }
    }
}
