/*
 * Sends a Wi-Fi password to a device in setup mode by encoding it in the lengths of UDP broadcast
 * packets, and listens for the device to announce itself. One shared instance is kept per hotspot
 * flag. setConnection must store the password before startConnection runs. startConnection then
 * starts receiving through ConfigUdpBroadcast, runs toConnect repeatedly on a background thread,
 * and sends find commands on a timer. Every sending loop checks the volatile isConnecting flag;
 * stopConnection clears it, closes the broadcaster and drops the shared instance, which the find
 * timer triggers after its last command at 54 seconds.
 */
package com.garretix.fathercook.device;

import android.content.Context;
import android.util.Log;

import com.garretix.library.rxutil.RxScheduler;
import com.garretix.library.rxutil.task.NewTask;
import com.garretix.library.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SmartLinkManipulator {
    /**
     * The data is carried in packet lengths; HEADER_CAPACITY (76) is both the header packet size
     * and the offset added to each password character.
     */
    private final int HEADER_COUNT = 200;// 包头重复包数量
    private final int HEADER_PACKAGE_DELAY_TIME = 10;// 包头间隔时间
    private final int HEADER_CAPACITY = 76;// 包头长度
    private final int CONTENT_COUNT = 5;// 内容重复包组数量
    private final int CONTENT_PACKAGE_DELAY_TIME = 50;// 内容重复包间隔时间
    private final int CONTENT_CHECKSUM_BEFORE_DELAY_TIME = 100;// 内容校验和发送延时
    private final int CONTENT_GROUP_DELAY_TIME = 500;// 内容重复包组间隔延时
    public static boolean isHotSpot;
    private Subscription mFindThread;// 发现线程
    private ConfigUdpBroadcast mUdpBroadcast;
    public volatile boolean isConnecting = false;
    private static SmartLinkManipulator mManipulator = null;
    private boolean isLog = true;
    private String TAG = "HFDebug";
    private String ssid;
    private String pswd;

    /**
     * Returns the shared instance, stopping the old one and building a new one when the hotspot
     * flag differs from the last one used.
     */
    public static SmartLinkManipulator getInstance(Context ctx, boolean isHotspot) {
        if (mManipulator == null || isHotSpot != isHotspot) {
            if (mManipulator != null) {
                mManipulator.stopConnection();
            }
            mManipulator = new SmartLinkManipulator(ctx, isHotspot);
            isHotSpot = isHotspot;
        }
        return mManipulator;
    }

    /**
     * isConnecting starts false on every new object, so construction creates a new
     * ConfigUdpBroadcast and opens it.
     */
    public SmartLinkManipulator(Context context, boolean isHotspot) {
        if (isConnecting) {
            isConnecting = false;
            mUdpBroadcast.stopReceive();
        } else {
            mUdpBroadcast = new ConfigUdpBroadcast(context, isHotspot);
        }
        mUdpBroadcast.open();
    }

    public void setConnection(String ssId, String password) {
        _log("ssId = " + ssId);
        ssid = ssId;
        pswd = password;
    }

    public void startConnection(FindDeviceCallback callback) {
        isConnecting = true;
        if (mUdpBroadcast != null) {
            mUdpBroadcast.startReceive(callback);
        }

        // toConnect blocks on sleeps, so it runs on its own thread in a loop until isConnecting
        // turns false; the flag is checked between rounds and between packets.
        RxScheduler.doOnNewThread(new NewTask<Void>() {
            @Override
            public void doOnNewThread() {
                while (isConnecting) {
                    toConnect();
                }
            }
        });
        sendFindCmd();
    }

    private void sendFindCmd() {
        // The first find command goes out after 5 seconds and then one each second, 50 in all, so
        // the last is at 54 seconds. Completion then calls findCompleted and stops the whole
        // connection.
        mFindThread = Observable.interval(5, 1, TimeUnit.SECONDS).take(50)
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        _log("onCompleted");
                        if (mUdpBroadcast != null) {
                            mUdpBroadcast.findCompleted();
                        }
                        stopConnection();
                    }

                    @Override
                    public void onError(Throwable e) {
                        _log("onError");
                        stopConnection();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        _log("onNext" + aLong);
                        if (isConnecting) {
                            _log("sendFindCmd");
                            mUdpBroadcast.sendFindCmd();
                        }
                    }
                });
    }

    private void toConnect() {
        Log.e(TAG, "start connect");

        // The header is 201 packets of 76 bytes, 10 ms apart. interval emits on its own scheduler,
        // so the password packets below start at once instead of waiting for the header.
        Observable.interval(HEADER_PACKAGE_DELAY_TIME, TimeUnit.MILLISECONDS)
                .take(HEADER_COUNT + 1).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (isConnecting) {
                    byte[] header = getBytes(HEADER_CAPACITY);
                    _log("header = " + StringUtils.bytes2Str(header));
                    mUdpBroadcast.send(header);
                }
            }
        });
        // 发送包内容
        String password = pswd;
        // Each packet is filled with 5s and only its length matters. The sequence is a start
        // marker 89, each character code plus 76, and an end marker 86: "ab" gives lengths 89,
        // 173, 174, 86.
        int length = password.length();
        int[] content = new int[length + 2];
        content[0] = 89;
        int i = 1;
        for (int j = 0; j < length; j++) {
            content[i] = (int) password.charAt(j) + HEADER_CAPACITY;
            i++;
        }
        content[content.length - 1] = 86;

        // Five rounds per call, each ending with the check packets and a 500 ms pause.
        for (int k = 1; k <= CONTENT_COUNT && isConnecting; k++) {
            _log("send password");
            for (int o = 0; o < content.length; o++) {
                int repeatTimes = 1;
                // Start and end markers are sent three times and characters once; each send is
                // followed by 50 ms, with 50 ms more after each value, so "ab" takes 600 ms per
                // round.
                if (o == 0 || o == content.length - 1) {
                    repeatTimes = 3;
                }
                for (int l = 1; l <= repeatTimes && isConnecting; l++) {
                    mUdpBroadcast.send(getBytes(content[o]));
                    if (o != content.length) {
                        try {
                            Thread.sleep(CONTENT_PACKAGE_DELAY_TIME);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (o != content.length) {
                    try {
                        Thread.sleep(CONTENT_PACKAGE_DELAY_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                Thread.sleep(CONTENT_CHECKSUM_BEFORE_DELAY_TIME);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The check packet length is the password length plus 256 plus 76, which is 334 for a
            // two-character password; it is sent three times, 50 ms apart.
            int checknum = (password.length() + 256) + HEADER_CAPACITY;
            for (int o = 1; o <= 3 && isConnecting; o++) {
                mUdpBroadcast.send(getBytes(checknum));
                if (o < 3) {
                    try {
                        Thread.sleep(CONTENT_PACKAGE_DELAY_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                Thread.sleep(CONTENT_GROUP_DELAY_TIME);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        _log("connect END");
    }

    /**
     * Also called from the find timer's completion and error handlers; clearing mManipulator makes
     * the next getInstance build a fresh object.
     */
    public void stopConnection() {
        isConnecting = false;
        if (mUdpBroadcast != null) {
            mUdpBroadcast.stopReceive();
            mUdpBroadcast.close();
        }
        if (mFindThread != null && !mFindThread.isUnsubscribed()) {
            _log("un subscribe find thread!");
            mFindThread.unsubscribe();
        }
        mManipulator = null;
    }

    /**
     * Returns capacity bytes all set to 5; the receiver reads the packet length, not its contents.
     */
    private byte[] getBytes(int capacity) {
        byte b[] = new byte[capacity];
        for (int i = 0; i < capacity; i++) {
            b[i] = 5;
        }
        return b;
    }

    /**
     * 将两个字节合成一个字符，b[0]为高位
     *
     * @param b
     *            byte数组
     * @return char
     */
    public char byteToChar(byte[] b) {
        // b[0] is the high byte: {0x12, 0x34} gives 0x1234.
        return (char) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
    }

    /**
     * set whether control logcat print messages. Default is true
     *
     * @param isLog
     *            false to stop logcat
     */
    public void isLog(boolean isLog) {
        // The setting is passed on to the current broadcaster too.
        this.isLog = isLog;
        if (mUdpBroadcast != null) {
            mUdpBroadcast.isLog(isLog);
        }
    }

    private void _log(String tag) {
        if (isLog) {
            Log.e(TAG, tag);
        }
    }
}
