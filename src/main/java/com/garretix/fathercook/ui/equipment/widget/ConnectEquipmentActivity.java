/*
 * Screen for connecting new equipment, with a toolbar and four radio-button tabs that swap a
 * method fragment into fragment_container. The "NUM" value passed to openActivity becomes connNum,
 * and every fragment is created with it. On resume the toolbar's connection indicator is
 * refreshed, and an RxBus subscription repeats that refresh on the main handler whenever a
 * connect-state or working-state event arrives. After the system write-settings screen returns, a
 * request_write_setting event is posted if the permission is now granted.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.base.IBackInterface;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;

import rx.functions.Action1;

public class ConnectEquipmentActivity extends BaseActivity implements IBackInterface {
    /**
     * Request code compared in onActivityResult to recognise the write-settings result.
     */
    private static final int REQUEST_CODE_WRITE_SETTINGS = 76;
    @Bind(R.id.toolbar)
    CookBar mToolbar;
    @Bind(R.id.btn_method_1)
    RadioButton mBtnMethod1;
    @Bind(R.id.btn_method_2)
    RadioButton mBtnMethod2;
    @Bind(R.id.btn_method_3)
    RadioButton mBtnMethod3;
    @Bind(R.id.btn_method_4)
    RadioButton mBtnMethod4;

    /**
     * Read once from the "NUM" extra in initViewAndData, before any fragment is created.
     */
    private int connNum = 0;
    /**
     * Each fragment is built on first use and then reused, so switching back to a tab keeps the
     * same instance.
     */
    private Method1Fragment mFragment1;
    private Method2Fragment mFragment2;
    private Method3Fragment mFragment3;
    private Method4Fragment mFragment4;
    /**
     * Created in initViewAndData; events that arrive before then are dropped by the null check in
     * the RxBus handler.
     */
    private Handler mHandler;

    @Override
    protected int initLayout() {
        return R.layout.activity_connect_equipment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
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
        // Tab 1 is checked and coloured here by hand, mirroring onMethod1Click, and its fragment
        // is shown straight away so the container is never empty.
        mToolbar.setTitleText(R.string.device_select_new_connect);
        mToolbar.isInConnectPage(true);
        mBtnMethod1.setText(R.string.method_1);
        mBtnMethod2.setText(R.string.method_2);
        mBtnMethod3.setText(R.string.method_3);
        mBtnMethod4.setText(R.string.method_4);
        // Defaults to 0 when the activity is started without the extra.
        connNum = getIntent().getIntExtra("NUM", 0);
        mHandler = new Handler();
        mBtnMethod1.setChecked(true);
        mBtnMethod1.setTextColor(ContextCompat.getColor(this, R.color.white));
        switchMethod1();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes once on resume, since events posted while the screen was paused were not
        // applied.
        setConnectState();
        initRxBusEvent();
    }

    /**
     * Runs on every onResume, so each call adds another subscription to mySubscriptions.
     */
    private void initRxBusEvent() {
        Action1 onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        // Posting to mHandler makes setConnectState run on the handler's thread
                        // instead of the thread that emitted the event.
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setConnectState();
                                }
                            });
                        }
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class)
                .subscribe(onNext));
    }

    /**
     * A state of 1 turns the toolbar Wi-Fi icon on; any other value turns it off.
     */
    private void refreshConn(int connectState) {
        if (null != mToolbar) {
            if (connectState == 1) {
                mToolbar.setWifiIcon(true);
            } else {
                mToolbar.setWifiIcon(false);
            }
        }
    }

    @OnClick(R.id.ib_left)
    void onLeftClick() {
        finish();
    }

    @OnClick(R.id.btn_method_1)
    void onMethod1Click() {
        // Each tab click checks its own button with white text and unchecks the other three with
        // gray text, so exactly one tab looks selected.
        mBtnMethod1.setChecked(true);
        mBtnMethod1.setTextColor(ContextCompat.getColor(this, R.color.white));
        mBtnMethod2.setChecked(false);
        mBtnMethod2.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod3.setChecked(false);
        mBtnMethod3.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod4.setChecked(false);
        mBtnMethod4.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        switchMethod1();
    }

    @OnClick(R.id.btn_method_2)
    void onMethod2Click() {
        mBtnMethod1.setChecked(false);
        mBtnMethod1.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod2.setChecked(true);
        mBtnMethod2.setTextColor(ContextCompat.getColor(this, R.color.white));
        mBtnMethod3.setChecked(false);
        mBtnMethod3.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod4.setChecked(false);
        mBtnMethod4.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        switchMethod2();
    }

    @OnClick(R.id.btn_method_3)
    void onMethod3Click() {
        mBtnMethod1.setChecked(false);
        mBtnMethod1.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod2.setChecked(false);
        mBtnMethod2.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod3.setChecked(true);
        mBtnMethod3.setTextColor(ContextCompat.getColor(this, R.color.white));
        mBtnMethod4.setChecked(false);
        mBtnMethod4.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        switchMethod3();
    }

    @OnClick(R.id.btn_method_4)
    void onMethod4Click() {
        mBtnMethod1.setChecked(false);
        mBtnMethod1.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod2.setChecked(false);
        mBtnMethod2.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod3.setChecked(false);
        mBtnMethod3.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mBtnMethod4.setChecked(true);
        mBtnMethod4.setTextColor(ContextCompat.getColor(this, R.color.white));
        switchMethod4();
    }

    /**
     * Packs num under "NUM", the key that initViewAndData reads back into connNum.
     */
    public static void openActivity(Context context, int num) {
        Intent intent = new Intent(context, ConnectEquipmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("NUM", num);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void switchMethod1() {
        // Built with the connNum current at first creation; later changes to connNum do not reach
        // an existing fragment.
        if (mFragment1 == null) {
            mFragment1 = Method1Fragment.newInstance(connNum);
        }
        replaceFragment(mFragment1, R.id.fragment_container, false);
    }

    // The second tab shows Method4Fragment and the fourth tab shows Method2Fragment.
    private void switchMethod2() {
        if (mFragment4 == null) {
            mFragment4 = Method4Fragment.newInstance(connNum);
        }
        replaceFragment(mFragment4, R.id.fragment_container, false);
    }

    private void switchMethod3() {
        if (mFragment3 == null) {
            mFragment3 = Method3Fragment.newInstance(connNum);
        }
        replaceFragment(mFragment3, R.id.fragment_container, false);
    }

    private void switchMethod4() {
        if (mFragment2 == null) {
            mFragment2 = Method2Fragment.newInstance(connNum);
        }
        replaceFragment(mFragment2, R.id.fragment_container, false);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    public void setConnectState() {
        // Skipped while the activity is not running or before the toolbar is bound.
        if (isRunning && mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }

    /**
     * Settings.System.canWrite exists only from API 23.
     */
    @TargetApi(23)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            // Nothing is posted when the user returns without granting the permission.
            if (Settings.System.canWrite(this)) {
                RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.request_write_setting).build());
            }
        }
    }
}
