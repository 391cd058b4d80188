/*
 * Drives a screen that sends a chosen access point's SSID and password to a device module as UDP
 * AT commands, then watches the phone's Wi-Fi to tell when the module has left its own network and
 * the phone is back on the chosen one. System Wi-Fi broadcasts reach handleEvent, which refreshes
 * the access point list. When the phone joins the module's network, handleEvent either loads saved
 * module info or sends a UDP scan, then posts MSG_ENTER_CMD so the handler opens the unicast
 * socket and enters command mode. onBeginConnectClick validates the input and runs
 * switchModule2STA on an IO thread. There, sendAtCmd blocks on the shared mAtResponse buffer until
 * the ATCommandListener fills it and calls notifyAll. RxBus events switch the screen between
 * direct-module and normal Wi-Fi modes; receivers are registered in onResume and removed in
 * onPause, and onDestroy closes sockets, repeaters and popups.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.AccessPointAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.AccessPoint;
import com.garretix.fathercook.beans.ConnectedDeviceBean;
import com.garretix.fathercook.beans.ModuleInfo;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.fathercook.utils.CountDownTimerUtil;
import com.garretix.fathercook.utils.NetworkUtils;
import com.garretix.fathercook.widget.dialog.ConnectDialog;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.fathercook.wifiap.APUtils;
import com.garretix.fathercook.wifiap.ATCommand;
import com.garretix.fathercook.wifiap.ATCommandListener;
import com.garretix.fathercook.wifiap.NetworkProtocol;
import com.garretix.fathercook.wifiap.Repeater;
import com.garretix.fathercook.wifiap.ScanUdpBroadcast;
import com.garretix.fathercook.wifiap.Scanner;
import com.garretix.fathercook.wifiap.UdpUnicast;
import com.garretix.fathercook.wifiap.WifiAutomaticConnector;
import com.garretix.fathercook.wifiap.WifiStatus;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.rxutil.RxScheduler;
import com.garretix.library.rxutil.task.IOTask;
import com.garretix.library.rxutil.task.NewTask;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;

import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@SuppressLint("WifiManagerLeak")
public class Method4Fragment extends BaseFragment {
    private static final String TAG = "Method4";
    @Bind(R.id.tv_step_second)
    TextView mTvStepSecond;
    @Bind(R.id.tv_connect_success)
    TextView mTvConnectSuccess;
    @Bind(R.id.tv_connect_tips)
    TextView mTvConnectTips;
    @Bind(R.id.tv_device_wifi)
    TextView mTvDeviceWifi;
    @Bind(R.id.et_input_wifi)
    EditText mEtInputWifi;
    @Bind(R.id.et_input_password)
    EditText mEtInputPassword;
    @Bind(R.id.btn_select_wifi)
    Button mBtnSelectWifi;
    @Bind(R.id.btn_begin_connect)
    Button mBtnBeginConnect;
    @Bind(R.id.btn_connect_wifi)
    Button mBtnConnectWifi;
    /**
     * Popup shown by checkDeviceWifiIsDismiss once the module's network is gone from the scan
     * results. beginConnectDevice dismisses it when the phone reaches the chosen Wi-Fi.
     */
    private TipsPop mConfigurePop;


    /**
     * Message codes for mHandler. MSG_ENTER_CMD enters command mode with the module at index 0 of
     * mModules. MSG_RETRY_ENTER_CMD is posted one second after a failed entry.
     */
    private static final int MSG_ENTER_CMD = 1;
    private static final int MSG_RETRY_ENTER_CMD = 2;

    /**
     * Module info found by the UDP scan or loaded from storage. Only index 0 is used; a saved
     * module is inserted at index 0 so it takes priority over earlier entries.
     */
    private List<ModuleInfo> mModules;
    private AccessPointAdapter mAccessPointAdapter;
    /**
     * The access point the module will be told to join. While it is null, updateViews keeps the
     * begin button disabled. It is reassigned from saved settings, the live scan list, the chooser
     * dialog and the mismatch popups.
     */
    private ScanResult mConnect2ScanResult;
    private IntentFilter mFilter;
    private BroadcastReceiver mReceiver;
    private WifiManager mWifiManager;
    /**
     * When true, updateAccessPoints marks DISABLED configurations as CURRENT in its local copies,
     * and updateConnectionState re-enables saved networks on CONNECTED, DISCONNECTED or FAILED.
     */
    private boolean mResetNetworks = true;
    /**
     * Holds a saved BSSID. When one exists, initWifiManager prefers the live scan result with that
     * BSSID over the stored last scan result.
     */
    private WifiStatus mLastWifiStatus;
    private ScanUdpBroadcast mScanBroadcast;
    private UdpUnicast mUdpUnicast;

    /**
     * Buffer written by the AT listener thread and read by sendAtCmd and switchModule2STA, and
     * also the monitor for their wait/notifyAll handshake. Every access goes through synchronized
     * (mAtResponse).
     */
    private StringBuffer mAtResponse = new StringBuffer();
    private ATCommand mATCommand;
    private ATCommandListener mATCommandListener;

    private Scanner mScanner;


    private TipsPop mSelectWifiPop, mErrPop;

    private List<AccessPoint> mLatestAccessPoints;//最新的热点列表
    private WifiAutomaticConnector mWifiAutomaticConnector;
    /**
     * Set by the begin button and cleared by the select button or once the phone reaches the
     * chosen Wi-Fi. Both beginConnectDevice and checkDeviceWifiIsDismiss act only while it is
     * true.
     */
    private boolean isStartConnect = false;
    /**
     * SSID copied from the Wi-Fi input when the module's network disappears. beginConnectDevice
     * compares it with the phone's current SSID to detect arrival on the chosen network.
     */
    private String currWifiSsid;
    private AlertDialog mChooseApDialog;
    /**
     * SSID of the module's own network, recorded while the phone is joined to it directly.
     * checkDeviceWifiIsDismiss looks for it in later scans.
     */
    private String currDeviceSsid = null;
    private CountDownTimerUtil mDownTimer;
    /**
     * Set by setConnectState when the TCP state reports success. The countdown in cancelDialog
     * then cancels itself on its next tick instead of showing the failure tip.
     */
    private boolean isConfigure = false;
    private Handler mHandler;
    private Repeater mTestCmdRepeater;
    /**
     * Set in onDestroy so that a failed command-mode entry arriving afterwards does not schedule
     * another retry.
     */
    private boolean mIsExit;
    /**
     * True while the module reports being in command mode. It is reset when Wi-Fi is DISCONNECTED
     * or OBTAINING_IPADDR, so the next connection to the module enters command mode again.
     */
    private boolean mIsCMDMode;
    /**
     * Time the last AT command was sent. The listener keeps only replies that arrive within 2000
     * ms of it.
     */
    private long mLastCMD;
    private NetworkInfo.DetailedState mLastState;
    private WifiInfo mLastInfo;
    private NetworkConnectChangedReceiver mNetworkChangedReceivar;
    /**
     * Set when the module's network vanishes and cleared when switchModule2STA finishes with
     * result 0. beginConnectDevice shows the "not the selected Wi-Fi" popup only while it is true.
     */
    private boolean isModelRestart = false;
    private ConnectDialog mConnectDialog = null;
    /**
     * Read from the "NUM" argument and persisted under AP_CONNECT_NUM. It selects which TCPUtil
     * instance every TCP call uses.
     */
    private int connNum = 0;//连接方式

    /**
     * The value is stored under "NUM"; initViewAndData reads it back with 0 as the default when it
     * is absent.
     */
    public static Method4Fragment newInstance(int connNum) {
        Method4Fragment fragment = new Method4Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("NUM", connNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_method_4;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        // The handler is created before initWifiManager installs the AT listener that posts
        // retries to it. The scan-broadcast callback and the access point list are set up before
        // the Wi-Fi code that may use them.
        connNum = getArguments().getInt("NUM", 0);
        ConstantUtil.writeInt("AP_CONNECT_NUM",connNum);
        initHandler();
        initStepSecond();
        initBroadcastData();
        initWifiManager();
        currDeviceSsid = null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Subscribes to RxBus mode-change and refresh events on every resume; each subscription
        // goes into mySubscriptions.
        revDataFromTcpClient();
        getActivity().registerReceiver(mReceiver, mFilter);
        // From API 24, CONNECTIVITY_CHANGE is delivered only to receivers registered at runtime,
        // so one is registered here. The receiver object is created once and reused across
        // resumes.
        if (Build.VERSION.SDK_INT >= 24) {
            if (mNetworkChangedReceivar == null) {
                mNetworkChangedReceivar = new NetworkConnectChangedReceiver();
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            getActivity().registerReceiver(mNetworkChangedReceivar, filter);
            Log.e(TAG, "注册7.0广播");
        }
        //如果回来是处于直连模式
        String connectedSSid = ToolUtil.getSSid(getActivity());
        // When the phone is on the module's network, the screen shows that network, stops TCP and
        // enables Wi-Fi selection. Otherwise it shows "not connected", disables selection and
        // checks whether the phone has just come back to the chosen Wi-Fi.
        if (ToolUtil.isConnectByAp()) {
            Log.e("CONNECT", "直连模式");
            currDeviceSsid = connectedSSid;
            mTvDeviceWifi.setText(connectedSSid);
            mBtnConnectWifi.setText(R.string.has_find_machine);
            TCPUtil.getInstance(connNum).stopTCP();
            updateViews(true);
        } else {
            Log.e("CONNECT", "wifi模式");
            mTvDeviceWifi.setText(getString(R.string.un_connect));
            mBtnConnectWifi.setText(R.string.to_find_machine);
            updateViews(false);
            beginConnectDevice(connectedSSid);
        }
    }

    /**
     * 初始化热点的扫描，接收，数据的回调
     */
    private void initBroadcastData() {
        //监听wifi状态变化的广播
        mFilter = new IntentFilter();
        // All six actions go to handleEvent, which refreshes the access point list and reacts to
        // connections to the module network.
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        mFilter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);
        mFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);

        mReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                handleEvent(intent);
            }
        };

        //扫描udp的广播
        mScanBroadcast = new ScanUdpBroadcast() {
            @Override
            public void onReceived(List<DatagramPacket> packets) {
                // The socket is closed before decoding, so each batch of replies is handled once.
                // When nothing decodes, the socket is reopened and the scan command resent, so
                // scanning repeats until a module answers. A found module is saved under the
                // current network key and the phone is disconnected; on the next connection,
                // handleEvent finds the saved module and posts MSG_ENTER_CMD.
                mScanBroadcast.close();
                mModules = APUtils.decodePackets(getActivity(), packets);
                if (mModules != null && mModules.size() > 0 && mModules.get(0) != null) {
                    Log.e(TAG, "ScanBroadcast: save the module info in local file:" + mModules.get(0));
                    APUtils.saveDevice(getActivity(), generateNetworkKey(), mModules.get(0));
                    if (mWifiManager != null) {
                        mWifiManager.disconnect();
                    }
                } else {
                    Log.e(TAG, "ScanBroadcast: not find any module info");
                    mScanBroadcast.open();
                    mScanBroadcast.send(APUtils.getCMDScanModules(getActivity()));
                }
            }
        };

        // start with an empty access point list
        mLatestAccessPoints = new ArrayList<AccessPoint>();
    }

    private void initHandler() {
        //进入命令模式及重试的消息处理
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_ENTER_CMD:
                        // The Wi-Fi and password inputs are stored together with index 0's ip, mac
                        // and mid as the connected device. The unicast socket is then aimed at
                        // that ip and opened before command mode is entered on a new thread,
                        // keeping network I/O off the handler's thread.
                        if (mModules != null && mModules.size() >= 1) {
                            Log.e(TAG, "try to enter cmd mode, ip = " + mModules.get(0).getIp());
                            Log.e(TAG, "" + mModules.get(0).toString());
                            //保存已连接设备的信息
                            ConnectedDeviceBean mBean = new ConnectedDeviceBean();
                            if (mEtInputWifi != null) {
                                mBean.setWifiSSid(mEtInputWifi.getText().toString().trim());
                            }
                            if (mEtInputPassword != null) {
                                mBean.setWifiPwd(mEtInputPassword.getText().toString().trim());
                            }
                            mBean.setDeviceIp(mModules.get(0).getIp());
                            mBean.setDeviceName(mModules.get(0).getMac());
                            mBean.setDeviceId(mModules.get(0).getMid());
                            new RealmHelper().saveConnectedDevice(mBean);
                            if (mUdpUnicast != null) {
                                Log.e(TAG, "mUdpUnicast = " + mUdpUnicast);
                                mUdpUnicast.setIp(mModules.get(0).getIp());
                                mUdpUnicast.open();
                            }
                            //进入命令模式
                            RxScheduler.doOnNewThread(new NewTask<Void>() {
                                @Override
                                public void doOnNewThread() {
                                    mATCommand.enterCMDMode();
                                }
                            });
                        }
                        break;

                    case MSG_RETRY_ENTER_CMD:
                        RxScheduler.doOnIOThread(new IOTask<Void>() {
                            @Override
                            public void doOnIOThread() {
                                // Sends "AT+Q\r", waits 300 ms, then tries command mode again. If
                                // that send fails, Wi-Fi is switched off for about 600 ms and back
                                // on and the phone reassociates, which leads to a fresh connection
                                // event.
                                if (mUdpUnicast.send("AT+Q\r")) {
                                    try {
                                        Thread.sleep(300);
                                    } catch (InterruptedException e) {
                                    }
                                    if (mATCommand != null)
                                        mATCommand.enterCMDMode();
                                } else {
                                    if (mWifiManager != null) {
                                        mWifiManager.setWifiEnabled(false);
                                    }
                                    try {
                                        Thread.sleep(600);
                                    } catch (InterruptedException e) {
                                    }
                                    if (mWifiManager != null) {
                                        mWifiManager.setWifiEnabled(true);
                                        mWifiManager.reassociate();
                                    }
                                }
                            }
                        });
                        break;
                }
            }
        };

    }

    /**
     * Picks the target scan result. The stored last result is the starting point. With a saved
     * BSSID, the live result with that BSSID replaces it; without one, the live result matching
     * the stored result's BSSID does. Quotes are stripped on both sides before comparing. The
     * views, adapter, scanner, auto connector and AT command layer are then built in that order.
     */
    private void initWifiManager() {
        Log.e(TAG, "initWifiManager()");
        mWifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = mWifiManager.getScanResults();
        mConnect2ScanResult = APUtils.getLastScanResult(getActivity());
        if (mLastWifiStatus == null) {
            mLastWifiStatus = new WifiStatus(getActivity());
        }
        mLastWifiStatus.load();
        String bssid = mLastWifiStatus.getBSSID();

        if (bssid != null) {
            if (scanResults != null) {
                ScanResult scanResult = null;
                for (int i = 0; i < scanResults.size(); ++i) {
                    if (APUtils.removeDoubleQuotes(scanResults.get(i).BSSID).equals(APUtils.removeDoubleQuotes(bssid))) {
                        scanResult = scanResults.get(i);
                        break;
                    }
                }
                if (scanResult != null)
                    mConnect2ScanResult = scanResult;
            }
        } else {
            if (mConnect2ScanResult != null && scanResults != null) {
                for (int i = 0; i < scanResults.size(); ++i) {
                    if (APUtils.removeDoubleQuotes(scanResults.get(i).BSSID).equals(APUtils.removeDoubleQuotes(mConnect2ScanResult.BSSID))) {
                        mConnect2ScanResult = scanResults.get(i);
                        break;
                    }
                }
            }
        }
        setupViews();
        // Selecting a row re-enables the dialog's OK button, which onSelectWifiClick disables when
        // it opens with nothing selected.
        mAccessPointAdapter = new AccessPointAdapter(getActivity(), APUtils.getSettingApSSID(getActivity())) {
            @Override
            public void onItemClicked(AccessPoint accessPoint, int position) {
                super.onItemClicked(accessPoint, position);
                //选择热点dialog上面是否选中了热点
                if (mChooseApDialog != null && mChooseApDialog.isShowing()) {
                    Button button = mChooseApDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (!button.isEnabled()) {
                        button.setEnabled(true);
                    }
                }
            }
        };

        if (mScanner == null) {
            mScanner = new Scanner(getActivity());
        }

        // A secured point is joined only when a non-empty password is saved for the module's
        // access point setting; otherwise the call returns and nothing connects. An open point
        // connects by its network id. An SSID not found puts the screen into the not-connected
        // state.
        mWifiAutomaticConnector = new WifiAutomaticConnector(getActivity()) {

            @Override
            public void connectSecurity(AccessPoint accessPoint) {
                //连接wifi的密码
                String password = APUtils.getSettingApPassword(getActivity());
                if (password == null || password.length() == 0)
                    return;
                connectAP(accessPoint, password);
            }

            @Override
            public void connectOpenNone(AccessPoint accessPoint, int networkId) {
                connect(networkId);
            }

            @Override
            public void onSsidNotFind() {
                updateViews(false);
            }
        };

        // initATCCommand comes last because its listener drives mHandler and updateViews.
        initATCCommand();
    }

    /**
     * 初始化AT指令的回调
     */
    private void initATCCommand() {
        // Replies are trimmed and kept only when they are "+ok" or start with "+ERR" and arrive
        // within 2000 ms of mLastCMD. For example, "+ok" 2500 ms after a send is dropped, and the
        // waiting sendAtCmd times out. notifyAll wakes any thread blocked in mAtResponse.wait.
        mATCommandListener = new ATCommandListener() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "onResponse:" + response);
                response = response.trim();
                if ((response.equals("+ok") || response.startsWith("+ERR")) && System.currentTimeMillis() - mLastCMD < 2000) {
                    synchronized (mAtResponse) {
                        mAtResponse.setLength(0);
                        mAtResponse.append(response);
                        mAtResponse.notifyAll();
                    }
                }
            }

            @Override
            public void onResponseOfSendFile(String response) {

            }

            @Override
            public void onEnterCMDMode(boolean success) {
                Log.e(TAG, "onEnterCMDMode:" + success);
                // On success, any running repeater is paused before a new one is created, so only
                // one sends "AT+VER\r\n" every 30 s. On failure, a retry is posted after 1000 ms
                // unless the fragment is exiting.
                mIsCMDMode = success;
                if (success) {
                    if (mTestCmdRepeater != null) {
                        mTestCmdRepeater.pause();
                    }
                    mTestCmdRepeater = new Repeater(30 * 1000) {
                        @Override
                        public void repeateAction() {
                            mATCommand.send("AT+VER\r\n");
                        }
                    };
                    mTestCmdRepeater.resume();
                    updateViews(success);
                } else {
                    if (!mIsExit) {
                        Log.e(TAG, "Retry to enter CMD mode again for times");
                        mHandler.sendEmptyMessageDelayed(MSG_RETRY_ENTER_CMD, 1000);
                    }
                }

            }

            @Override
            public void onExitCMDMode(boolean success, NetworkProtocol protocol) {
                Log.e(TAG, "onExitCMDMode:" + success);
            }

            @Override
            public void onSendFile(boolean success) {

            }

            @Override
            public void onReload(boolean success) {
            }

            @Override
            public void onReset(boolean success) {
            }
        };
        // The socket and command objects are reused if they already exist; only the port is read
        // again from APUtils each time.
        if (mUdpUnicast == null)
            mUdpUnicast = new UdpUnicast();
        mUdpUnicast.setPort(APUtils.getUdpPort(getActivity()));

        if (mATCommand == null)
            mATCommand = new ATCommand(mUdpUnicast);
        mATCommand.setListener(mATCommandListener);
    }

    /**
     * Builds three styled texts. The first colours the second string red from index
     * findDeviceWifi2.length(); with lengths 10 and 6 the span covers 10 to 16. The second covers
     * the six characters of "[wifi]" with the Wi-Fi icon, which needs explicit bounds to draw. The
     * third reuses the red span on the literal after machineHasConfigure.
     */
    private void initStepSecond() {
        String findDeviceWifi2 = getResources().getString(R.string.find_device_wifi2);
        String deviceWifiName = getResources().getString(R.string.device_wifi_name);

        SpannableStringBuilder mSpanBuid = new SpannableStringBuilder(findDeviceWifi2 + deviceWifiName);
        ForegroundColorSpan mColorSpan = new ForegroundColorSpan(Color.RED);
        mSpanBuid.setSpan(mColorSpan, findDeviceWifi2.length(), findDeviceWifi2.length() + deviceWifiName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvStepSecond.setText(mSpanBuid);
        mTvStepSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTitle));

        //用wifi图标替换提示中的[wifi]
        String signalIconAppears = getResources().getString(R.string.signal_icon_appears);
        String untilWifiOpenSuccess = getResources().getString(R.string.until_wifi_open_success);
        String replaceStr = "[wifi]";
        Drawable mDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_wifi_connected);
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        SpannableString mSpannStr = new SpannableString(signalIconAppears + replaceStr + untilWifiOpenSuccess);
        ImageSpan mImgSpan = new ImageSpan(mDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
        mSpannStr.setSpan(mImgSpan, signalIconAppears.length(), signalIconAppears.length() + replaceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvConnectSuccess.setText(mSpannStr);
        mTvConnectSuccess.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTitle));

        String machineHasConfigure = getResources().getString(R.string.machine_has_configure);
        String mFakeWifiName = "xxxxxxxx";
        SpannableStringBuilder mConnectSpanBuid = new SpannableStringBuilder(machineHasConfigure + mFakeWifiName);
        mConnectSpanBuid.setSpan(mColorSpan, machineHasConfigure.length(), machineHasConfigure.length() + mFakeWifiName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvConnectTips.setText(mConnectSpanBuid);
        mTvConnectTips.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTitle));
    }

    //rxBus 注册接收wifi直连与wifi模式切换的信息
    private void revDataFromTcpClient() {
        // Both event types re-post their work to mHandler, so the UI changes run on its thread
        // whatever thread RxBus delivers on. Refresh events are dropped while the fragment is not
        // shown or before the handler exists.
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(final RxBusEvent rxBusEvent) {
                if (rxBusEvent.getType() == R.id.connect_model_by_ap) {//wifi连接状态变化
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            NetworkInfo.State wifiState = (NetworkInfo.State) rxBusEvent.getObj();
                            refreshDeviceWifi(wifiState);
                        }
                    });
                } else if (rxBusEvent.getType() == R.id.refresh_connect_state) {//刷新连接状态
                    if (isInFragment && mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setConnectState();
                            }
                        });
                    }
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    /**
     * Re-broadcasts the current TCP state as refresh_connect_ui. When the state is 1 and the
     * phone's hotspot is off, it sets isConfigure to stop the countdown, closes the progress
     * dialog, shows a toast for direct or Wi-Fi mode, and locks the begin button on "success". Any
     * other state re-enables the button as "transport password". State 1 with the hotspot on
     * leaves the views unchanged.
     */
    public void setConnectState() {
        if (isInFragment) {
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.refresh_connect_ui).setObj(TCPUtil.getInstance(connNum).currConnectState).build());
            if (TCPUtil.getInstance(connNum).currConnectState == 1) {
                if (!NetworkUtils.isWifiApEnabled(getActivity())) {
                    isConfigure = true;
                    stopConnectDialog();
                    String SSid = ToolUtil.getSSid(getActivity());
                    if (ToolUtil.isConnectByAp()) {
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.has_connect_by_device.toast());
                        updateViews(true);
                    } else
                        ToastUtils.ToastMessage(getActivity(), String.format(ToastEnum.has_connect_by_wifi.toast(), SSid));
                    if (mBtnBeginConnect != null) {
                        mBtnBeginConnect.setText(R.string.connect_success);
                        mBtnBeginConnect.setEnabled(false);
                    }
                }
            } else {
                if (mBtnBeginConnect != null) {
                    mBtnBeginConnect.setText(R.string.transport_password);
                    mBtnBeginConnect.setEnabled(true);
                }
            }
        }
    }

    private void cancelDialog() {
        // 60 s countdown with 1 s ticks. It is cancelled on the first tick after isConfigure is
        // set; otherwise onFinish shows the failure tip. Each call cancels the previous timer and
        // creates a new one.
        if (mDownTimer != null)
            mDownTimer.cancel();
        mDownTimer = new CountDownTimerUtil(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e(TAG, (millisUntilFinished / 1000) + "s");
                if (isConfigure)
                    cancel();
            }

            @Override
            public void onFinish() {
                // Reached only if isConfigure was never set during the 60 s, so the configuration
                // attempt is reported as failed.
                showConfigureTip();
                stopConnectDialog();
            }
        };
        mDownTimer.start();
    }

    /**
     * 刷新设备连接wifi的状态
     *
     * @param wifiState
     */
    private void refreshDeviceWifi(NetworkInfo.State wifiState) {
        // Repeats onResume's mode choice for RxBus state changes. Only DISCONNECTED and CONNECTED
        // are handled; every other state is logged and ignored. The button texts are updated only
        // when the text view is still bound.
        Log.e(TAG, "wifiState = " + wifiState);
        if (wifiState == NetworkInfo.State.DISCONNECTED) {
            if (mTvDeviceWifi != null) {
                mTvDeviceWifi.setText(getString(R.string.un_connect));
                mBtnConnectWifi.setText(R.string.to_find_machine);
            }
            Log.e(TAG, "wifi断开");
            updateViews(false);
        } else if (wifiState == NetworkInfo.State.CONNECTED) {
            String connectedSSid = ToolUtil.getSSid(getActivity());
            Log.e(TAG, "connectedSSid = " + connectedSSid);
            if (ToolUtil.isConnectByAp()) {
                Log.e(TAG, "直连模式");
                currDeviceSsid = connectedSSid;
                if (mTvDeviceWifi != null) {
                    mTvDeviceWifi.setText(connectedSSid);
                    mBtnConnectWifi.setText(R.string.has_find_machine);
                }
                TCPUtil.getInstance(connNum).stopTCP();// 关闭tcp连接
                updateViews(true);
            } else {
                Log.e(TAG, "wifi模式");
                if (mTvDeviceWifi != null) {
                    mTvDeviceWifi.setText(getString(R.string.un_connect));
                    mBtnConnectWifi.setText(R.string.to_find_machine);
                }
                updateViews(false);
                beginConnectDevice(connectedSSid);
            }
        }
    }

    /**
     * 开始连接设备
     *
     * @param connectedSSid
     */
    private void beginConnectDevice(String connectedSSid) {
        // Acts only after a begin click. When the phone's SSID equals currWifiSsid, the flag is
        // cleared so this runs once. TCP is restarted and sendHF called, isConfigure reset, the
        // progress dialog shown and the 60-second countdown started. If the SSIDs differ and the
        // module has restarted, the phone is prompted to switch networks. connectedSSid must be
        // non-null because equals is called on it.
        if (isStartConnect) {
            if (mSelectWifiPop != null && mSelectWifiPop.isShowing()) {
                mSelectWifiPop.dismiss();
            }
            Log.e(TAG, "currWifiSsid = " + currWifiSsid);
            if (connectedSSid.equals(currWifiSsid)) {
                Log.e(TAG, "isStartConnect = " + isStartConnect);
                isStartConnect = false;
                TCPUtil.restartTCP(connNum).sendHF();
                isConfigure = false;
                startConnectDialog(R.string.connect_device_ing);
                cancelDialog();
                if (mSelectWifiPop != null && mSelectWifiPop.isShowing())
                    mSelectWifiPop.dismiss();
                if (mConfigurePop != null && mConfigurePop.isShowing())
                    mConfigurePop.dismiss();
            } else if (currWifiSsid != null) {
                if (isModelRestart) {
                    // The popup is rebuilt unless it is showing, so its text carries the current
                    // currWifiSsid.
                    if (mSelectWifiPop == null || !mSelectWifiPop.isShowing())
                        initSelectWifiPop();
                    if (mSelectWifiPop != null && !mSelectWifiPop.isShowing())
                        mSelectWifiPop.showAtLocation(mEtInputWifi, Gravity.CENTER, 0, 0);
                }
            } else
                Log.e(TAG, "要连接的WiFi为空");
        }
    }

    //当前wifi不是所选wifi时的提示弹窗
    synchronized private void initSelectWifiPop() {
        // The tip text is fixed when the popup is created, so the popup is rebuilt before each
        // showing.
        String tip = getActivity().getResources().getString(R.string.curr_wifi_is_not_select_wifi) + currWifiSsid;
        mSelectWifiPop = new TipsPop(getActivity());
        mSelectWifiPop.setCancelBtn(R.string.tip_cancel);
        mSelectWifiPop.setOkBtn(R.string.go_connect);
        mSelectWifiPop.setTips(tip);
        mSelectWifiPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_connect_wifi)
    void onConnWifiClick() {
        // Resets the network-reset and configured flags and stops TCP before sending the user to
        // system settings. onResume or an RxBus event then decides the mode once the user returns.
        mResetNetworks = true;
        isConfigure = false;
        TCPUtil.getInstance(connNum).stopTCP();
        //跳转到设置里面去连接wifi
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        startActivity(intent);
    }

    //点击选择热点，弹出热点的列表
    @OnClick(R.id.btn_select_wifi)
    void onSelectWifiClick() {
        // Refreshes the list and preselects the current target. The dialog is built once and
        // reused. It is shown before getButton is called, because an AlertDialog creates its
        // buttons only when it is shown; the button is disabled when nothing is preselected.
        isStartConnect = false;
        retrieveAccessPointsAdapter();
        mAccessPointAdapter.setSelected(mConnect2ScanResult);
        if (mChooseApDialog == null)
            createChooseApDialog();
        if (mChooseApDialog != null && !mChooseApDialog.isShowing()){
            mChooseApDialog.show();
        }
        if (mAccessPointAdapter.getSelected() == null) {
            Button button = mChooseApDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setEnabled(false);
        }
    }

    private void createChooseApDialog() {
        // The list passes a null item listener, so selection is tracked by the adapter's
        // onItemClicked. OK copies the chosen SSID and its saved password into the inputs and
        // re-enables the input views.
        mChooseApDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pls_choose_ap)
                .setSingleChoiceItems(mAccessPointAdapter, -1, null)
                .setPositiveButton(R.string.tip_confirm, new DialogInterface.OnClickListener() {//点击确定后填充wifi名称和密码输入框
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccessPoint accessPoint = mAccessPointAdapter.getSelected();
                        if (accessPoint != null) {
                            mConnect2ScanResult = accessPoint.getScanResult();
                            mEtInputWifi.setText(mConnect2ScanResult.SSID);
                            mEtInputPassword.setText(APUtils.getScanResultPassword(getActivity(), mConnect2ScanResult));
                        }
                        updateViews(true);
                    }
                })
                .setNegativeButton(R.string.tip_cancel, null)
                .create();
    }

    //点击开始配置，检查所选热点后把wifi信息通过AT指令发给设备
    @OnClick(R.id.btn_begin_connect)
    void onBeginConnectClick() {
        // Compares the stored target with the live scan result the adapter selects for it. If the
        // SSID and security both changed on a secured network, the user may adopt the new result,
        // but nothing is sent. Any other SSID change lets the user adopt it and send at once. A
        // security change alone asks first on a secured network and is adopted silently on an open
        // one. Otherwise the input is validated, and the module is switched to station mode.
        if (mConnect2ScanResult != null) {
            isStartConnect = true;
            // Reset so that checkDeviceWifiIsDismiss can show its popup once for this attempt.
            isShowToConnectWifi = false;
            retrieveAccessPointsAdapter();
            if (mAccessPointAdapter != null)
                mAccessPointAdapter.setSelected(mConnect2ScanResult);
            AccessPoint accessPoint = mAccessPointAdapter.getSelected();
            if (accessPoint != null && accessPoint.getScanResult() != null) {
                final ScanResult scanResult = accessPoint.getScanResult();
                boolean ssidChanged = false;
                if (mConnect2ScanResult.SSID != null && !mConnect2ScanResult.SSID.equals(scanResult.SSID)) {
                    ssidChanged = true;
                }
                boolean capabilitesChanged = false;
                if (mConnect2ScanResult.capabilities != null && !mConnect2ScanResult.capabilities.equals(scanResult.capabilities)) {
                    capabilitesChanged = true;
                }

                // APUtils.parseSecurity returning "open,none" is the case where no password is
                // needed.
                boolean openNone = "open,none".equals(APUtils.parseSecurity(scanResult.capabilities));
                if (ssidChanged && capabilitesChanged && !openNone) {
                    TipsPop pop = new TipsPop(getActivity());
                    pop.setTips(mConnect2ScanResult.SSID);
                    pop.showCancel(true);
                    pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                        @Override
                        public void onViewClick(View view) {
                            mEtInputWifi.setText(scanResult.SSID);
                            mConnect2ScanResult = scanResult;
                            updateViews(true);
                        }
                    });
                    pop.showAtLocation(mEtInputWifi, Gravity.CENTER, 0, 0);
                    return;
                } else if (ssidChanged && capabilitesChanged && openNone || ssidChanged) {
                    TipsPop pop = new TipsPop(getActivity());
                    pop.setTips(mConnect2ScanResult.SSID);
                    pop.showCancel(true);
                    pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                        @Override
                        public void onViewClick(View view) {
                            mEtInputWifi.setText(scanResult.SSID);
                            mConnect2ScanResult = scanResult;
                            if (checkSsidPasswordInput()) {
                                switchModule2STA(mConnect2ScanResult, mEtInputPassword.getText().toString());
                            }
                        }
                    });
                    pop.showAtLocation(mEtInputWifi, Gravity.CENTER, 0, 0);
                    return;

                } else if (capabilitesChanged) {
                    if (!openNone) {
                        TipsPop pop = new TipsPop(getActivity());
                        pop.setTips(mConnect2ScanResult.SSID);
                        pop.showCancel(true);
                        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                            @Override
                            public void onViewClick(View view) {
                                mConnect2ScanResult = scanResult;
                                updateViews(true);
                            }
                        });
                        pop.showAtLocation(mEtInputWifi, Gravity.CENTER, 0, 0);
                        return;
                    } else {
                        mConnect2ScanResult = scanResult;
                    }
                }
            }
            // 检查输入后把模块切换到STA模式
            if (checkSsidPasswordInput()) {
                startConnectDialog(R.string.device_configure_ing);
                switchModule2STA(mConnect2ScanResult, mEtInputPassword.getText().toString());
            }
        }
    }

    /**
     * Ensures checkDeviceWifiIsDismiss shows its popup at most once per begin click.
     */
    private boolean isShowToConnectWifi = false;

    @OnCheckedChanged(R.id.iv_see)
    void onSeeCheck(boolean isChecked) {
        // Works only while the password field is enabled. After switching between shown and hidden
        // text, the selection is put back at the end of the text so the cursor stays after the
        // last character.
        if (mEtInputPassword.isEnabled()) {
            if (isChecked) {
                mEtInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mEtInputPassword.postInvalidate();
            CharSequence charSequence = mEtInputPassword.getText();
            if (charSequence instanceof Spannable) {
                Spannable spanText = (Spannable) charSequence;
                Selection.setSelection(spanText, charSequence.length());
            }
        }
    }

    /**
     * Prefills the inputs from the target scan result. Every later edit of the password calls
     * updateViews(true), so typing re-enables selection and re-checks whether the begin button may
     * be used. Focusing the field moves the cursor to the end.
     */
    private void setupViews() {
        if (mConnect2ScanResult != null) {
            if (mEtInputWifi != null) {
                mEtInputWifi.setText(mConnect2ScanResult.SSID);
            }
            if (mEtInputPassword != null) {
                mEtInputPassword.setText(APUtils.getScanResultPassword(getActivity(), mConnect2ScanResult));
            }

        }

        TextWatcher passwordTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateViews(true);
            }
        };

        if (mEtInputPassword != null) {
            mEtInputPassword.addTextChangedListener(passwordTextWatcher);
            mEtInputPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mEtInputPassword.setSelection(mEtInputPassword.getText().length());
                    }
                }
            });
        }
    }

    /**
     * The select button and password field follow LPBConnected, but the password field is only
     * ever disabled here when the flag is false. With no target, begin is disabled and focus goes
     * to the Wi-Fi field. With a secured target and true, begin is enabled only when the password
     * is non-empty; a WPA target with an empty password stays disabled. An open target enables
     * begin and disables the password.
     */
    private void updateViews(boolean LPBConnected) {
        if (mBtnSelectWifi != null && LPBConnected != mBtnSelectWifi.isEnabled()) {
            mBtnSelectWifi.setEnabled(LPBConnected);
        }
        if (mEtInputPassword != null && !LPBConnected && mEtInputPassword.isEnabled()) {
            mEtInputPassword.setEnabled(LPBConnected);
        }
        if (mConnect2ScanResult == null) {
            if (mBtnBeginConnect != null) {
                mBtnBeginConnect.setEnabled(false);
            }
            if (mEtInputWifi != null)
                mEtInputWifi.requestFocus();
        } else {
            if (LPBConnected) {
                boolean needPassword = true;
                if ("open,none".equals(APUtils.parseSecurity(mConnect2ScanResult.capabilities))) {
                    needPassword = false;
                }
                if (needPassword) {
                    if (mBtnBeginConnect != null && mEtInputPassword != null) {
                        mBtnBeginConnect.setEnabled(mEtInputPassword.getText().length() != 0);
                    }
                    if (mEtInputPassword != null) {
                        if (!mEtInputPassword.isEnabled()) {
                            mEtInputPassword.setEnabled(true);
                        }
                        mEtInputPassword.requestFocus();
                        mEtInputPassword.setSelection(mEtInputPassword.getText().length());
                    }
                } else {
                    if (mBtnBeginConnect != null && !mBtnBeginConnect.isEnabled()) {
                        mBtnBeginConnect.setEnabled(true);
                    }
                    if (mEtInputPassword != null && mEtInputPassword.isEnabled()) {
                        mEtInputPassword.setEnabled(false);
                    }
                }
            } else {
                if (mBtnBeginConnect != null && mBtnBeginConnect.isEnabled()) {
                    mBtnBeginConnect.setEnabled(false);
                }
                if (mEtInputWifi != null)
                    mEtInputWifi.requestFocus();
            }
        }


    }

    /**
     * Requires mConnect2ScanResult to be non-null. A null or "open,none" security skips the
     * checks. A secured network with an empty password, or a WEP key that checkWepType rates -1,
     * shows a popup and returns false. On success, the scan result and password are saved as the
     * last used; false is also returned when the password view is unbound.
     */
    private boolean checkSsidPasswordInput() {
        if (mEtInputPassword != null) {
            String passwd = mEtInputPassword.getText().toString();
            String security = APUtils.parseSecurity(mConnect2ScanResult.capabilities);
            if (security == null || security.equals("open,none")) {
                // 无需密码
            } else if (passwd.length() == 0) {
                TipsPop pop = new TipsPop(getActivity());
                pop.setTips(getString(R.string.password_not_empty, mConnect2ScanResult.SSID));
                pop.showAtLocation(mEtInputWifi, Gravity.CENTER, 0, 0);
                return false;
            } else if (security.equals("wep")) {
                int wepType = APUtils.checkWepType(passwd);
                System.out.println("wepType: " + wepType);
                if (wepType == -1) {
                    TipsPop pop = new TipsPop(getActivity());
                    pop.setTips(getString(R.string.wep_password_invalid));
                    pop.showAtLocation(mEtInputWifi, Gravity.CENTER, 0, 0);
                    return false;
                }
            }

            APUtils.saveLastScanResult(getActivity().getApplicationContext(), mConnect2ScanResult);
            APUtils.saveScanResultPassword(getActivity().getApplicationContext(), mConnect2ScanResult, passwd);
            return true;
        }
        return false;
    }

    @SuppressLint("NewApi")
    private void switchModule2STA(ScanResult scanResult, final String password) {
        Log.e(TAG, scanResult + "");
        // The command sequence runs on an IO thread and its result is handled on the main thread.
        // It probes with "AT+\r"; if that fails, it re-enters command mode and waits up to 15 s
        // for any stored reply. It then sends the station mode, the SSID and the key, and sends
        // "AT+Z\r" without waiting. After a 300 ms pause the phone disconnects from the module's
        // network.
        Observable.just(scanResult).map(new Func1<ScanResult, Integer>() {
            @Override
            public Integer call(ScanResult scanResult) {
                StringBuffer response = new StringBuffer();
                if (!sendAtCmd("AT+\r", response)) {
                    // Holding the monitor while clearing the buffer and stamping mLastCMD keeps a
                    // late reply from slipping in between. wait releases the monitor so the
                    // listener can write the answer.
                    synchronized (mAtResponse) {
                        Log.e(TAG, "Try to enter into cmd mode again");

                        if (mTestCmdRepeater != null) {
                            mTestCmdRepeater.pause();
                        }

                        if (mAtResponse != null)
                            mAtResponse.setLength(0);
                        mLastCMD = System.currentTimeMillis();
                        if (mATCommand != null)
                            mATCommand.enterCMDMode();
                        try {
                            mAtResponse.wait(15 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (mAtResponse.toString().trim().equals("")) {
                        Log.w(TAG, "Enter into cmd mode failed");
                        return -1;
                    }
                }

                response.setLength(0);
                if (!sendAtCmd("AT+WMODE=STA\r\n", response)) {
                    Log.w(TAG, "Failed: send AT+WMODE=STA");
                    // response holds "+ERR" only when the module rejected the command, which gives
                    // -2. An empty response means no accepted reply within the retries, which
                    // gives -3.
                    return !response.toString().equals("+ERR") ? -3 : -2;
                }

                response.setLength(0);
                if (!sendAtCmd(APUtils.generateWsssid(scanResult.SSID), response)) {
                    Log.w(TAG, "Failed: send AT+WSSSID=%s");
                    return !response.toString().equals("+ERR") ? -3 : -2;

                }
                response.setLength(0);
                if (!sendAtCmd(APUtils.generateWskeyCmd(scanResult, password), response)) {
                    Log.w(TAG, "Failed: send AT+WSKEY=%s");
                    return !response.toString().equals("+ERR") ? -3 : -2;
                }
                // sendAtCmd counts "AT+Z\r" as successful without waiting, since no reply is read
                // for it.
                sendAtCmd("AT+Z\r", null);
                //该指令不等待响应

                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (mWifiManager != null) {
                    mWifiManager.disconnect();
                }
                return 0;
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // Every negative code shows the failure popup. 0 disables selection, shows the
                // reset-wait dialog and clears isModelRestart. An exception in the chain also ends
                // in the failure popup.
                switch (integer) {
                    case -3:
                        Log.e(TAG, getString(R.string.response_time_out));
                        showConfigureTip();
                        break;
                    case -2:
                        Log.e(TAG, getString(R.string.response_failed));
                        showConfigureTip();
                        break;
                    case -1:
                        Log.e(TAG, getString(R.string.enter_cmd_mode_failed));
                        showConfigureTip();
                        break;
                    case 0:
                        updateViews(false);
                        startConnectDialog(R.string.reset_wait);
                        isModelRestart = false;
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                showConfigureTip();
            }
        });
    }

    private void showConfigureTip() {
        // Does nothing once the fragment is no longer shown. The popup is created once and reused,
        // and the progress dialog is closed with it.
        if (isInFragment) {
            if (mErrPop == null)
                mErrPop = new TipsPop(getActivity());
            mErrPop.setTips(R.string.device_configure_failure);
            mErrPop.setOkBtn(R.string.re_configure);
            mErrPop.showAtLocation(mEtInputWifi, Gravity.CENTER, 0, 0);
            stopConnectDialog();
        }
    }

    //发送AT指令并等待模块的响应
    private boolean sendAtCmd(String cmd, StringBuffer response) {
        Log.e(TAG, "cmd = " + cmd);
        // Pauses the AT+VER keep-alive so its traffic does not mix with this exchange. Each pass
        // clears the buffer, stamps mLastCMD, sends, and waits up to 2 s. "+ok" succeeds and
        // "+ERR" fails at once without retry. No reply tries once more, so the worst case is about
        // 4 s. The keep-alive resumes with a delay before returning.
        if (mTestCmdRepeater != null) {
            mTestCmdRepeater.pause();
        }

        int retryCount = 0;
        boolean success = false;
        while (retryCount < 2) {
            synchronized (mAtResponse) {
                mAtResponse.setLength(0);
                if (mATCommand != null) {
                    Log.e(TAG, "mATCommand.send(cmd)");
                    mLastCMD = System.currentTimeMillis();
                    mATCommand.send(cmd);
                }
                if ("AT+Z\r".equals(cmd)) {
                    success = true;
                } else {
                    try {
                        mAtResponse.wait(2 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    String atResp = mAtResponse.toString().trim();
                    if (atResp.equals("+ok")) {
                        if (response != null) {
                            response.append("+ok");
                        }

                        success = true;
                        break;
                    } else if (atResp.startsWith("+ERR")) {
                        if (response != null) {
                            response.append("+ERR");
                        }
                        success = false;
                        break;
                    }
                }
                ++retryCount;
            }
        }

        if (mTestCmdRepeater != null) {
            mTestCmdRepeater.resumeWithDelay();
        }
        return success;
    }

    private void closeActions() {
        if (mHandler != null) {
            // Only the retry message is removed here; onDestroy removes MSG_ENTER_CMD itself.
            mHandler.removeMessages(MSG_RETRY_ENTER_CMD);
        }
        mScanBroadcast.close();
        mUdpUnicast.close();
        if (mTestCmdRepeater != null) {
            mTestCmdRepeater.pause();
            mTestCmdRepeater = null;
        }
    }

    /**
     * When the configuration needs the credential store and APUtils reports a keystore error, the
     * system unlock screen is opened and true is returned, so callers save the network instead of
     * connecting.
     */
    private boolean requireKeyStore(WifiConfiguration config) {
        boolean required = false;
        if (APUtils.requireKeyStore(config) && APUtils.testKeyStoreNoError() == false) {
            startActivity(new Intent("com.android.credentials.UNLOCK"));
            required = true;
        }
        return required;
    }

    private void connect(int networkId) {
        Log.e(TAG, "connect()");
        // -1 is WifiManager's "no network id" value, so nothing is attempted for it. Enabling with
        // disableOthers true makes this the network the phone tries; the access point list is then
        // refreshed.
        if (networkId != -1) {
            if (mWifiManager != null) {
                mWifiManager.enableNetwork(networkId, true);
                mWifiManager.reconnect();
            }
            updateAccessPoints();
        }
    }

    private void enableNetworks() {
        // Turns on every saved network behind the latest access points that is not ENABLED,
        // without disabling the others, after updateConnectionState sees a terminal state.
        for (int i = mLatestAccessPoints.size() - 1; i >= 0; --i) {
            WifiConfiguration config = mLatestAccessPoints.get(i).getConfig();
            if (config != null && config.status != WifiConfiguration.Status.ENABLED) {
                mWifiManager.enableNetwork(config.networkId, false);
            }
        }
    }

    private void saveNetworks() {
        if (mWifiManager != null) {
            mWifiManager.saveConfiguration();
        }
        updateAccessPoints();
    }

    /**
     * Builds configured points with locally adjusted statuses: CURRENT becomes ENABLED, and
     * DISABLED becomes CURRENT while mResetNetworks is set. It merges scan data into them, then
     * builds a separate list from scan results, skipping empty SSIDs and ad-hoc networks. Only the
     * scan-based list replaces mLatestAccessPoints and is returned.
     */
    private synchronized List<AccessPoint> updateAccessPoints() {
        List<AccessPoint> accessPoints = new ArrayList<AccessPoint>();
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (config.status == WifiConfiguration.Status.CURRENT) {
                    config.status = WifiConfiguration.Status.ENABLED;
                } else if (mResetNetworks && config.status == WifiConfiguration.Status.DISABLED) {
                    config.status = WifiConfiguration.Status.CURRENT;
                }
                AccessPoint accessPoint = new AccessPoint(getActivity(), config);
                accessPoint.update(mLastInfo, mLastState);
                accessPoints.add(accessPoint);
            }
        }

        List<AccessPoint> scanAccessPoints = new ArrayList<AccessPoint>();
        List<ScanResult> results = mWifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                // Ignore hidden and ad-hoc networks.
                if (result.SSID == null || result.SSID.length() == 0 || result.capabilities.contains("[IBSS]")) {
                    continue;
                }
                AccessPoint accessPoint = new AccessPoint(getActivity(), result);
                scanAccessPoints.add(accessPoint);
                for (AccessPoint ap : accessPoints) {
                    ap.update(result);
                }
            }
        }

        mLatestAccessPoints.clear();
        mLatestAccessPoints.addAll(scanAccessPoints);

        return scanAccessPoints;
    }

    private void retrieveAccessPointsAdapter() {
        mAccessPointAdapter.setDefaultSSID(APUtils.getSettingApSSID(getActivity()));
        List<AccessPoint> scanAccessPoints = updateAccessPoints();
        // An empty scan list triggers a toast asking for GPS, since recent Android versions return
        // no scan results without location access.
        if (scanAccessPoints.size() == 0) {
            ToastUtils.ToastMessage(mContext, ToastEnum.toast_open_gps.toast());
        }
        mAccessPointAdapter.updateAccessPoints(updateAccessPoints());
    }


    private void handleEvent(Intent intent) {
        String action = intent.getAction();
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            updateWifiState(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
        } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            List<AccessPoint> points = updateAccessPoints();
            checkDeviceWifiIsDismiss(points);
        } else if (WifiManager.NETWORK_IDS_CHANGED_ACTION.equals(action)) {
            updateAccessPoints();
        } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
            // Supplicant changes are converted to a detailed state so updateConnectionState can
            // pause or resume the scanner.
            updateConnectionState(WifiInfo.getDetailedStateOf((SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE)));
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            NetworkInfo info = (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            NetworkInfo.DetailedState state = info.getDetailedState();
            Log.e(TAG, state.name());
            String ssid = AccessPoint.removeDoubleQuotes(mWifiManager.getConnectionInfo().getSSID());
            // On connecting to the module's access point outside command mode, a module saved
            // under the current network key is inserted at index 0. Any pending retry is cancelled
            // and command mode is entered at once. With no saved module, a UDP scan starts, and
            // its callback saves the result.
            if (state == NetworkInfo.DetailedState.CONNECTED && ssid != null && ssid.equals(APUtils.getSettingApSSID(getActivity()))) {
                Log.e(TAG, ssid + " is connected.");
                if (ssid.equals(APUtils.getSettingApSSID(getActivity()))) {
                    if (!mIsCMDMode) {
                        ModuleInfo module = APUtils.getDevice(getActivity(), generateNetworkKey());
                        Log.e(TAG, "ModelBean = " + module);
                        if (module != null) {
                            if (mModules == null) {
                                mModules = new ArrayList<ModuleInfo>();
                                mModules.add(module);
                            } else {
                                mModules.add(0, module);
                            }
                            mHandler.removeMessages(MSG_RETRY_ENTER_CMD);
                            mHandler.sendEmptyMessage(MSG_ENTER_CMD);
                        } else {
                            Log.e(TAG, "Start to broadcast to find module info...");
                            Log.e(TAG, "mScanBroadcast = " + mScanBroadcast);
                            Log.e(TAG, "ScanModule = " + APUtils.getCMDScanModules(getActivity()));
                            mScanBroadcast.open();
                            mScanBroadcast.send(APUtils.getCMDScanModules(getActivity()));
                        }
                    }
                } else {
                    Log.e(TAG, "Disconnect it.");
                    if (mWifiManager != null)
                        mWifiManager.disconnect();
                }
            } else if (state == NetworkInfo.DetailedState.DISCONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                // Clearing the flag here lets the next connection to the module start command mode
                // again.
                mIsCMDMode = false;
            }
            updateConnectionState(state);
        } else if (WifiManager.RSSI_CHANGED_ACTION.equals(action)) {
            // A null state refreshes signal data while keeping the last detailed state.
            updateConnectionState(null);
        }
    }

    private void checkDeviceWifiIsDismiss(List<AccessPoint> points) {
        // During an attempt, the module's own network dropping out of the scan list is taken as
        // the module having restarted onto the chosen Wi-Fi. The popup is shown once per attempt,
        // and isModelRestart is set. currWifiSsid is taken from the input and shown in red; with a
        // 12-character tip and "Home", the span covers 12 to 16.
        if (isStartConnect && StringUtils.isNotEmptyString(currDeviceSsid) && points != null) {
            boolean isInList = false;
            for (AccessPoint point : points) {
                if (currDeviceSsid.equals(point.getSsid())) {
                    isInList = true;
                    break;
                }
            }
            if (!isInList && !isShowToConnectWifi) {
                isShowToConnectWifi = true;
                isModelRestart = true;
                String tips = getResources().getString(R.string.device_configure_success);
                currWifiSsid = mEtInputWifi.getText().toString().trim();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                SpannableStringBuilder mTipSpan = new SpannableStringBuilder(tips + currWifiSsid);
                mTipSpan.setSpan(colorSpan, tips.length(), tips.length() + currWifiSsid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mConfigurePop = new TipsPop(getActivity());
                mConfigurePop.setTips(mTipSpan);
                mConfigurePop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                    @Override
                    public void onViewClick(View view) {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        startActivity(intent);
                    }
                });
                mConfigurePop.showAtLocation(mEtInputWifi, Gravity.CENTER, 0, 0);
                stopConnectDialog();
            }
        }
    }

    private void updateConnectionState(NetworkInfo.DetailedState state) {
        // The scanner is paused while Wi-Fi is off or an address is being obtained. Every access
        // point gets the latest connection info, and mLastState keeps the previous value when
        // state is null.
        if (!mWifiManager.isWifiEnabled()) {
            mScanner.pause();
        } else {
            if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                mScanner.pause();
            } else {
                mScanner.resume();
            }
            mLastInfo = mWifiManager.getConnectionInfo();
            if (state != null) {
                mLastState = state;
            }

            for (int i = mLatestAccessPoints.size() - 1; i >= 0; --i) {
                mLatestAccessPoints.get(i).update(mLastInfo, mLastState);
            }

            if (mResetNetworks && (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.DISCONNECTED || state == NetworkInfo.DetailedState.FAILED)) {
                updateAccessPoints();
                enableNetworks();
            }
        }
    }


    private void updateWifiState(int state) {
        // Only WIFI_STATE_ENABLED resumes scanning; enabling, disabling, disabled and unknown all
        // pause it and empty the list.
        if (state == WifiManager.WIFI_STATE_ENABLED) {
            mScanner.resume();
            updateAccessPoints();
        } else {
            mScanner.pause();
            mLatestAccessPoints.clear();
        }
    }

    private void connectAP(AccessPoint accessPoint, String password) {
        Log.e(TAG, "connectSecurityAP- " + accessPoint);
        // There are three paths. With no generated config, the access point's existing network is
        // used unless the keystore must first be unlocked. A config with a known id is updated and
        // saved. A new config is added, enabled without disabling others, and given its id, then
        // either saved when the keystore is needed or connected.
        WifiConfiguration config = APUtils.generateWifiConfiguration(accessPoint, password);
        if (config == null) {
            if (accessPoint != null && !requireKeyStore(accessPoint.getConfig())) {
                connect(accessPoint.getNetworkId());
            }
        } else if (config.networkId != -1) {
            if (accessPoint != null) {
                mWifiManager.updateNetwork(config);
                saveNetworks();
            }
        } else {
            int networkId = mWifiManager.addNetwork(config);
            if (networkId != -1) {
                mWifiManager.enableNetwork(networkId, false);
                config.networkId = networkId;
                if (requireKeyStore(config)) {
                    saveNetworks();
                } else {
                    connect(networkId);
                }
            }
        }
    }

    private String generateNetworkKey() {
        // Uses the BSSID of the current connection, or the module's access point SSID when there
        // is none. Saving after the UDP scan and looking up in handleEvent both call this, so the
        // two keys agree only while the phone is on the same network.
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        Log.e(TAG, "WiFiInfo = " + wifiInfo);
        return (wifiInfo == null || wifiInfo.getBSSID() == null) ? APUtils.getSettingApSSID(getActivity()) : wifiInfo
                .getBSSID();
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        // unregisterReceiver throws when a receiver is not registered, so the exception is caught
        // and ignored.
        try {
            getActivity().unregisterReceiver(mReceiver);
            if (Build.VERSION.SDK_INT >= 24 && mNetworkChangedReceivar != null) {
                getActivity().unregisterReceiver(mNetworkChangedReceivar);
            }
        } catch (Exception e) {

        }
    }

    private void startConnectDialog(int res) {
        // The dialog is created lazily and its text is updated even when it is already showing, so
        // one dialog steps through the connect, configure and reset messages.
        if (mConnectDialog == null) {
            mConnectDialog = new ConnectDialog(mContext);
        }
        mConnectDialog.setTips(res);
        if (!mConnectDialog.isShowing()) {
            mConnectDialog.show();
        }
    }

    private void stopConnectDialog() {
        if (mConnectDialog != null && mConnectDialog.isShowing()) {
            mConnectDialog.dismiss();
        }
        // The reference is dropped after dismissing, so the next startConnectDialog builds a new
        // dialog.
        mConnectDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        // mIsExit is set first so that command-mode failures arriving during teardown do not post
        // retries. "AT+Q\r" is sent before closeActions closes the socket, and both message types
        // are removed from the handler.
        mIsExit = true;
        mUdpUnicast.send("AT+Q\r");
        closeActions();
        if(mErrPop!=null && mErrPop.isShowing()) mErrPop.dismiss();
        if (mHandler != null) {
            mHandler.removeMessages(MSG_ENTER_CMD);
            mHandler.removeMessages(MSG_RETRY_ENTER_CMD);
        }
        if (mScanner != null) {
            mScanner.pause();
        }
        if (!mIsCMDMode) {
            mScanBroadcast.close();
        }
        if(mSelectWifiPop!=null && mSelectWifiPop.isShowing()) mSelectWifiPop.dismiss();
        if(mChooseApDialog!=null && mChooseApDialog.isShowing()) mChooseApDialog.dismiss();
        if(mConfigurePop!=null && mConfigurePop.isShowing()) mConfigurePop.dismiss();
        stopConnectDialog();
    }

}
