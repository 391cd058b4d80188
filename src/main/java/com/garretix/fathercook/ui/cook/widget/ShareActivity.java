/*
 * Opens a screen for one dish, where the dish id travels in the DISH_ID extra. Setup turns that id
 * into a DishUtil through DishUtil.getDishById and keeps it in the public dish field. The seven
 * bound views are filled in by the generated binder.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.ui.cook.presenter.impl.ISharePresenterImpl;
import com.garretix.fathercook.ui.cook.view.IShareView;

public class ShareActivity extends BaseActivity<IShareView,ISharePresenterImpl> implements IShareView {

    @Bind(R.id.btn_cancel)
    TextView mBtnCancel;
    @Bind(R.id.et_input_suggest)
    EditText mEtInputSuggest;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.btn_add)
    ImageView mBtnAdd;
    @Bind(R.id.list_pic)
    RecyclerView mListPic;
    @Bind(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Holds the dish id after it is raised to at least 1 in initViewAndData.
     */
    private int currDishId = 0;

    public DishUtil dish;


    @Override
    protected int initLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected ISharePresenterImpl initPresenter() {
        return new ISharePresenterImpl();
    }
    @Override
    protected void initViewAndData() {
        currDishId = getIntent().getIntExtra("DISH_ID", 0);
        // Raises the id to a minimum of 1. A missing extra gives 0, which becomes 1, and -5 also
        // becomes 1, while 7 stays 7.
        currDishId=Math.max(1,currDishId);
        dish=DishUtil.getDishById(currDishId);
    }


    /**
     * Puts the id under DISH_ID, the key initViewAndData reads.
     */
    public static void openActivity(Context context, int dishId) {
        Intent intent = new Intent(context, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("DISH_ID", dishId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
