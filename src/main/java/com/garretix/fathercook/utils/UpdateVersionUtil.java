/*
 * Reports an update status to one static listener without any network request: NO when hasLatest
 * is false, otherwise NOWIFI or YES depending on whether the device is on Wi-Fi. Each call passes
 * a new, empty UpdateInfo, and checkVersion calls the listener directly, so setUpdateListener must
 * be called first.
 */
package com.garretix.fathercook.utils;

import android.content.Context;

import com.garretix.fathercook.beans.UpdateInfo;
import com.garretix.fathercook.constant.UpdateConstants;
import com.garretix.library.utils.NetUtils;

public class UpdateVersionUtil {
    public static UpdateListener updateListener;


    public static void setUpdateListener(UpdateListener updateListener) {
        UpdateVersionUtil.updateListener = updateListener;
    }

    public static void checkVersion(Context context, boolean hasLatest) {
        UpdateInfo updateInfo = new UpdateInfo();
        if (hasLatest) {
            if (!NetUtils.isWifi(context)) {
                updateListener.onUpdateReturned(UpdateConstants.NOWIFI, updateInfo);
            } else {
                updateListener.onUpdateReturned(UpdateConstants.YES, updateInfo);
            }
        } else {
            updateListener.onUpdateReturned(UpdateConstants.NO, updateInfo);
        }
    }

    public static void showDialog() {

    }

    /**
     * 检查是否更新版本
     */
    public interface UpdateListener {
        void onUpdateReturned(int updateStatus, UpdateInfo updateInfo);
    }
}
