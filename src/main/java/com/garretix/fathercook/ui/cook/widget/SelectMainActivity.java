/*
 * Hosts five tabs that each swap one container to a fragment created the first time that tab is
 * shown and reused afterwards. The starting tab comes from the START_TYPE extra, read both on
 * first setup and again in onNewIntent. A tab click is not handled here; its view id is passed to
 * the presenter, while the switch methods are the ISelectMainView entry points that change the
 * fragment. An RxBus event with type goto_platform also opens the platform tab. Every switch ends
 * in clearEffect, so exactly one tab is marked selected at a time.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.IBackInterface;
import com.garretix.fathercook.enums.StartMenuType;
import com.garretix.fathercook.ui.cook.presenter.impl.ISelectMainPresenterImpl;
import com.garretix.fathercook.ui.cook.view.ISelectMainView;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;

import rx.functions.Action1;

public class SelectMainActivity extends BaseActivity<ISelectMainView, ISelectMainPresenterImpl> implements
        ISelectMainView, IBackInterface {

    /**
     * Package-private so the generated binder in this package can assign it directly.
     */
    @Bind(R.id.tab_food)
    RadioButton mTabFood;
    @Bind(R.id.tab_cuisine)
    RadioButton mTabCuisine;
    @Bind(R.id.tab_hot)
    RadioButton mTabHot;
    @Bind(R.id.tab_platform)
    RadioButton mTabPlatform;
    @Bind(R.id.tab_mine)
    RadioButton mTabMine;

    /**
     * Null until its tab is first shown; the same instance is then reused on every later switch.
     */
    private FoodFragment mFoodFragment;
    private CuisineFragment mCuisineFragment;
    private HotFragment mHotFragment;
    private PlatformFragment mPlatformFragment;
    private MineFragment mMineFragment;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_food_main;
    }

    @Override
    protected ISelectMainPresenterImpl initPresenter() {
        return new ISelectMainPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark(){
        return true;
    }

    @Override
    protected void initViewAndData() {
        mTabFood.setText(R.string.choose_food);
        mTabCuisine.setText(R.string.choose_cuisine);
        mTabHot.setText(R.string.choose_hot);
        mTabPlatform.setText(R.string.choose_platform);
        mTabMine.setText(R.string.choose_mine);
        initBusEvent();

        // A missing extra falls back to 1, which switchStart compares against the StartMenuType
        // values.
        int type = getIntent().getIntExtra("START_TYPE", 1);
        switchStart(type);
    }

    private void initBusEvent() {
        Action1<RxBusEvent> eventAction1 = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                // Any other event type is ignored.
                if (rxBusEvent.getType() == R.id.goto_platform) {
                    switchPlatform();
                }
            }
        };
        // Kept in mySubscriptions, which the base activity holds.
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(eventAction1));
    }

    /**
     * Values matching no StartMenuType fall through to the hot tab, so for example 99 shows
     * HotFragment.
     */
    private void switchStart(int type) {
        if (type == StartMenuType.START_FOOD.value()) {
            switchFood();
        } else if (type == StartMenuType.START_CUISINE.value()) {
            switchCuisine();
        } else if (type == StartMenuType.START_HOT.value()) {
            switchHot();
        } else if (type == StartMenuType.START_PLATFORM.value()) {
            switchPlatform();
        } else if (type == StartMenuType.START_MINE.value()) {
            switchMine();
        } else {
            switchHot();
        }
    }

    @OnClick({R.id.tab_food, R.id.tab_cuisine, R.id.tab_hot, R.id.tab_platform, R.id.tab_mine})
    void clickListener(View view) {
        // Passes only the clicked id; the presenter decides which tab to show.
        mPresenter.onBtnClick(view.getId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reads the new intent rather than getIntent(), which still holds the extras from the
        // first launch.
        int type = intent.getIntExtra("START_TYPE", 1);
        switchStart(type);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
    }

    @Override
    public void switchFood() {
        if (mFoodFragment == null) {
            mFoodFragment = new FoodFragment();
        }

        replaceFragment(mFoodFragment, R.id.fragment_container, false);
        // Sets the selected state after the fragment swap so the tab highlight matches the
        // container.
        clearEffect(mTabFood);
    }

    @Override
    public void switchCuisine() {
        if (mCuisineFragment == null) {
            mCuisineFragment = new CuisineFragment();
        }
        replaceFragment(mCuisineFragment, R.id.fragment_container, false);
        clearEffect(mTabCuisine);
    }

    @Override
    public void switchHot() {
        if (mHotFragment == null) {
            mHotFragment = new HotFragment();
        }

        replaceFragment(mHotFragment, R.id.fragment_container, false);
        clearEffect(mTabHot);
    }

    @Override
    public void switchPlatform() {
        if (mPlatformFragment == null) {
            mPlatformFragment = new PlatformFragment();
        }

        replaceFragment(mPlatformFragment, R.id.fragment_container, false);
        clearEffect(mTabPlatform);
    }

    @Override
    public void switchMine() {
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }

        replaceFragment(mMineFragment, R.id.fragment_container, false);
        clearEffect(mTabMine);
    }

    /**
     * Deselects all five tabs and then selects rbTab. This uses the selected state, not the
     * RadioButton checked state.
     */
    private void clearEffect(RadioButton rbTab) {
        mTabFood.setSelected(false);
        mTabCuisine.setSelected(false);
        mTabHot.setSelected(false);
        mTabPlatform.setSelected(false);
        mTabMine.setSelected(false);

        rbTab.setSelected(true);
    }

    /**
     * Writes the type under START_TYPE, the same key read in initViewAndData and onNewIntent.
     */
    public static void openActivity(Context context, int type) {
        Intent intent = new Intent(context, SelectMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("START_TYPE", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
