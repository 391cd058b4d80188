/*
 * Reacts to Wi-Fi broadcasts. Network-state changes are republished on the RxBus. On connect, the
 * code picks direct-AP or Wi-Fi mode, stores that choice, and wakes the TCP client for the stored
 * connection number. Hotspot state changes are forwarded on the RxBus as the raw state integer.
 * Wi-Fi enable and disable broadcasts are read but lead to no action.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

import com.garretix.fathercook.R;
import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.fathercook.device.TCPClient;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.library.FrameConfig;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.RxBus;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
	private final String TAG = NetworkConnectChangedReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
			int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
			switch (wifiState) {
			default:
				break;
			}
		}
		if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
			Parcelable p = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
			if (p != null) {
				NetworkInfo networkInfo = (NetworkInfo) p;
				State state = networkInfo.getState();
				// The state is posted before any branching, so subscribers see every state,
				// including DISCONNECTED and intermediate ones.
				RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.connect_model_by_ap).setObj(state).build());
				Log.d(TAG, state.toString());
				if (state == State.DISCONNECTED) {
					Log.d(TAG, "wifi断开连接");
				} else if (state == State.CONNECTED) {
					// The number is read once and used for both restartTCP and getInstance, so
					// both calls address the same client.
					int connNum = ConstantUtil.getInt("AP_CONNECT_NUM");
					if (ToolUtil.isConnectByAp()) {
						Log.e(TAG, "直连模式");
						FrameConfig.isCache = true;
						ConstantUtil.writeBoolean("IP_MODEL", true);
						TCPUtil.restartTCP(connNum);
					} else {
						Log.e(TAG, "wifi模式");
						FrameConfig.isCache = false;
						ConstantUtil.writeBoolean("IP_MODEL", false);
					}
					// This is fetched after the mode branch, so in direct mode it uses the same
					// number just passed to restartTCP.
					TCPClient mTcp = TCPUtil.getInstance(connNum);
					// 还没连接成功
					if (mTcp.currConnectState != 1) {
						mTcp.notifyConnectState(0);
					}
					
					// wake the client thread or the client depending on why the last connection ended
					if (mTcp.connectStateReason == 3 && mTcp.mClientThread != null) {
						// Calling notify requires holding that object's monitor; without the
						// synchronized block it throws IllegalMonitorStateException.
						synchronized (mTcp.mClientThread) {
							mTcp.mClientThread.notify();
						}
					}
					if (mTcp.connectStateReason == 2 || mTcp.connectStateReason == 4) {
						if (ToolUtil.isConnectByAp() && mTcp.mClientThread != null) {
							// In direct mode the thread's target address is switched to the AP
							// address before reason 4 wakes the client below.
							mTcp.mClientThread.current_ip = DeviceConstants.AP_IP;
						}
						if (mTcp.connectStateReason == 4) {
							synchronized (mTcp) {
								mTcp.notify();
							}
						}
					}
				}
			}
		}
		if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(intent.getAction())) {
			// This falls back to 0 when the extra is absent.
			int wifi_ap_state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
			RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.wifi_ap_state_changed).setObj(wifi_ap_state).build());
		}
	}
}
