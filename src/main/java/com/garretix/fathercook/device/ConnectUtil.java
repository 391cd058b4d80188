/*
 * Records a page-facing connection state and a voice-done flag; setConnectState logs and stores
 * each state under the instance lock.
 */
package com.garretix.fathercook.device;

import android.util.Log;

/**
 * 记录连接状态
 */
public class ConnectUtil {

	/**
	 * 连接的状态,用于做页面判断
	 */
	public int currState = 0;

	public boolean isVoiceDone = false;//是否声控完成

	public synchronized void setConnectState(int position, int state){
		Log.e("CONNECT_STATE", "connectState=" + state);
		 currState = state;
		if ((state == -99) && TCPUtil.getTempSize(position)>0){
		}
	}

}
