/*
 * Shows two device channels, index 0 and index 1, each in a slot with its station MAC, a
 * working-state label and connect or disconnect buttons. Slots are rebuilt from TCPUtil and
 * ToolUtil state in onResume and on RxBus refresh events, which are posted through mHandler.
 * Clicks go to the presenter by view id; the ISelectEquipmentView callbacks here open
 * ConnectEquipmentActivity for a channel, or stop its TCP link and clear its MAC records 500 ms
 * later. With IS_SELECT true, tapping a slot marks it, and the toolbar's right text closes the
 * screen only once a slot is marked.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.device.TCPClient;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.equipment.presenter.impl.ISelectEquipmentPresenterImpl;
import com.garretix.fathercook.ui.equipment.view.ISelectEquipmentView;
import com.garretix.fathercook.widget.imagetransform.BottomHalfCircularImg;
import com.garretix.fathercook.widget.imagetransform.TopHalfCircularImg;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 选择设备界面
 */
public class SelectEquipmentActivity extends BaseActivity<ISelectEquipmentView, ISelectEquipmentPresenterImpl> implements ISelectEquipmentView {

    private static final String TAG = "SelectEquipmentActivity";

    @Bind(R.id.toolbar)
    BaseBar mToolbar;

    @Bind(R.id.img_equipment_1)
    RatioImageView mImgEquipment1;
    @Bind(R.id.tv_title_1)
    TextView mTvTitle1;
    @Bind(R.id.tv_equipment_name_1)
    TextView mTvEquipmentName1;
    @Bind(R.id.tv_equipment_state_1)
    TextView mTvEquipmentState1;
    @Bind(R.id.btn_connect_1)
    TextView mBtnConnect1;
    @Bind(R.id.btn_select_1)
    ImageView mBtnSelect1;
    @Bind(R.id.btn_unconnect_1)
    TextView mBtnUnConnect1;
    @Bind(R.id.layout_equipment_1)
    RelativeLayout mLayoutEquipment1;

    @Bind(R.id.img_equipment_2)
    RatioImageView mImgEquipment2;
    @Bind(R.id.tv_title_2)
    TextView mTvTitle2;
    @Bind(R.id.tv_equipment_name_2)
    TextView mTvEquipmentName2;
    @Bind(R.id.tv_equipment_state_2)
    TextView mTvEquipmentState2;
    @Bind(R.id.btn_connect_2)
    TextView mBtnConnect2;
    @Bind(R.id.btn_select_2)
    ImageView mBtnSelect2;
    @Bind(R.id.btn_unconnect_2)
    TextView mBtnUnConnect2;
    @Bind(R.id.layout_equipment_2)
    RelativeLayout mLayoutEquipment2;
    @Bind(R.id.btn_connect_new)
    TextView mBtnConnectNew;

    /**
     * Read from the IS_SELECT extra; while false, slot taps mark nothing and the right toolbar
     * text is hidden.
     */
    private boolean isSelect = false;

    /**
     * -1 means no slot chosen yet; onEquipmentIClick sets 0 and onEquipmentIIClick sets 1, and
     * onRightClick refuses to finish while it is negative.
     */
    private int selectIndex = -1;

    /**
     * Created in initViewAndData on the thread that runs it, so Runnables posted from RxBus
     * callbacks execute on that thread's looper.
     */
    private Handler mHandler;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_equipment;
    }

    @Override
    protected ISelectEquipmentPresenterImpl initPresenter() {
        return new ISelectEquipmentPresenterImpl();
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
        // A missing extra counts as false, so openActivity is the way to enable selection mode.
        isSelect = getIntent().getBooleanExtra("IS_SELECT", false);
        mToolbar.setTitle(R.string.app_name);
        if (isSelect) {
            mToolbar.showRightText();
        } else {
            mToolbar.hideRightText();
        }
        initView();

        // Must exist before receiveEvent subscribes, because the subscriber posts through mHandler
        // as soon as a refresh event arrives.
        mHandler = new Handler();

        receiveEvent();
    }

    private void initView() {
        mBtnConnectNew.setText(R.string.device_select_new_connect);

        mTvTitle1.setText(R.string.equipment_1);
        mBtnConnect1.setText(R.string.go_connect);
        mBtnUnConnect1.setText(R.string.close_connect);

        mTvTitle2.setText(R.string.equipment_2);
        mBtnConnect2.setText(R.string.go_connect);
        mBtnUnConnect2.setText(R.string.close_connect);

        // Both slots load bg_my_device with bg_equipment_default; they differ only in the
        // transform class, both sized by the select_new_device_btn dimension.
        ImageLoaderUtil.loadTransformImage(this, mImgEquipment1, R.drawable.bg_my_device,
                R.drawable.bg_equipment_default, true, true,
                new BottomHalfCircularImg(this, (int) mContext.getResources().getDimension(R.dimen.select_new_device_btn)));
        ImageLoaderUtil.loadTransformImage(this, mImgEquipment2, R.drawable.bg_my_device,
                R.drawable.bg_equipment_default, true, true,
                new TopHalfCircularImg(this, (int) mContext.getResources().getDimension(R.dimen.select_new_device_btn)));

    }

    /**
     * 监听连接状态和工作状态的变化，刷新设备显示
     */
    private void receiveEvent() {
        // Only the two refresh ids are handled and any other event type is ignored. The
        // subscription has no observeOn, so this may run on the emitter's thread, which is why the
        // refresh is posted to mHandler.
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setConnectState();
                            }
                        });
                        break;
                }
            }
        };
        // Kept in the base class's mySubscriptions together with the activity's other
        // subscriptions.
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class)
                .subscribe(onNext));
    }

    /**
     * Refreshes both slots only while the base-class isRunning flag is true; onResume refreshes
     * without this check, so an event skipped meanwhile is caught up when the screen resumes.
     */
    public void setConnectState() {
        if (isRunning) {
            initEquipment1Info();
            initEquipment2Info();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initEquipment1Info();
        initEquipment2Info();
    }

    /**
     * 设备选择界面
     *
     * @param activity 原始界面
     * @param isSelect true 选择设备     false 单纯的进入连接流程
     */
    public static void openActivity(Context activity, boolean isSelect) {
        Intent intent = new Intent(activity, SelectEquipmentActivity.class);
        intent.putExtra("IS_SELECT", isSelect);
        activity.startActivity(intent);
    }

    /**
     * 标题右事件 --完成选择
     */
    @OnClick(R.id.btn_right)
    void onRightClick() {
        // A negative index means neither slot was tapped in selection mode, so the user is told to
        // pick one first.
        if (selectIndex < 0) {
            ToastUtils.ToastMessage(this, ToastEnum.toast_select_device_first.toast());
        } else {
            // 返回上一个界面
            finish();
        }
    }

    @OnClick({R.id.btn_connect_new, R.id.layout_equipment_1, R.id.btn_connect_1, R.id.btn_unconnect_1,
            R.id.layout_equipment_2, R.id.btn_connect_2, R.id.btn_unconnect_2})
    void onBtnClick(View view) {
        // Only the id is handed on; the presenter never receives the View.
        mPresenter.onBtnClick(view.getId());
    }

    @Override
    public void onEquipmentIClick() {
        // Outside selection mode a slot tap changes nothing here.
        if (isSelect) {
            mBtnSelect1.setVisibility(View.VISIBLE);
            mBtnSelect2.setVisibility(View.GONE);
            selectIndex = 0;
        }
    }

    @Override
    public void onEquipmentIIClick() {
        if (isSelect) {
            mBtnSelect1.setVisibility(View.GONE);
            mBtnSelect2.setVisibility(View.VISIBLE);
            selectIndex = 1;
        }
    }

    @Override
    public void onConnectNewClick() {
        // getConnNum picks channel 1 when channel 0 is connected, otherwise 0. Example: channel 0
        // connected and channel 1 free gives connNum 1, isConnect(1) is false, and
        // ConnectEquipmentActivity opens for channel 1; with both connected, isConnect(1) is true
        // and only the toast shows.
        int connNum = getConnNum();
        if (isConnect(connNum)) {
            ToastUtils.ToastMessage(this, ToastEnum.close_curr_connect.toast());
            return;
        }
        // The channel's instance is fetched before the static TCPClient.isRun flag is read; isRun
        // belongs to the class, not to this channel's instance.
        TCPUtil.getInstance(connNum);
        if (TCPClient.isRun) {
            TCPUtil.getInstance(connNum).stopTCP();
        }
        ConnectEquipmentActivity.openActivity(this, connNum);
    }

    @Override
    public void onConnectIClick() {
        if (isIConnect()) {
            // 已经连接一个设备了
            ToastUtils.ToastMessage(this, ToastEnum.close_curr_connect.toast());
            return;
        }
        TCPUtil.getTCP1();
        if (TCPClient.isRun) {
            TCPUtil.getTCP1().stopTCP();
        }
        ConnectEquipmentActivity.openActivity(this, 0);
    }

    @Override
    public void onConnectIIClick() {
        if (isIIConnect()) {
            // 已经连接第二个通道的设备了，我们需要首先关闭第二个通道的链接
            ToastUtils.ToastMessage(this, ToastEnum.close_curr_connect.toast());
            return;
        }
        TCPUtil.getTCP2();
        if (TCPClient.isRun) {
            TCPUtil.getTCP2().stopTCP();
        }
        ConnectEquipmentActivity.openActivity(this, 1);
    }

    @Override
    public void onUnConnectIClick() {
        // The link is stopped first; the timer fires on a background scheduler, and observeOn
        // moves the UI reset and MAC cleanup 500 ms later back to the main thread.
        TCPUtil.getTCP1().stopTCP();
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mBtnConnect1.setVisibility(View.VISIBLE);
                        mTvEquipmentState1.setVisibility(View.GONE);
                        mBtnUnConnect1.setVisibility(View.GONE);
                        mTvEquipmentName1.setText("");

                        // Removes the first entry of mConnectMac containing this channel's MAC;
                        // contains is a substring test, so an empty MAC matches the first entry.
                        // The break right after remove keeps the loop from iterating further over
                        // the collection it just changed.
                        String sTcp1 = ToolUtil.getStaMac(0);
                        for (String mac : TCPUtil.mConnectMac){
                            if (mac.contains(sTcp1)) {
                                TCPUtil.mConnectMac.remove(mac);
                                break;
                            }
                        }

                        String sTcp2 = ToolUtil.getStaMac(1);
                        // The MAC is unregistered from TCPUtil only when channel II holds a
                        // different one, so a MAC still in use by the other channel stays
                        // registered.
                        if (!sTcp1.equals(sTcp2)) {
                            TCPUtil.removeMac(ToolUtil.getStaMac(0));
                        }
                        // Cleared last because the line above reads getStaMac(0) again.
                        ToolUtil.clearStaMac(0);

                    }
                });
    }

    @Override
    public void onUnConnectIIClick() {
        TCPUtil.getTCP2().stopTCP();
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mBtnConnect2.setVisibility(View.VISIBLE);
                        mTvEquipmentState2.setVisibility(View.GONE);
                        mBtnUnConnect2.setVisibility(View.GONE);
                        mTvEquipmentName2.setText("");
                        // Mirror of onUnConnectIClick for channel 1; both MACs are read before the
                        // loop, and clearStaMac(1) runs after removeMac has read getStaMac(1).
                        String sTcp1 = ToolUtil.getStaMac(0);
                        String sTcp2 = ToolUtil.getStaMac(1);
                        for (String mac : TCPUtil.mConnectMac){
                            if (mac.contains(sTcp2)) {
                                TCPUtil.mConnectMac.remove(mac);
                                break;
                            }
                        }

                        if (!sTcp1.equals(sTcp2)) {
                            TCPUtil.removeMac(ToolUtil.getStaMac(1));
                        }
                        ToolUtil.clearStaMac(1);

                    }
                });
    }

    /**
     * 配置当前设备的连接状态
     */
    public void initEquipment1Info() {
        // Concatenating with "" yields a String, and a null MAC would display as the text null.
        mTvEquipmentName1.setText(ToolUtil.getStaMac(0) + "");
        // workingState is indexed by channel; 0 shows at_work, 1 in_pause and 2 idle, and any
        // other value shows the slot as if disconnected.
        int state = TCPUtil.workingState[0];
        Log.e(TAG, "Tcp1 currConnectState = " + TCPUtil.getTCP1().currConnectState);
        // Only currConnectState 1 counts as connected; every other value shows the connect button.
        if (TCPUtil.getTCP1().currConnectState == 1) {//1：已连接，非1：未连接
            // 已连接
            if (state == 0) {
                mTvEquipmentState1.setVisibility(View.VISIBLE);
                mTvEquipmentState1.setText(R.string.at_work);
                mBtnConnect1.setVisibility(View.GONE);
                mBtnUnConnect1.setVisibility(View.VISIBLE);
            } else if (state == 1) {
                mTvEquipmentState1.setVisibility(View.VISIBLE);
                mTvEquipmentState1.setText(R.string.in_pause);
                mBtnConnect1.setVisibility(View.GONE);
                mBtnUnConnect1.setVisibility(View.VISIBLE);
            } else if (state == 2) {
                mTvEquipmentState1.setVisibility(View.VISIBLE);
                mTvEquipmentState1.setText(R.string.idle);
                mBtnConnect1.setVisibility(View.GONE);
                mBtnUnConnect1.setVisibility(View.VISIBLE);
            } else {
                mBtnConnect1.setVisibility(View.VISIBLE);
                mTvEquipmentState1.setVisibility(View.GONE);
                mBtnUnConnect1.setVisibility(View.GONE);
            }
        } else {
            mBtnConnect1.setVisibility(View.VISIBLE);
            mTvEquipmentState1.setVisibility(View.GONE);
            mBtnUnConnect1.setVisibility(View.GONE);
        }
    }

    public void initEquipment2Info() {
        // Same mapping as initEquipment1Info, using channel index 1 and getTCP2.
        mTvEquipmentName2.setText(ToolUtil.getStaMac(1) + "");
        int state = TCPUtil.workingState[1];
        Log.e(TAG, "Tcp2 currConnectState = " + TCPUtil.getTCP2().currConnectState);
        if (TCPUtil.getTCP2().currConnectState == 1) {//1：已连接，非1：未连接
            // 已连接
            if (state == 0) {
                mTvEquipmentState2.setVisibility(View.VISIBLE);
                mTvEquipmentState2.setText(R.string.at_work);
                mBtnConnect2.setVisibility(View.GONE);
                mBtnUnConnect2.setVisibility(View.VISIBLE);
            } else if (state == 1) {
                mTvEquipmentState2.setVisibility(View.VISIBLE);
                mTvEquipmentState2.setText(R.string.in_pause);
                mBtnConnect2.setVisibility(View.GONE);
                mBtnUnConnect2.setVisibility(View.VISIBLE);
            } else if (state == 2) {
                mTvEquipmentState2.setVisibility(View.VISIBLE);
                mTvEquipmentState2.setText(R.string.idle);
                mBtnConnect2.setVisibility(View.GONE);
                mBtnUnConnect2.setVisibility(View.VISIBLE);
            } else {
                mBtnConnect2.setVisibility(View.VISIBLE);
                mTvEquipmentState2.setVisibility(View.GONE);
                mBtnUnConnect2.setVisibility(View.GONE);
            }
        } else {
            mBtnConnect2.setVisibility(View.VISIBLE);
            mTvEquipmentState2.setVisibility(View.GONE);
            mBtnUnConnect2.setVisibility(View.GONE);
        }
    }

    /**
     * I 通道是否建立了连接
     *
     * @return true 表示建立了
     */
    private boolean isIConnect() {
        // Reads the instance field of the channel 0 client directly; isConnect instead goes
        // through TCPUtil's static checks.
        return TCPUtil.getTCP1().currConnectState == 1;
    }

    /**
     * II 通道是否建立了连接
     *
     * @return true 表示建立了
     */
    private boolean isIIConnect() {
        return TCPUtil.getTCP2().currConnectState == 1;
    }

    /**
     * 判断指定通道是否已连接
     *
     * @param connNum 通道序号
     * @return true 表示当前这个通道已连接
     */
    private boolean isConnect(int connNum) {
        // connNum 1 selects channel II; any other value, including 0 or -1, falls through to
        // channel I.
        if (connNum == 1) {
            return TCPUtil.isIIConnect();
        }
        return TCPUtil.isIConnect();
    }

    // 判断新连接应使用的通道
    private int getConnNum() {
        // Returns 1 whenever channel 0 is connected, even if channel 1 is connected too, so
        // onConnectNewClick then rejects the request through isConnect(1).
        if (TCPUtil.getTCP1().currConnectState == 1) {
            return 1;
        }
        return 0;
    }
}
