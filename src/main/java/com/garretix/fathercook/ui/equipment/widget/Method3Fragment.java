/*
 * Pairs a device through the phone's hotspot: the hotspot name and the typed password are
 * broadcast through SmartLinkManipulator, and the resulting TCP connection state is shown on the
 * page. onResume subscribes to RxBus events, fills the hotspot fields and syncs the connection
 * state. One button opens the system settings (API 26+) or toggles the hotspot; the other starts
 * or stops the broadcast. Callbacks from mCallback are posted to mHandler. setConnectState acts
 * only when TCPUtil's state for connNum differs from the cached connectState, and it saves the
 * device on success.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hiflying.smartlink.SmartLinkedModule;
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
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import rx.functions.Action1;

/**
 * 热点配置模式页
 */
public class Method3Fragment extends BaseFragment {

    private static final String TAG = "Method3Fragment";
    @Bind(R.id.tv_curr_state_tag)
    TextView mTvCurrStateTag;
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

    /**
     * True from a started broadcast until a timeout, a completion, a manual stop, a failed start
     * or a state change to 0 or -1; onConnectClick reads it to choose between starting and
     * stopping.
     */
    boolean isConnecting = false;
    //主handler
    private Handler mHandler;
    /**
     * Obtained in startConnect; the stop branch of onConnectClick and onDetach use it afterwards.
     */
    private SmartLinkManipulator mSmartLink;
    /**
     * Set false at each start and true once setConnectState sees a connection while the hotspot is
     * on; the countdown in cancelDialog checks it on every tick and cancels itself when it is
     * true.
     */
    private boolean isConfigure = false;
    private CountDownTimerUtil mDownTimer;
    /**
     * Selects which TCPUtil instance and state this page restarts, reads and writes; it is taken
     * from the "NUM" argument.
     */
    int connNum = 0;
    /**
     * Starts at 0, so a first TCP reading of 0 changes nothing in setConnectState, while a reading
     * of 1 or -1 runs its branch exactly once until the state changes again.
     */
    private int connectState = 0;

    /**
     * The number given here becomes connNum in initViewAndData, which reads getArguments() without
     * a null check, so the fragment depends on being built through this factory.
     */
    public static Method3Fragment newInstance(int num) {
        Method3Fragment fragment = new Method3Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("NUM", num);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_method_3;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        // The Handler is bound to the looper of the thread that calls this method, and every post
        // from the bus subscription and from mCallback runs there.
        this.connNum = this.getArguments().getInt("NUM", 0);
        //创建生命周期handler
        mHandler = new Handler();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        // Order matters: the bus subscription is in place before setWifi fills the hotspot fields
        // and setConnectState compares the TCP state, so a change made while paused shows at once.
        super.onResume();
        //监听TCP数据
        revDataFromTcpClient();
        //查看Wifi状态，是否能直接连接
        setWifi();
        setConnectState();
    }

    /**
     * From API 26 the hotspot settings are not read: the state tag is hidden, a prompt is shown
     * and the password field is made editable. Below 26, an empty SSID, an enabled hotspot and a
     * disabled hotspot each set the name, password and button text differently.
     */
    private void setWifi() {
        String SSid = ToolUtil.getSSid(getActivity());
        Log.e("TAG", "ssid = " + SSid);

        if (Build.VERSION.SDK_INT >= 26) {//8.0及以上
            if (mTvCurrStateTag != null)
                mTvCurrStateTag.setVisibility(View.GONE);
            if (mTvWifi != null)
                mTvWifi.setText(R.string.please_open_hotspot);
            if (mEtInputPassword != null) {
                mEtInputPassword.setEnabled(true);
                mEtInputPassword.requestFocus();
            }
        } else {
            // An empty SSID from ToolUtil only sets the not-open text; the password and the button
            // keep their previous values.
            if (SSid.isEmpty()) {
                if (mTvWifi != null)
                    mTvWifi.setText(R.string.not_open_hotspot);
            } else if (NetworkUtils.isWifiApEnabled()) {
                if (mEtInputPassword != null) {
                    // When isOpenWifiAp reports true the password is cleared; otherwise the
                    // hotspot's configured key is filled in, so the user does not have to type it.
                    if (NetworkUtils.isOpenWifiAp(mContext))
                        mEtInputPassword.setText("");
                    else
                        mEtInputPassword.setText(NetworkUtils.getWifiApKey(mContext));
                }
                if (mTvWifi != null)
                    mTvWifi.setText(SSid);
                if (mBtnConnectWifi != null)
                    mBtnConnectWifi.setText(R.string.has_open_hotspot);
            } else {
                if (mTvWifi != null)
                    mTvWifi.setText(R.string.not_open_hotspot);
                if (mBtnConnectWifi != null)
                    mBtnConnectWifi.setText(R.string.go_open_hotspot);
                if (mEtInputPassword != null)
                    mEtInputPassword.setText("");
            }
        }
    }

    /**
     * Refreshes the fields from the hotspot's own configuration rather than from ToolUtil's SSID.
     * The loading dialog opened by startWifiAp closes only once the hotspot is enabled, so it
     * stays open while the hotspot is off.
     */
    private void checkWifiAp() {
        if (NetworkUtils.isWifiApEnabled(mContext)) {
            stopLoadingDialog();
            if (mTvWifi != null)
                mTvWifi.setText(NetworkUtils.getWifiApSSID(mContext));
            if (mEtInputPassword != null) {
                if (NetworkUtils.isOpenWifiAp(mContext))
                    mEtInputPassword.setText("");
                else
                    mEtInputPassword.setText(NetworkUtils.getWifiApKey(mContext));
            }

            if (mBtnConnectWifi != null)
                mBtnConnectWifi.setText(R.string.has_open_hotspot);
        } else {
            if (mTvWifi != null)
                mTvWifi.setText(R.string.not_open_hotspot);
            if (mBtnConnectWifi != null)
                mBtnConnectWifi.setText(R.string.go_open_hotspot);
            if (mEtInputPassword != null)
                mEtInputPassword.setText("");
        }
    }

    /**
     * One subscriber handles four event types; its subscription goes into mySubscriptions, which
     * the base fragment holds.
     */
    private void revDataFromTcpClient() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                if (rxBusEvent.getType() == R.id.refresh_connect_state) {
                    // The refresh is posted so that setConnectState runs on the handler's thread.
                    // It is skipped when the page is not shown or initViewAndData has not run yet.
                    if (isInFragment && mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setConnectState();
                            }
                        });
                    }
                } else if (rxBusEvent.getType() == R.id.wifi_ap_state_changed) {
                    // The payload is cast straight to Integer, so events of this type must carry
                    // one; any value other than the two listed leaves the fields as they are.
                    int state = (Integer) rxBusEvent.getObj();
                    //热点已关闭(11)或已开启(13)
                    if (state == 11 ||
                            state == 13) {
                        checkWifiAp();
                    }
                } else if (rxBusEvent.getType() == R.id.request_write_setting) {
                    Log.d("TAG", "申请到了");
                } else if (rxBusEvent.getType() == R.id.change_wifi_state) {
                    setWifi();
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    /**
     * 显示热点设置详情
     */
    private void hotspotDetailsDialog() {
        mTvWifi.setText(currentConfig.SSID);
        mEtInputPassword.setText(currentConfig.preSharedKey);
        mBtnConnectWifi.setText(R.string.has_open_hotspot);
        Log.v(TAG, "热点详情" + "\n" +
                "ssid " + currentConfig.SSID);
    }

    WifiConfiguration currentConfig;
    private WifiManager wifiManager;
    /**
     * Request code passed to startActivityForResult when the write-settings screen is opened.
     */
    private static final int REQUEST_CODE_WRITE_SETTINGS = 0x4c;
    WifiManager.LocalOnlyHotspotReservation hotspotReservation;

    @OnClick(R.id.btn_connect_wifi)
    void onConnWifiClick() {
        // From API 26 the user is sent to the system settings to enable the hotspot by hand and is
        // then asked for its name, which only fills mTvWifi. From 23 to 25 the write-settings
        // permission is needed before toggling, and older versions toggle directly.
        if (Build.VERSION.SDK_INT >= 26) {
            //跳转到设置页面，手动开启热点，手动输入热点名称
            {
                Intent smartLinkSettingsIntent = new Intent(Settings.ACTION_SETTINGS);
                smartLinkSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(smartLinkSettingsIntent);
                if (Build.VERSION.SDK_INT >= 26) {
                    final EditText inputServer = new EditText(getActivity());
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("请输入WiFi热点名称").setIcon(android.R.drawable.ic_dialog_info).
                            setView(inputServer).setNegativeButton("取消", (DialogInterface.OnClickListener) null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String inputName = inputServer.getText().toString();
                            mTvWifi.setText(inputName);
                        }
                    });
                    builder.show();
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Without the permission, the settings screen opens and this tap does not toggle the
            // hotspot.
            if (!Settings.System.canWrite(getActivity())) {
                Intent intent =
                        new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
            } else {
                startWifiAp();
            }
        } else {
            startWifiAp();
        }
    }

    /**
     * Acts as a toggle: an enabled hotspot is closed, otherwise it is started and the loading
     * dialog stays up until checkWifiAp sees it enabled.
     */
    private void startWifiAp() {
        if (NetworkUtils.isWifiApEnabled(mContext)) {
            NetworkUtils.closeWifiAp(mContext);
        } else {
            NetworkUtils.startWifiAp(mContext);
            startLoadingDialog();
        }
    }

    /**
     * Each new attempt restarts the TCP link for connNum first. The other branch stops a running
     * broadcast and restores the button.
     */
    @OnClick(R.id.btn_begin_connect)
    void onConnectClick() {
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

    /**
     * The password is trimmed, so leading or trailing spaces are never sent. Any exception is
     * logged and the connect controls are reset.
     */
    private void startConnect() {
        try {
            Log.e(TAG, "begin connect");
            isConfigure = false;
            isConnecting = true;
            //实例化对象
            mSmartLink = SmartLinkManipulator.getInstance(getActivity(), true);
            //获取热点的SSID
            String ss = NetworkUtils.getWifiApSSID(mContext);
            Log.v(TAG, "ssid=" + ss);
            mBtnBeginConnect.setText(R.string.in_connection);
            // The disabled button blocks further taps until a callback, a state change to 0 or -1,
            // or a failed start enables it again.
            mBtnBeginConnect.setEnabled(false);
            String ps = mEtInputPassword.getText().toString().trim();
            mSmartLink.setConnection(ss, ps);
            mSmartLink.startConnection(mCallback);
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

    /**
     * 20秒钟倒计时，如果超过20秒时间里SmartLinkedModule模块没有回调失败
     */
    final void cancelDialog() {
        // Any earlier countdown is cancelled first, so only one runs at a time.
        if (mDownTimer != null)
            mDownTimer.cancel();
        // The timer runs 20000 ms with 1000 ms ticks. If a connection sets isConfigure within
        // those 20 seconds, the next tick cancels it; otherwise onFinish re-reads the state and
        // offers a reconnect.
        mDownTimer = new CountDownTimerUtil(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isConfigure) {
                    cancel();
                }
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

    /**
     * Acts only on a change: with connectState 0 and a TCP state of 1 the success branch runs
     * once, and a later call that still reads 1 does nothing.
     */
    public void setConnectState() {
        if (isInFragment && connectState != TCPUtil.getInstance(this.connNum).currConnectState) {
            connectState = TCPUtil.getInstance(this.connNum).currConnectState;
            Log.e("Method3Fragment", "connectState = " + TCPUtil.getInstance(connNum).currConnectState);
            // The new value is broadcast before any branch runs, so listeners hear of it even when
            // the hotspot check below fails.
            RxBus.getDefault().post(
                    RxBusEvent.newBuilder(R.id.refresh_connect_ui)
                            .setObj(connectState)
                            .build()
            );
            Log.e("Method3Fragment", "currConnectState = " + connectState);
            if (connectState == 1) {//连接成功
                //判断热点
                if (NetworkUtils.isWifiApEnabled(mContext)) {
                    if (mBtnBeginConnect != null) {
                        mBtnBeginConnect.setText(R.string.connect_success);
                        mBtnBeginConnect.setEnabled(false);
                    }
                    stopLoadingDialog();
                    isConfigure = true;
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.has_connect_by_hotspot.toast());
                    if (mTvWifiState != null)
                        mTvWifiState.setText(R.string.successfully_connect_to);

                    ConnectedDeviceBean bean = new ConnectedDeviceBean();
                    // The saved SSID comes from ToolUtil, not from the hotspot configuration used
                    // in startConnect.
                    bean.setWifiSSid(ToolUtil.getSSid(getActivity()));
                    if (mEtInputPassword != null)
                        bean.setWifiPwd(mEtInputPassword.getText().toString().trim());

                    // modelInfo is set by mCallback.onConnect; when it is null, the bean is saved
                    // without IP, name or id.
                    if (TCPUtil.getState(connNum).modelInfo != null) {
                        bean.setDeviceIp(TCPUtil.getState(connNum).modelInfo.getIp());
                        bean.setDeviceName(TCPUtil.getState(connNum).modelInfo.getMac());
                        bean.setDeviceId(TCPUtil.getState(connNum).modelInfo.getMid());
                        if (mTvWifiState != null)
                            mTvWifiState.append("" + TCPUtil.getState(connNum).modelInfo.getMac());
                    }
                    RealmHelper helper = new RealmHelper();
                    helper.saveConnectedDevice(bean);
                }
            } else if (connectState == -1) {//没有连接上
                // The hotspot toast appears only when the hotspot is off; the status text and
                // button are reset either way.
                if (!NetworkUtils.isWifiApEnabled(mContext)) {
                    ToastUtils.ToastMessage(mContext, ToastEnum.please_turn_on_hotspot.toast());
                }
                if (mTvWifiState != null)
                    mTvWifiState.setText(R.string.un_connect);

                if (mBtnBeginConnect != null) {
                    mBtnBeginConnect.setText(R.string.start_connect);
                    mBtnBeginConnect.setEnabled(true);
                    // isConnecting is reset only when the button is bound, inside the same null
                    // check.
                    isConnecting = false;
                }
            } else if (connectState == 0) {//没连接上设备
                ToastUtils.ToastMessage(getActivity(), ToastEnum.try_to_connect.toast());
                if (mTvWifiState != null)
                    mTvWifiState.setText(R.string.un_connect);

                if (mBtnBeginConnect != null) {
                    mBtnBeginConnect.setText(R.string.start_connect);
                    mBtnBeginConnect.setEnabled(true);
                    isConnecting = false;
                }
            }
        }
    }

    //线程回调
    FindDeviceCallback mCallback = new FindDeviceCallback() {
        @Override
        public void onConnect(final SmartLinkedModule module) {
            // The post moves the UI and TCP work onto the handler's thread, and the isInFragment
            // check drops results that arrive after the page is gone.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isInFragment) {
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.find_device.toast() + module.getMid() + "\n" +
                                "mac=" + module.getMac() + "\n" +
                                "IP" + module.getIp());
                        // The found IP is handed to TCPUtil for connNum. The module is kept as
                        // modelInfo, which the success branch of setConnectState reads when it
                        // saves the device.
                        TCPUtil.getInstance(connNum).connectIpSta(module.getIp());
                        ToolUtil.saveStaMac(connNum,module.getMac());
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
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.configuration_timeout.toast());
                        stopLoadingDialog();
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
                    // Completion of the broadcast does not confirm a connection, so the 20-second
                    // countdown starts and waits for setConnectState to set isConfigure.
                    if (isInFragment) {
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.configuration_complete.toast());
                        isConnecting = false;
                        cancelDialog();
                    }
                }
            });
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops a broadcast still in progress when the fragment leaves its activity; callbacks
        // already posted are dropped by the isInFragment checks.
        if (mSmartLink != null) {
            if (mSmartLink.isConnecting)
                mSmartLink.stopConnection();
        }
    }
}
