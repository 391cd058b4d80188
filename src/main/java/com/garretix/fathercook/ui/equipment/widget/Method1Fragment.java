/*
 * Runs a Wi-Fi provisioning screen that sends the phone's current SSID and a typed password
 * through a multicast smart linker while the TCP slot numbered connNum is restarted. When the
 * linker reports a module, its IP is handed to that TCP slot, and completion starts a 20-second
 * timer that refreshes the connection state. State changes arrive as RxBus events and are applied
 * in setConnectState; on success it saves the Wi-Fi credentials and device details through
 * RealmHelper. setWifi and the posted callbacks use the helper and handler created in
 * initViewAndData. The isConnecting flag decides whether the begin button starts a connection or
 * stops one.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;
import com.hiflying.smartlink.v7.MulticastSmartLinker;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.ConnectedDeviceBean;
import com.garretix.fathercook.device.FindDeviceCallback;
import com.garretix.fathercook.device.SmartLinkManipulator;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.fathercook.utils.CountDownTimerUtil;
import com.garretix.fathercook.utils.NetworkUtils;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;

import rx.functions.Action1;

public class Method1Fragment extends BaseFragment implements OnSmartLinkListener {

    /**
     * Assigned only in startConnect, and the stop branch of onConnectClick uses it. That branch
     * runs only while isConnecting is true, which happens only after startConnect has set this
     * field.
     */
    private SmartLinkManipulator mSmartLink;

    private static final String TAG = "Method1";
    /**
     * Set to true in startConnect. It is cleared on a start exception, a timeout, completion, or a
     * connect state of -1 or 0.
     */
    private boolean isConnecting = false;
    /**
     * Set to true once setConnectState records a successful connection; the countdown in
     * cancelDialog cancels itself on its next tick once this is true.
     */
    private boolean isConfigure = false;
    private CountDownTimerUtil mDownTimer;
    private RealmHelper mHelper;
    //发送wifi数据的tcp的num、
    private int connNum = 0;

    /**
     * Stores num under "NUM". initViewAndData reads it back into connNum with a default of 0, and
     * connNum picks which TCPUtil slot this screen drives.
     */
    public static Method1Fragment newInstance(int num) {
        Method1Fragment fragment = new Method1Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("NUM", num);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Bind(R.id.tv_wifi)
    TextView mTvWifi;
    @Bind(R.id.btn_connect_wifi)
    Button mBtnConnectWifi;
    @Bind(R.id.tv_wifi_state)
    TextView mTvWifiState;
    @Bind(R.id.et_input_password)
    EditText mEtInputPassword;
    @Bind(R.id.btn_begin_connect)
    Button mBtnBeginConnect;

    @Override
    protected void initViewAndData() {
        mSmartLinker = MulticastSmartLinker.getInstance();
        ((MulticastSmartLinker) mSmartLinker).setMixType(2);
        // 600000 ms gives the linker a ten-minute timeout.
        mSmartLinker.setTimeoutPeriod(600000);
        connNum = getArguments().getInt("NUM", 0);
        mHelper = new RealmHelper();
        mHandler = new Handler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_method_1;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds another subscription to mySubscriptions, then shows the SSID and the
        // current state again. Returning from the Wi-Fi settings screen passes through here.
        revDataFromTcpClient();
        setWifi();
        setConnectState();
    }

    private void setWifi() {
        // An empty SSID, an active hotspot, or a connection made through the device's AP all count
        // as not being on Wi-Fi. Otherwise the password saved for this SSID is filled in. When
        // none is saved the field is set to "", so a password from an earlier network is not left
        // behind.
        if (ToolUtil.getSSid(mContext).isEmpty() || NetworkUtils.isWifiApEnabled(mContext) || ToolUtil.isConnectByAp()) {
            if (mTvWifi != null) mTvWifi.setText(R.string.not_connect_to_wifi);
        } else {
            String SSid = ToolUtil.getSSid(getActivity());
            String password = mHelper.getWifiPasswordBySsid(SSid);
            if (mEtInputPassword != null) {
                if (StringUtils.isNotEmptyString(password)) mEtInputPassword.setText(password);
                else mEtInputPassword.setText("");
            }
            if (mTvWifi != null) mTvWifi.setText(SSid);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void revDataFromTcpClient() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                // A refresh_connect_state event is posted to mHandler and applied only while the
                // fragment is shown. A change_wifi_state event runs setWifi directly on the thread
                // that delivered the event.
                if (rxBusEvent.getType() == R.id.refresh_connect_state) {
                    if (isInFragment && mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setConnectState();
                            }
                        });
                    }
                } else if (rxBusEvent.getType() == R.id.change_wifi_state) {
                    setWifi();
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class)
                .subscribe(onNext));
    }

    @OnClick(R.id.btn_connect_wifi)
    void onConnWifiClick() {
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        startActivity(intent);
    }

    @OnClick(R.id.btn_begin_connect)
    void onConnectClick() {
        // Starting restarts the TCP slot for connNum, shows the loading dialog, and begins the
        // link. Stopping halts the manipulator and restores the start button.
        if (!isConnecting) {
            TCPUtil.restartTCP(connNum);
            startLoadingDialog();
            startConnect();
        } else {
            mSmartLink.stopConnection();
            mBtnBeginConnect.setText(R.string.start_connect);
            mBtnBeginConnect.setEnabled(true);
            isConnecting = false;
        }
    }

    @OnCheckedChanged(R.id.iv_see)
    void onSeeCheck(boolean isChecked) {
        // When checked, the password shows as plain text; when unchecked, it is masked.
        if (isChecked)
            mEtInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        else
            mEtInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mEtInputPassword.postInvalidate();
        // 切换后将EditText光标置于末尾
        CharSequence charSequence = mEtInputPassword.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    private void startConnect() {
        isConfigure = false;
        isConnecting = true;
        mSmartLink = SmartLinkManipulator.getInstance(getActivity(), false);
        mSmartLink.isLog(true);
        String ss = ToolUtil.getSSid(getActivity());
        Log.v(TAG, "ssId=" + ss);
        mBtnBeginConnect.setText(R.string.in_connection);
        mBtnBeginConnect.setEnabled(false);
        // The password is trimmed. The SSID comes from the live connection, not from the text
        // shown.
        String ps = mEtInputPassword.getText().toString().trim();
        try {
            // The listener is registered before start so that onLinked, onCompleted and onTimeOut
            // reach this fragment. If start throws, the dialog, the button and isConnecting are
            // rolled back.
            mSmartLinker.setOnSmartLinkListener(this);
            mSmartLinker.start(getActivity(), ps, ss);
            mTvWifiState.setText(R.string.un_connect);
        } catch (Exception e) {
            e.printStackTrace();
            stopLoadingDialog();
            if (mBtnBeginConnect != null) {
                mBtnBeginConnect.setText(R.string.start_connect);
                mBtnBeginConnect.setEnabled(true);
            }
            isConnecting = false;
        }
    }

    private void cancelDialog() {
        if (mDownTimer != null)
            mDownTimer.cancel();
        // Lasts 20000 ms with a tick every 1000 ms, so up to 20 ticks. A tick that finds
        // isConfigure true cancels the timer. Otherwise onFinish re-reads the state, dismisses the
        // dialog and offers a reconnect.
        mDownTimer = new CountDownTimerUtil(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isConfigure) cancel();
            }

            @Override
            public void onFinish() {
                setConnectState();
                stopLoadingDialog();
                if (mBtnBeginConnect != null) {
                    mBtnBeginConnect.setText(R.string.re_connect);
                    mBtnBeginConnect.setEnabled(true);
                }
            }
        };
        mDownTimer.start();
    }

    private int connectState = 0;

    protected ISmartLinker mSmartLinker;

    public void setConnectState() {
        // Does nothing once the fragment is no longer shown, so callbacks that arrive late do not
        // touch stale views.
        if (!isInFragment) return;
        if (mTvWifi != null) {
            String ssid = ToolUtil.getSSid(getActivity());
            if (StringUtils.isEmptyString(ssid) || NetworkUtils.isWifiApEnabled(mContext)) {
                mTvWifi.setText(R.string.not_connect_to_wifi);
            } else {
                mTvWifi.setText(ssid);
            }
        }
        // Acts only when the slot's state differs from the last value seen. For example, if the
        // last value was 0 and the slot now reports 1, it posts refresh_connect_ui with 1 and runs
        // the success branch. A second call that still finds 1 changes nothing.
        if (connectState != TCPUtil.getInstance(connNum).currConnectState) {
            connectState = TCPUtil.getInstance(connNum).currConnectState;
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.refresh_connect_ui).setObj(connectState).build());
            Log.e(TAG, "connectState = " + connectState);
            if (connectState == 1) {
                // 仅在未开启热点时记录连接成功的设备
                if (!NetworkUtils.isWifiApEnabled(mContext)) {
                    if (mBtnBeginConnect != null) {
                        mBtnBeginConnect.setText(R.string.connect_success);
                        mBtnBeginConnect.setEnabled(false);
                    }
                    stopLoadingDialog();
                    isConfigure = true;
                    // Remembers which slot connected last, the one NetworkConnectChangedReceiver
                    // wakes when the Wi-Fi comes back.
                    ConstantUtil.writeInt("AP_CONNECT_NUM", connNum);
                    ConnectedDeviceBean bean = new ConnectedDeviceBean();
                    String SSid = ToolUtil.getSSid(getActivity());
                    // A connection made through the device's AP only shows a toast and stores no
                    // SSID or password. Otherwise the SSID and trimmed password go into the bean
                    // and also into RealmHelper's Wi-Fi table keyed by SSID.
                    if (ToolUtil.isConnectByAp()) {
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.has_connect_by_device.toast());
                    } else {
                        ToastUtils.ToastMessage(getActivity(), String.format(ToastEnum.has_connect_by_wifi.toast(), SSid));
                        bean.setWifiSSid(SSid);
                        if (mEtInputPassword != null) {
                            bean.setWifiPwd(mEtInputPassword.getText().toString().trim());
                            mHelper.saveWifiInfo(SSid, mEtInputPassword.getText().toString().trim());
                        }
                    }
                    if (mTvWifiState != null) mTvWifiState.setText(R.string.successfully_connect_to);
                    // modelInfo is filled in by onLinked or by mCallback.onConnect. If it is still
                    // null, the device record is saved without an IP, MAC or id.
                    SmartLinkedModule info = TCPUtil.getState(connNum).modelInfo;
                    if (info != null) {
                        bean.setDeviceIp(info.getIp());
                        bean.setDeviceName(info.getMac());
                        bean.setDeviceId(info.getMid());
                        if (mTvWifiState != null) mTvWifiState.append(info.getMac());
                    }
                    mHelper.saveConnectedDevice(bean);
                }
            } else if (TCPUtil.getInstance(connNum).currConnectState == -1) {
                if (mTvWifiState != null) mTvWifiState.setText(R.string.un_connect);
                if (mBtnBeginConnect != null) {
                    mBtnBeginConnect.setText(R.string.start_connect);
                    mBtnBeginConnect.setEnabled(true);
                    isConnecting = false;
                }
            } else if (connectState == 0) {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.try_to_connect.toast());
                if (mTvWifiState != null) mTvWifiState.setText(R.string.un_connect);
                if (mBtnBeginConnect != null) {
                    mBtnBeginConnect.setText(R.string.start_connect);
                    mBtnBeginConnect.setEnabled(true);
                    isConnecting = false;
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both link objects are stopped when the fragment detaches, so an active link does not
        // keep running without a screen.
        if (mSmartLink != null && mSmartLink.isConnecting) mSmartLink.stopConnection();
        if (mSmartLinker != null) mSmartLinker.stop();
    }

    /**
     * A FindDeviceCallback that does the same work as the listener methods below, but posts each
     * step to mHandler. Its onConnect shows getMid where onLinked shows getId.
     */
    FindDeviceCallback mCallback = new FindDeviceCallback() {
        @Override
        public void onConnect(final SmartLinkedModule module) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isInFragment) {
                        stopLoadingDialog();
                        ToastUtils.ToastMessage(mContext, ToastEnum.find_device.toast() + module.getMid() + "\nmac=" + module.getMac() + "\nIP" + module
                                .getIp());
                        TCPUtil.getInstance(connNum).connectIpSta(module.getIp());
                        ToolUtil.saveStaMac(connNum, module.getMac());
                        TCPUtil.mConnectMac.add(module.getMac());
                        TCPUtil.getState(connNum).modelInfo = module;
                    }
                }
            });
        }

        @Override
        public void onTimeOut() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isInFragment) {
                        ToastUtils.ToastMessage(mContext, ToastEnum.configuration_timeout.toast());
                        stopLoadingDialog();
                        TCPUtil.getInstance(connNum).stopTCP();
                        if (mBtnBeginConnect != null) {
                            mBtnBeginConnect.setText(R.string.re_connect);
                            mBtnBeginConnect.setEnabled(true);
                        }
                        isConnecting = false;
                    }
                }
            });
        }

        @Override
        public void onCompleted() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isInFragment) {
                        ToastUtils.ToastMessage(mContext, ToastEnum.configuration_complete.toast());
                        isConnecting = false;
                        cancelDialog();
                    }
                }
            });
        }
    };
    /**
     * Created in initViewAndData. All posted UI updates in this class go through it.
     */
    private Handler mHandler;

    @Override
    public void onLinked(final SmartLinkedModule module) {
        if (isInFragment) {
            stopLoadingDialog();
            ToastUtils.ToastMessage(mContext, ToastEnum.find_device.toast() + module.getId() + "\nmac=" + module.getMac() + "\nIP" + module
                    .getIp());
            TCPUtil.getInstance(connNum).connectIpSta(module.getIp());
            ToolUtil.saveStaMac(connNum, module.getMac());
            TCPUtil.mConnectMac.add(module.getMac());
            TCPUtil.getState(connNum).modelInfo = module;
        }
    }

    @Override
    public void onCompleted() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isInFragment) {
                    ToastUtils.ToastMessage(mContext, ToastEnum.configuration_complete.toast());
                    isConnecting = false;
                    cancelDialog();
                }
            }
        });
    }

    @Override
    public void onTimeOut() {
        if (isInFragment) {
            ToastUtils.ToastMessage(mContext, ToastEnum.configuration_timeout.toast());
            stopLoadingDialog();
            TCPUtil.getInstance(connNum).stopTCP();
            if (mBtnBeginConnect != null) {
                mBtnBeginConnect.setText(R.string.re_connect);
                mBtnBeginConnect.setEnabled(true);
            }
            isConnecting = false;
        }
    }
}
