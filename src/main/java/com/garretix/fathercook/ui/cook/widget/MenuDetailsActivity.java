/*
 * Shows one recipe's details inside the main tab layout. openActivity finishes any running
 * instance and starts a new one with the recipe id in the "ID" extra. Setup labels the tabs, shows
 * MenuDetailsFragment for that id and highlights the cook tab. Tab clicks are handed to the
 * presenter by view id. The switch methods then act on a tab: cook and malls leave this screen,
 * while menu and user swap fragments into the same container. isClickUser tracks whether the user
 * tab recolored the status bar.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.IBackInterface;
import com.garretix.fathercook.enums.StartMainType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.main.presenter.impl.MainPresenterImpl;
import com.garretix.fathercook.ui.main.view.IMainView;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.menu.widget.MenuFragment;
import com.garretix.fathercook.ui.user.widget.UserFragment;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.fathercook.wxapi.WXPayEntryActivity;
import com.garretix.library.AppManager;
import com.garretix.library.utils.StatusBarUtil;
import com.garretix.library.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;

public class MenuDetailsActivity extends BaseActivity<IMainView, MainPresenterImpl> implements IMainView, IBackInterface {


    @Bind(R.id.tab_main_malls)
    RadioButton mTabMalls;
    @Bind(R.id.tab_main_cook)
    RadioButton mTabCook;
    @Bind(R.id.tab_main_menu)
    RadioButton mTabMenu;
    @Bind(R.id.tab_main_user)
    RadioButton mTabUser;
    @Bind(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    private MenuFragment mMenuFragment;
    private UserFragment mUserFragment;
    private MenuDetailsFragment mDetailsFragment;

    /**
     * Set by switchUser after it paints the status bar colorEnd, so switchMenu knows to restore
     * white once.
     */
    private boolean isClickUser = false;

    private String id;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenterImpl initPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected void initViewAndData() {
        mTabCook.setText(R.string.main_tab_cook);
        mTabMenu.setText(R.string.main_tab_menu);
        mTabMalls.setText(R.string.main_tab_malls);
        mTabUser.setText(R.string.main_tab_user);

        // Read with the same "ID" key that openActivity writes.
        id = getIntent().getStringExtra("ID");
        startDetailFragment(id);
        // The cook tab stays highlighted while the details are shown.
        clearEffect(mTabCook);

    }

    @OnClick({R.id.tab_main_cook, R.id.tab_main_menu, R.id.tab_main_malls, R.id.tab_main_user})
    void clickListener(View view) {
        mPresenter.onBtnClick(view.getId());
    }

    /**
     * 切换到做饭
     */
    @Override
    public void switchCook() {
        // The cook tab leaves this screen by opening MainActivity with START_COOK and finishing.
        MainActivity.openActivity(this, StartMainType.START_COOK.value());
        finish();
    }

    /**
     * 切换到菜谱
     */
    @Override
    public void switchMenu() {
        // Restores the white status bar only when the user tab had changed it.
        if (isClickUser) {
            isClickUser = false;
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false, isPaddingStatus());
        }
        // The fragment is created once and reused on later switches.
        if (mMenuFragment == null) mMenuFragment = new MenuFragment();
        replaceFragment(mMenuFragment, R.id.fragment_container, false);
        clearEffect(mTabMenu);
    }

    /**
     * 切换到商城
     */
    @Override
    public void switchMalls() {
        // The malls page needs a network connection. It opens commodity.html, then finishes
        // SelectMainActivity if it is running and finishes this activity too.
        if (NetConnUtil.isConnected()) {
            WXPayEntryActivity.openActivity(this, "commodity.html");
            Activity activity = AppManager.getInstance().getActivity(SelectMainActivity.class);
            if (activity != null) {
                activity.finish();
            }
            finish();
        } else {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
        }
    }

    /**
     * 切换到我的
     */
    @Override
    public void switchUser() {
        isClickUser = true;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorEnd), false, isPaddingStatus());
        if (mUserFragment == null) mUserFragment = new UserFragment();
        replaceFragment(mUserFragment, R.id.fragment_container, false);
        clearEffect(mTabUser);
    }

    @Override
    public void checkVersion(boolean hasLatest, String versionName) {

    }

    @Override
    public void checkVersionError(String error) {

    }

    private void startDetailFragment(String id) {

        // The first call creates the fragment for the id; later calls reload the existing instance
        // with the new id.
        if (mDetailsFragment == null) {
            mDetailsFragment = MenuDetailsFragment.newInstance(id,false);
        } else {
            mDetailsFragment.loadData(id,false);
        }

        // The transaction runs only when the fragment is not already attached.
        if (mDetailsFragment != null && !mDetailsFragment.isAdded()) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, mDetailsFragment, mDetailsFragment.getClass().getName());
            // commitAllowingStateLoss still commits after the state has been saved, at the cost of
            // losing this change if the activity is restored.
            ft.commitAllowingStateLoss();
            mDetailsFragment.scrollToTop();
        }
    }

    /**
     * Marks only the given tab as selected.
     */
    private void clearEffect(RadioButton rbTab) {
        // Every tab is cleared before one is set, so exactly one tab shows as selected.
        mTabCook.setSelected(false);
        mTabMenu.setSelected(false);
        mTabMalls.setSelected(false);
        mTabUser.setSelected(false);
        rbTab.setSelected(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so that share flows started from this screen
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public static void openActivity(Context context, String id) {
        // Only one instance is kept: a running one is finished before the new one starts.
        Activity activity = AppManager.getInstance().getActivity(MenuDetailsActivity.class);
        if (activity != null) {
            activity.finish();
        }
        // No FLAG_ACTIVITY_NEW_TASK is set, so callers pass an Activity context, as HotFragment
        // does.
        Intent intent = new Intent(context, MenuDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }
}
