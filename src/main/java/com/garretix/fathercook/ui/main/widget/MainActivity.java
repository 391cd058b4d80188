/*
 * Hosts the main screen: a fragment container switched by four bottom tabs, while the mall tab
 * opens a separate web activity instead of a fragment. Tab clicks are handed to the presenter by
 * view id, and the switch methods of the view interface swap the fragment, mark one tab selected
 * and set the status bar color. The intent's START_TYPE and optional ID pick the first page, both
 * at creation and when a new intent arrives. Startup also requests storage permission and
 * schedules a delayed version check. The back key walks back toward the cook page and exits the
 * app only on a second press within two seconds.
 */
package com.garretix.fathercook.ui.main.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.base.IBackInterface;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.enums.StartMainType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.cook.widget.CookFragment;
import com.garretix.fathercook.ui.cook.widget.MenuDetailsFragment;
import com.garretix.fathercook.ui.equipment.widget.WorkbenchActivity;
import com.garretix.fathercook.ui.main.presenter.impl.MainPresenterImpl;
import com.garretix.fathercook.ui.main.view.IMainView;
import com.garretix.fathercook.ui.menu.widget.MenuFragment;
import com.garretix.fathercook.ui.user.widget.UpdateActivity;
import com.garretix.fathercook.ui.user.widget.UserFragment;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.fathercook.widget.dialog.NoticeDialog;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.fathercook.widget.popupwindow.ToastPop;
import com.garretix.fathercook.widget.popupwindow.UpdateTipPop;
import com.garretix.fathercook.wxapi.WXPayEntryActivity;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.permission.PermissionsManager;
import com.garretix.library.upgrade.UpgradeUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StatusBarUtil;
import com.garretix.library.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import rx.functions.Action1;

public class MainActivity extends BaseActivity<IMainView, MainPresenterImpl> implements IMainView,IBackInterface {

    /**
     * Package-private so the view binder can assign them; which tab looks selected is driven by
     * setSelected in clearEffect.
     */
    @Bind(R.id.tab_main_cook)
    RadioButton mTabCook;
    @Bind(R.id.tab_main_menu)
    RadioButton mTabMenu;
    @Bind(R.id.tab_main_malls)
    RadioButton mTabMalls;
    @Bind(R.id.tab_main_user)
    RadioButton mTabUser;

    private CookFragment mCookFragment;
    private MenuDetailsFragment mDetailsFragment;
    private MenuFragment mMenuFragment;
    private UserFragment mUserFragment;
    /**
     * Fragment last recorded through setSelectedFragment; onKeyDown asks it about back presses
     * first, and it stays null until something records one.
     */
    private BaseFragment mBaseFragment;
    /**
     * Time of the last back press that showed the exit toast; starts at 0, so the first press
     * always only prompts.
     */
    private long exitTime = 0;
    /**
     * True while the user page is shown, so the next cook or menu switch knows to put the white
     * status bar back.
     */
    private boolean isClickUser = false;
    /**
     * Set only from the launch intent and never reset, not even by onNewIntent; its negation is
     * the last status-bar argument in every switch.
     */
    private boolean isFromUser = false;//是否从个人页面进入主页

    /**
     * Re-read from the current intent on every switchCook.
     */
    private String dishId; //菜品id
    private boolean isFirstComm;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenterImpl initPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {

        isFirstComm = true;

        // 设置底部标签文字
        mTabCook.setText(R.string.main_tab_cook);
        mTabMenu.setText(R.string.main_tab_menu);
        mTabMalls.setText(R.string.main_tab_malls);
        mTabUser.setText(R.string.main_tab_user);

        // 申请读写权限
        readWritingPermission();

        // 跳转对应fragment
        int startType = getIntent().getIntExtra("START_TYPE", 1);
        if (startType == StartMainType.START_USER.value()){
            isFromUser = true;
        }
        switchStart(startType);

        // 检查版本
        checkVersion();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume; the subscription is kept in mySubscriptions from BaseActivity.
        initBusEvent();
    }

    private void initBusEvent(){
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                // Event types are resource ids. Both refresh ids run setConnectState on the UI
                // thread, and coming back from the mall page switches to the cook page.
                switch (rxBusEvent.getType()) {
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setConnectState();
                            }
                        });
                        break;
                    case R.id.return_from_malls:
                        switchCook();
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    /**
     * Maps a start type to a page; anything that matches none of the four types is treated the
     * same as START_COOK.
     */
    private void switchStart(int startType) {
        if (startType == StartMainType.START_COOK.value()) {
            switchCook();
        } else if (startType == StartMainType.START_MENU.value()) {
            switchMenu();
        } else if (startType == StartMainType.START_MALLS.value()) {
            switchMalls();
        } else if (startType == StartMainType.START_USER.value()) {
            switchUser();
        } else {
            switchCook();
        }
    }

    private void checkVersion(){
        // 检查版本
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRunning) {
                    // The presenter gets the installed version code as a string.
                    mPresenter.checkVersion(String.valueOf(UpgradeUtil.getVersionCode(mContext)));
                }
            }
        }, 1200);
    }

    public void setConnectState() {
    }

    private void showHintDialog() {
        final Activity mActivity = BaseApplication.getInstance().getAppManager().getTopActivity();
        if(mActivity instanceof WorkbenchActivity) return;

        final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_hint, null, false);
        final AlertDialog dlg = new AlertDialog.Builder(mActivity).setView(dialogView).create();
        TextView tvTip = (TextView) dialogView.findViewById(R.id.tv_tip);
        Button btnOff = (Button) dialogView.findViewById(R.id.btn_off);
        Button btnSee = (Button) dialogView.findViewById(R.id.btn_see);
        if (LanguageUtil.isEnglish()){
            tvTip.setText("The machine is working now. Do you want to see it?");
            btnOff.setText("No");
            btnSee.setText("Yes");
        } else {
            tvTip.setText("此时机器正在工作,是否去看看?");
            btnOff.setText("暂时不用");
            btnSee.setText("去看看");
        }

        btnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
                showTipDialog();
            }
        });
        btnSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TCPUtil.getDeviceUtil(0).isInitThisDish(0)){
                    showWorkingTip(MainActivity.this);
                }else {
                    RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.start_workbench_activity).setObj(TCPUtil.getState(0).dishId).build());
                }
                dlg.cancel();
            }
        });

        dlg.show();

    }

    private void showTipDialog() {
        TipsPop tipsPop = new TipsPop(MainActivity.this);
        tipsPop.setTips(R.string.look_by_icon);
        tipsPop.showCancel(false);
        tipsPop.setOkBtn(R.string.got_it);
        tipsPop.showAtLocation(mTabCook, Gravity.CENTER,0,0);
    }

    private void showWorkingTip(Activity mActivity){
        ToastPop toastPop = new ToastPop(mActivity);
        toastPop.setTips(R.string.machine_is_at_work);
        toastPop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Only the view id goes on to the presenter.
     */
    @OnClick({R.id.tab_main_cook, R.id.tab_main_menu,R.id.tab_main_malls, R.id.tab_main_user})
    void clickListener(View view) {
        mPresenter.onBtnClick(view.getId());
    }

    @Override
    public void switchCook() {
        // 状态处理是否在白色背景页面
        if (isClickUser){
            isClickUser = false;
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white),false,!isFromUser);
        }

        dishId = getIntent().getStringExtra("ID");
        // A non-empty ID shows that dish's detail page under the cook tab instead of the cook
        // page. Because the ID stays in the intent, every later switch to cook, including from the
        // back key and the mall return event, opens the same dish again.
        if(TextUtils.isEmpty(dishId)){
            // Each page fragment is created once on first use and reused on later switches.
            if (mCookFragment == null) {
                mCookFragment = new CookFragment();
            }
            replaceFragment(mCookFragment, R.id.fragment_container, false);
            clearEffect(mTabCook);
        }else {
            startDetailFragment(dishId);
            clearEffect(mTabCook);
        }
    }

    @Override
    public void switchMenu() {
        // 状态处理是否在白色背景页面
        if (isClickUser){
            isClickUser = false;
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white),false,!isFromUser);
        }
        if (mMenuFragment == null) {
            mMenuFragment = new MenuFragment();
        }
        replaceFragment(mMenuFragment, R.id.fragment_container, false);
        clearEffect(mTabMenu);
    }

    @Override
    public void switchMalls() {
        // Never swaps the fragment or calls clearEffect, so the previously selected tab stays
        // marked while the mall page is open; without a network only a toast appears.
        if (NetConnUtil.isConnected()) {
            WXPayEntryActivity.openActivity(this,"commodity.html");
        } else {
            ToastUtils.ToastMessage(MainActivity.this, ToastEnum.no_net_or_ap_model.toast());
        }
    }

    @Override
    public void switchUser() {
        // Set first so that leaving this page later restores the white status bar.
        isClickUser = true;
        // 状态处理
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorEnd),false,!isFromUser);

        if (mUserFragment == null) {
            mUserFragment = new UserFragment();
        }
        replaceFragment(mUserFragment, R.id.fragment_container, false);
        clearEffect(mTabUser);
    }

    @Override
    public void checkVersion(boolean isNew, String describe) {
        // Result of the delayed check; isRunning keeps a popup from appearing on an activity that
        // is no longer running.
        if (isRunning) {
            if (isNew) {
                // 包含有版本升级更新
                UpdateTipPop updateTipPop = new UpdateTipPop(MainActivity.this);
                updateTipPop.setVersionInfo(describe);
                // The popup is anchored on mTabCook and centered; tapping it opens UpdateActivity
                // with true.
                updateTipPop.showAtLocation(mTabCook, Gravity.CENTER, 0, 0);
                updateTipPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                    @Override
                    public void onViewClick(View viewId) {
                        UpdateActivity.openActivity(MainActivity.this, true);
                    }
                });
            }

        }
    }

    @Override
    public void checkVersionError(String errorMsg) {
        // Errors are only logged, and only while the activity is running.
        if (isRunning) {
            Log.e("CHECK_VERSION", errorMsg);
        }
    }

    /**
     * Deselects all four tabs and then selects the given one, so exactly one tab is marked
     * afterwards.
     */
    private void clearEffect(RadioButton rbTab) {
        mTabCook.setSelected(false);
        mTabMenu.setSelected(false);
        mTabMalls.setSelected(false);
        mTabUser.setSelected(false);
        rbTab.setSelected(true);
    }

    /**
     * The first id creates the detail fragment; later ids reload the same instance in place
     * through loadData.
     */
    private void startDetailFragment(String id) {
        if (mDetailsFragment == null) {
            mDetailsFragment = MenuDetailsFragment.newInstance(id, false);
        }else {
            mDetailsFragment.loadData(id, false);
        }

        // Only an instance that is not yet added is put into the container and scrolled to the
        // top; if it is already showing, the reload happens without a scroll.
        // commitAllowingStateLoss lets the swap go through even after the state has been saved.
        if (mDetailsFragment != null && !mDetailsFragment.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, mDetailsFragment, mDetailsFragment.getClass().getName());
            ft.commitAllowingStateLoss();
            mDetailsFragment.scrollToTop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMeng share SDK gets every activity result so its share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void readWritingPermission() {
        // Requested only while isRunning; a grant is just logged, and a refusal shows a toast.
        if(isRunning){
            PermissionsManager mPermissionsManager = new PermissionsManager(this);
            mPermissionsManager.setLogging(true);
            mPermissionsManager
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                Log.e("TAG","写sd卡权限已打开");
                            } else {
                                ToastUtils.ToastMessage(MainActivity.this,ToastEnum.toast_permission_refuse.toast());
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Handles only the back key going down and always consumes it. Cook visible means exit,
        // menu or user visible means back to cook. When the recorded fragment's onBackPressed
        // returns true, any other page, such as dish detail, pops the back stack. Otherwise any
        // other page exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.e("TAG","mBaseFragment = " + mBaseFragment);
            if(mBaseFragment != null && mBaseFragment.onBackPressed()){
                Log.e("TAG","mCookFragment = " + (mCookFragment != null && mCookFragment.isVisible()));
                if(mCookFragment != null && mCookFragment.isVisible()){
                    exitActivity();
                }else if(mMenuFragment != null && mMenuFragment.isVisible()){
                    switchCook();
                }else if(mUserFragment != null && mUserFragment.isVisible()){
                    switchCook();
                }else {
                    getSupportFragmentManager().popBackStack();
                    getSupportFragmentManager().beginTransaction().commit();
                }
            }else {
                if(mCookFragment != null && mCookFragment.isVisible()){
                    exitActivity();
                }else if(mMenuFragment != null && mMenuFragment.isVisible()){
                    switchCook();
                }else if(mUserFragment != null && mUserFragment.isVisible()){
                    switchCook();
                }else {
                    exitActivity();
                }
            }
            flag = true;
        } else {
            // Every other key keeps the default handling.
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void exitActivity() {
        // Two-step exit. For example, presses at t=0 and t=1500 exit. Presses at t=0 and t=2500
        // only prompt twice, and the second press moves exitTime to 2500.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.ToastMessage(MainActivity.this,ToastEnum.exit_app.toast());
            exitTime = System.currentTimeMillis();
        } else {
            // The second press closes the service before the app manager exits the app.
            NoticeDialog.closeService(this);
            BaseApplication.getInstance().getAppManager().AppExit(this);
        }
    }

    @Override
    public void setSelectedFragment(BaseFragment baseFragment) {
        // Records the fragment that onKeyDown asks first about back presses.
        mBaseFragment = baseFragment;
    }

    public static void openActivity(Context context,int type) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        // With no ID extra, a cook start opens the plain cook page.
        bundle.putInt("START_TYPE",type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openActivity(Context context,int type, String id) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("START_TYPE",type);
        // The ID is read only by switchCook, so it matters only when the start type leads to the
        // cook page.
        bundle.putString("ID",id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent replaces the old one before switching, so an intent without ID clears a
        // previously shown dish, while isFromUser keeps its value from the first launch.
        super.onNewIntent(intent);
        // switchCook reads the dish ID from getIntent().
        setIntent(intent);

        // 跳转对应fragment
        int startType = intent.getIntExtra("START_TYPE", 1);
        switchStart(startType);
    }

}
