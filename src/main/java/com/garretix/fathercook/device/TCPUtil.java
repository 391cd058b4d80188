/*
 * Holds static, process-wide state for up to two cooking devices reached over TCP, in slots 0 and
 * 1. initTCP builds both clients and starts each only when a station MAC is known. It also
 * replaces every per-device helper object. The get* accessors lazily create a missing object for
 * index 0 or 1 and fall back to slot 0 for any other index. getCurrIndex chooses a device from
 * connection states, dish ids and working states. The public arrays are mutable shared flags,
 * temperatures, times and voice indices, and most have three slots while the accessors here only
 * touch slots 0 and 1.
 */
package com.garretix.fathercook.device;

import android.util.Log;

import com.garretix.fathercook.beans.TempBean;
import com.garretix.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TCPUtil {

    /**
     * One TCP client per device slot; getInstance, getTCP1, getTCP2 and restartTCP all share these
     * same two entries.
     */
    private static TCPClient[] mTCPs = new TCPClient[2];

    private static DeviceState[] mStates = new DeviceState[2];

    private static CookUtil[] mCookUtils = new CookUtil[2];

    private static ControlUtil[] mControlUtils = new ControlUtil[2];

    private static DeviceUtil[] mDeviceUtils = new DeviceUtil[2];

    private static ConnectUtil[] mConnectUtils = new ConnectUtil[2];

    private static CookDeviceDishUtil[] mDeviceDishUtils = new CookDeviceDishUtil[2];

    /**
     * Starts at -1 in every slot; getCurrIndex treats only the value 1 as connected.
     */
    public static int[] connectState = {-1, -1, -1};

    /**
     * Starts at 0x02 in every slot; getCurrIndexByAllConnect compares slots 0 and 1 against 2.
     */
    public static Byte[] workingState = {0x02, 0x02, 0x02};

    public static Set<String> mConnectMac = new HashSet<>();

    /**
     * Written by addDishId and set to -1 by initDishId; those methods only reach slots 0 and 1.
     */
    public static int[] dishIds = new int[3];

    public static DishUtil[] currDishs = new DishUtil[3];

    /**
     * Temperature samples per device; the temp methods route index 1 to tempDatas_1 and every
     * other index to tempDatas_0.
     */
    public static List<TempBean> tempDatas_0 = new ArrayList<>();
    public static List<TempBean> tempDatas_1 = new ArrayList<>();

    public static boolean[] isFinish = {false, false, false};

    public static boolean[] isUpload = {false, false, false};

    public static boolean[] isCanSend = {true, true, true};

    public static boolean[] isClickByDevice = {true, true, true};

    public static int[] cookState = new int[3];

    public static int[] zhuliao_setTemp = new int[3];

    public static int[] fuliao_setTemp = new int[3];

    public static int[] zhuliao_time = new int[3];

    public static int[] fuliao_time = new int[3];

    public static int[] currTemp = new int[3];

    /**
     * 加热主料温度索引
     */
    public static int[] zhuliao_index = new int[3];

    /**
     * 加热辅料温度索引
     */
    public static int[] fuliao_index = new int[3];

    /**
     * 加油音频索引
     */
    public static int[] oil_i = new int[3];

    /**
     * 炝锅音频索引
     */
    public static int[] qiangguo_i = new int[3];

    /**
     * 主料音频索引
     */
    public static int[] zhuliao_i = new int[3];

    /**
     * 辅料音频索引
     */
    public static int[] fuliao_i = new int[3];

    /**
     * 加油完成语音
     */
    public static boolean[] addOilVoiceDone = {false, false, false};

    /**
     * 炝锅完成语音
     */
    public static boolean[] qiangguoVoiceDone = {false, false, false};

    /**
     * 主料完成语音
     */
    public static boolean[] zhuliaoVoiceDone = {false, false, false};

    /**
     * 辅料完成语音
     */
    public static boolean[] fuliaoVoiceDone = {false, false, false};

    public static boolean[] cookDoneVoiceDone = {false, false, false};

    public static boolean[] isLoadDetails = {false, false, false};

    /**
     * Must run before isConnect(), which reads both clients without creating them. Calling it
     * again replaces every client and helper and empties the connected-MAC set.
     */
    public static void initTCP() {
        mTCPs[0] = new TCPClient(0);
        mTCPs[1] = new TCPClient(1);
        mConnectMac = new HashSet<>();
        String mac1 = ToolUtil.getStaMac(0);
        Log.e("TCPUtil", "mac0 = " + mac1);
        if (StringUtils.isNotEmptyString(mac1)) {
            mTCPs[0].startTCP();
        }
        String mac2 = ToolUtil.getStaMac(1);
        Log.e("TCPUtil", "mac0 = " + mac2);
        // Slot 1 starts only when its MAC differs from slot 0's; e.g. both slots returning the
        // same MAC starts only client 0.
        if (StringUtils.isNotEmptyString(mac2) && !mac2.equals(mac1)) {
            mTCPs[1].startTCP();
        }
        mStates[0] = new DeviceState();
        mStates[1] = new DeviceState();
        mCookUtils[0] = new CookUtil();
        mCookUtils[1] = new CookUtil();
        mControlUtils[0] = new ControlUtil();
        mControlUtils[1] = new ControlUtil();
        mDeviceUtils[0] = new DeviceUtil();
        mDeviceUtils[1] = new DeviceUtil();
        mConnectUtils[0] = new ConnectUtil();
        mConnectUtils[1] = new ConnectUtil();
        mDeviceDishUtils[0] = new CookDeviceDishUtil();
        mDeviceDishUtils[1] = new CookDeviceDishUtil();
    }

    /**
     * Lazily creates the client for index 0 or 1; any other index returns slot 0 as it stands,
     * without creating it.
     */
    public static TCPClient getInstance(int index) {
        if (index >= 0 && index < 2) {
            if (mTCPs[index] == null) {
                mTCPs[index] = new TCPClient(index);
            }
            return mTCPs[index];
        } else {
            return mTCPs[0];
        }
    }

    /**
     * Stops any existing client before replacing it, then starts the new one; an out-of-range
     * index restarts and returns slot 0.
     */
    public static TCPClient restartTCP(int index) {
        if (index >= 0 && index < 2) {
            if (mTCPs[index] != null) {
                mTCPs[index].stopTCP();
            }
            mTCPs[index] = new TCPClient(index);
        } else {
            if (mTCPs[0] != null) {
                mTCPs[0].stopTCP();
            }
            mTCPs[0] = new TCPClient(0);
            index = 0;
        }
        mTCPs[index].startTCP();
        return mTCPs[index];
    }

    public static TCPClient getTCP1() {
        if (mTCPs[0] == null) {
            mTCPs[0] = new TCPClient(0);
        }
        return mTCPs[0];
    }

    public static TCPClient getTCP2() {
        if (mTCPs[1] == null) {
            mTCPs[1] = new TCPClient(1);
        }
        return mTCPs[1];
    }

    /**
     * Only slot 0 connected gives 0, only slot 1 gives 1, both connected defer to
     * getCurrIndexByAllConnect, and neither gives 0. E.g. connectState {1, 0, -1} returns 0.
     */
    public static int getCurrIndex(int dishId) {
        int index = 0;
        int state1 = TCPUtil.connectState[0];
        int state2 = TCPUtil.connectState[1];
        if (state1 == 1 && state2 != 1) {
            index = 0;
        } else if (state2 == 1 && state1 != 1) {
            index = 1;
        } else if (state1 == 1 && state2 == 1) {
            index = getCurrIndexByAllConnect(dishId);
        }
        return index;
    }

    /**
     * A dish id of 0 or less returns 0. A dish running on exactly one device picks that device. If
     * the dish is not on device 0: device 0 not in state 2 with device 1 in state 2 gives 1, both
     * in state 2 gives 2, and every other mix gives 0. E.g. dishId 5, device dishes 3 and 4,
     * working states 1 and 2 returns 1; states 2 and 2 return 2.
     */
    public static int getCurrIndexByAllConnect(int dishId) {
        int index = 0;
        if (dishId > 0) {
            int mDishId1 = getState(0).dishId;
            int mDishId2 = getState(1).dishId;
            byte workState1 = TCPUtil.workingState[0];
            byte workState2 = TCPUtil.workingState[1];
            if (dishId == mDishId1 && dishId != mDishId2) {
                index = 0;
            } else if (dishId == mDishId2 && dishId != mDishId1) {
                index = 1;
            } else if (dishId != mDishId1 && (workState1 != 2 || workState2 == 2)) {
                if (workState2 == 2 && workState1 != 2) {
                    index = 1;
                } else if (workState1 == 2) {
                    index = 2;
                }
            }
        }
        return index;
    }

    /**
     * 判断至少有一台机器连接
     */
    public static boolean isConnect() {
        // Reads both slots directly, so both clients must already exist, as after initTCP; true
        // when either reports state 1.
        return mTCPs[0].currConnectState == 1 || mTCPs[1].currConnectState == 1;
    }

    public static boolean isIConnect() {
        return getTCP1().currConnectState == 1;
    }

    public static boolean isIIConnect() {
        return getTCP2().currConnectState == 1;
    }

    /**
     * Goes through getInstance, so it creates a missing client for index 0 or 1.
     */
    public static boolean isConnect(int index) {
        return getInstance(index).currConnectState == 1;
    }

    /**
     * Same lazy pattern as getInstance; the out-of-range fallback returns slot 0 without creating
     * it.
     */
    public static DeviceState getState(int index) {
        if (index >= 0 && index < 2) {
            if (mStates[index] == null) {
                mStates[index] = new DeviceState();
            }
            return mStates[index];
        } else {
            return mStates[0];
        }
    }

    /**
     * Like getState: lazy for 0 and 1, slot 0 otherwise.
     */
    public static CookUtil getCookUtil(int index) {
        if (index >= 0 && index < 2) {
            if (mCookUtils[index] == null) {
                mCookUtils[index] = new CookUtil();
            }
            return mCookUtils[index];
        } else {
            return mCookUtils[0];
        }
    }

    public static ControlUtil getControlUtil(int index) {
        if (index >= 0 && index < 2) {
            if (mControlUtils[index] == null) {
                mControlUtils[index] = new ControlUtil();
            }
            return mControlUtils[index];
        } else {
            return mControlUtils[0];
        }
    }

    public static DeviceUtil getDeviceUtil(int index) {
        if (index >= 0 && index < 2) {
            if (mDeviceUtils[index] == null) {
                mDeviceUtils[index] = new DeviceUtil();
            }
            return mDeviceUtils[index];
        } else {
            return mDeviceUtils[0];
        }
    }

    public static ConnectUtil getConnectUtil(int index) {
        if (index >= 0 && index < 2) {
            if (mConnectUtils[index] == null) {
                mConnectUtils[index] = new ConnectUtil();
            }
            return mConnectUtils[index];
        } else {
            return mConnectUtils[0];
        }
    }

    public static CookDeviceDishUtil getDeviceDishUtil(int index) {
        if (index >= 0 && index < 2) {
            if (mDeviceDishUtils[index] == null) {
                mDeviceDishUtils[index] = new CookDeviceDishUtil();
            }
            return mDeviceDishUtils[index];
        } else {
            return mDeviceDishUtils[0];
        }
    }

    /**
     * Null or empty MACs are ignored, and removing an absent MAC changes nothing.
     */
    public static void removeMac(String mac) {
        if (StringUtils.isNotEmptyString(mac) && mConnectMac.contains(mac)) {
            mConnectMac.remove(mac);
        }
    }

    /**
     * If dishIds was set to null, it is rebuilt with two slots; indices other than 0 and 1 are
     * ignored.
     */
    public static void addDishId(int index, int dishId) {
        if (dishIds == null) {
            dishIds = new int[2];
        }
        if (index >= 0 && index < 2) {
            dishIds[index] = dishId;
        }
    }

    /**
     * An out-of-range index reads slot 0.
     */
    public static int getDishId(int index) {
        if (dishIds == null) {
            dishIds = new int[2];
        }
        return index >= 0 && index < 2 ? dishIds[index] : dishIds[0];
    }

    /**
     * Marks the slot with -1, unlike the array's initial 0.
     */
    public static void initDishId(int index) {
        if (dishIds == null) {
            dishIds = new int[2];
        }
        if (index >= 0 && index < 2) {
            dishIds[index] = -1;
        }
    }

    /**
     * Same guards as addDishId, applied to the current DishUtil.
     */
    public static void addDish(int index, DishUtil dishUtil) {
        if (currDishs == null) {
            currDishs = new DishUtil[2];
        }
        if (index >= 0 && index < 2) {
            currDishs[index] = dishUtil;
        }
    }

    public static DishUtil getDish(int index) {
        if (currDishs == null) {
            currDishs = new DishUtil[2];
        }
        return index >= 0 && index < 2 ? currDishs[index] : currDishs[0];
    }

    /**
     * Sets the slot to null, so getDish returns null for it afterwards.
     */
    public static void initDish(int index) {
        if (currDishs == null) {
            currDishs = new DishUtil[2];
        }
        if (index >= 0 && index < 2) {
            currDishs[index] = null;
        }
    }

    /**
     * Any index other than 1, including negatives and 2, maps to tempDatas_0.
     */
    public static List<TempBean> getTempDatas(int index) {
        return index == 1 ? tempDatas_1 : tempDatas_0;
    }

    public static void addTempDatas(int index, TempBean tempBean) {
        if (index == 1) {
            tempDatas_1.add(tempBean);
        } else {
            tempDatas_0.add(tempBean);
        }
    }

    public static void clearTempDatas(int index) {
        if (index == 1) {
            tempDatas_1.clear();
        } else {
            tempDatas_0.clear();
        }
    }

    public static int getTempSize(int index) {
        return index == 1 ? tempDatas_1.size() : tempDatas_0.size();
    }
}
