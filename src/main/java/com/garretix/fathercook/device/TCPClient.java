/*
 * Keeps one device slot's TCP link alive on a background ClientThread. The thread resolves an
 * address (the hotspot gateway, a given address, or a UDP broadcast match), connects, and starts a
 * SendThread for that socket. It then reads length-prefixed frames until a timeout, an error or
 * stopTCP, and waits before retrying. sendMsg, doHeartbeat and the SendThread share mQueue;
 * received frames are checksum-checked, decoded into DeviceState and a RespPackageBean, and handed
 * on. startTCP must run before anything connects, and after stopTCP the object stays stopped
 * because isStop is never cleared.
 */
package com.garretix.fathercook.device;

import android.os.Message;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.ModuleInfo;
import com.garretix.fathercook.beans.RespPackageBean;
import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 一个设备位的 TCP 连接：找到设备地址后连上设备，把 sendMsg 排队的包发出去，读设备发来的包，
 * 解析成 RespPackageBean 交给 AckUtil / CookUtil / CookDeviceDishUtil，并保持 TCPUtil 的
 * connectState、workingState 和 DeviceState 与设备一致，状态变化时发 RxBus 事件。
 * 设备地址：连着设备热点时是热点地址；否则是 connectIpSta 给的地址，或按记下的 MAC 广播
 * "HF-A11ASSISTHREAD" 找到的地址；sendHF 找任一台还没连的设备。
 *
 * 设备发来的包与发出的包同一包头（见 PackageUtil），包体：
 * 0x7F 应答：reqId u32，被应答的包类型 u8，成功 u8；
 * 0xC9 状态：工作状态 u8（0 工作，1 暂停，2 空闲），剩余时间 u16，实时温度 u8，设置温度 u8，搅拌 u8，
 * 菜谱 id u16，锅在位 u8，解锁 u8，静音 u8，英文 u8，主料时间 u16，辅料时间 u16；
 * 0xCB 内置菜品：12 个菜谱 id u16，12 个烹饪时间 u16。
 */
public class TCPClient {

    private static final String TAG = "TCPClient";

    /** sendMsg 的消息 what */
    public static final int MSG_SEND = 837;
    /** 查找设备用的模组指令 */
    private static final String CMD_FIND = "HF-A11ASSISTHREAD";

    /**
     * Milliseconds socket.connect may take before it throws and the loop waits RETRY_DELAY and
     * tries again.
     */
    private static final int CONNECT_TIMEOUT = 3000;
    /** 设备每秒发一次状态，这么久收不到就算断开 */
    private static final int READ_TIMEOUT = 5000;
    /** 连不上或断开后，等这么久再试 */
    private static final int RETRY_DELAY = 3000;
    /** 找不到设备地址时，等这么久再找 */
    private static final int FIND_DELAY = 5000;
    /** 一轮广播查找等回应的时间 */
    private static final int FIND_TIMEOUT = 3000;
    /** 这么久没有要发的包就发一次心跳 */
    private static final int HEARTBEAT_PERIOD = 10000;
    /** 包头 15 字节加校验和 1 字节 */
    private static final int MIN_FRAME = 16;
    /** 最长的包是图片包：包头、4 字节、1024 字节数据、校验和 */
    private static final int MAX_FRAME = 1044;

    /**
     * 有设备连接线程在运行（两台设备共用这一个标记）
     */
    public static boolean isRun = false;

    /** 正在运行的连接线程数 */
    private static int runCount = 0;
    /** 这个对象已计入 runCount */
    private boolean counted = false;

    /**
     * 1 已连接，0 正在连接或断开后重连，-1 未连接
     */
    public int currConnectState = -1;

    /**
     * 上次没连上的原因：2 连接失败，3 没有设备地址（在 mClientThread 上等待），4 连接断开（在本对象上等待）
     */
    public int connectStateReason = 0;

    /**
     * Created once and used as a lock: the no-address and connect-failure waits and wakeUp all
     * synchronize on this thread object, so replacing it would leave waits unwoken.
     */
    public ClientThread mClientThread;

    /**
     * Device slot; it indexes TCPUtil's per-device arrays, picks the saved MAC key and is written
     * into outgoing packets.
     */
    private final int index;
    /**
     * Set only by stopTCP and never cleared; every loop checks it, and startTCP returns once it is
     * set.
     */
    private volatile boolean isStop = false;
    /**
     * Set by sendHF; getIp then accepts any module not yet connected, and clears the flag after
     * saving that module's MAC.
     */
    private volatile boolean isFindAny = false;
    private volatile boolean isByAP = false;
    /**
     * Socket of the live connection, or null between connections; SendThread compares it with its
     * own socket to know when to end, and closeSocket closes it from other threads to break the
     * blocking read.
     */
    private volatile Socket mSocket;
    /**
     * Cleared on connect and on stop so packets queued for an earlier connection are not sent on a
     * new one.
     */
    private final LinkedBlockingQueue<Message> mQueue = new LinkedBlockingQueue<>();

    public TCPClient(int index) {
        this.index = index;
        mClientThread = new ClientThread();
    }

    /**
     * 启动连接线程；已在运行时不做任何事
     */
    public synchronized void startTCP() {
        // A Thread can be started only once, so a live or stopped client returns here; counted
        // makes releaseRun decrement runCount only for a client that really started.
        if (mClientThread.isAlive() || isStop) {
            return;
        }
        counted = true;
        // The class lock keeps both clients' updates to runCount and isRun atomic, so isRun stays
        // true while any client runs.
        synchronized (TCPClient.class) {
            runCount++;
            isRun = true;
        }
        mClientThread.start();
    }

    /**
     * 断开并结束连接线程；停止后这个对象不再连接，重连用 TCPUtil.restartTCP
     */
    public void stopTCP() {
        // Order matters: isStop first so every loop exits, closing the socket unblocks the read,
        // wakeUp ends a timed wait, and interrupt ends any other blocking wait in the
        // ClientThread.
        isStop = true;
        releaseRun();
        closeSocket();
        mQueue.clear();
        wakeUp();
        mClientThread.interrupt();
        notifyConnectState(-1);
    }

    /**
     * 用 SmartLink 等方式得到的设备地址连接
     */
    public void connectIpSta(String ip) {
        TLog.e(TAG, "connectIpSta " + index + ": " + ip);
        // If already connected to a different address, the socket is closed so receive fails and
        // the loop reconnects to the new current_ip; an equal address keeps the link, and wakeUp
        // cuts short any pending wait.
        String oldIp = mClientThread.current_ip;
        mClientThread.current_ip = ip;
        startTCP();
        if (currConnectState == 1 && !ip.equals(oldIp)) {
            closeSocket();
        }
        wakeUp();
    }

    /**
     * 广播查找设备，连上第一台还没连接的设备并记下它的 MAC
     */
    public void sendHF() {
        // getIp reads the flag on its next pass; wakeUp ends a FIND_DELAY wait so the search
        // starts at once.
        isFindAny = true;
        startTCP();
        wakeUp();
    }

    /**
     * 把要发的包排队，由发送线程发出；未连接时丢弃
     */
    public void sendMsg(Message msg) {
        // SendThread casts obj to ByteArrayOutputStream, so anything else is rejected here.
        if (msg == null || msg.what != MSG_SEND || !(msg.obj instanceof ByteArrayOutputStream)) {
            return;
        }
        if (currConnectState != 1) {
            TLog.e(TAG, "not connected, drop message of device " + index);
            return;
        }
        mQueue.offer(msg);
    }

    /**
     * 心跳：请求设备的内置菜品（0x67），设备回 0xCB，顺带刷新设备数据
     */
    public void doHeartbeat() {
        Message msg = new Message();
        msg.what = MSG_SEND;
        // Builds a Get_Favorite packet for this slot; sendMsg drops it while not connected, so
        // calling this offline does nothing.
        msg.obj = new PackageUtil(PackageUtil.Get_Favorite, index).getBytes();
        sendMsg(msg);
    }

    /**
     * 这个连接走的是设备自己的热点
     */
    public boolean isConnectByAP() {
        return isByAP;
    }

    /**
     * 改变连接状态并通知界面；状态不变时不通知
     */
    public void notifyConnectState(int state) {
        // Repeated failures while reconnecting post only one event: the first failure moves 1 to 0
        // and posts, the second finds 0 already set and returns.
        if (state == currConnectState) {
            return;
        }
        TLog.e(TAG, "device " + index + " connectState = " + state);
        currConnectState = state;
        TCPUtil.connectState[index] = state;
        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.refresh_connect_state).setObj(state).build());
    }

    /**
     * Example: two started clients give runCount 2; stopping one leaves 1 and isRun true, stopping
     * the other leaves 0 and isRun false.
     */
    private synchronized void releaseRun() {
        if (counted) {
            counted = false;
            synchronized (TCPClient.class) {
                isRun = --runCount > 0;
            }
        }
    }

    /**
     * Wakes both kinds of wait: those on the ClientThread object (no address, connect failure) and
     * the lost-connection wait on this object.
     */
    private void wakeUp() {
        synchronized (mClientThread) {
            mClientThread.notifyAll();
        }
        synchronized (this) {
            notifyAll();
        }
    }

    private void closeSocket() {
        // mSocket is read once into a local so a concurrent reset to null between the check and
        // close cannot cause a NullPointerException.
        Socket socket = mSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                TLog.e(TAG, "close socket: " + e);
            }
        }
    }

    /**
     * 连接线程：取得设备地址，连接，收包；断开后按原因等待再重连，直到 stopTCP
     */
    public class ClientThread extends Thread {

        /**
         * Volatile because connectIpSta writes it from another thread; null makes getIp resolve
         * the address again.
         */
        public volatile String current_ip;

        ClientThread() {
            super("TCPClient-" + index);
            setDaemon(true);
        }

        @Override
        public void run() {
            while (!isStop) {
                // With no address, waits up to FIND_DELAY (5 s) unless wakeUp ends it sooner, then
                // tries again.
                String ip = getIp();
                if (ip == null) {
                    connectStateReason = 3;
                    waitOn(this, FIND_DELAY);
                    continue;
                }
                // A closed Socket cannot reconnect, so each attempt needs a new one.
                Socket socket = new Socket();
                try {
                    socket.connect(new InetSocketAddress(ip, DeviceConstants.TCP_PORT), CONNECT_TIMEOUT);
                    // With this timeout a device that sends nothing for 5 s makes receive throw
                    // SocketTimeoutException, which the loop treats as a lost connection.
                    socket.setSoTimeout(READ_TIMEOUT);
                } catch (IOException e) {
                    TLog.e(TAG, "connect " + ip + " failure: " + e);
                    closeQuietly(socket);
                    // After stopTCP, a failure is neither reported nor retried.
                    if (isStop) {
                        break;
                    }
                    connectStateReason = 2;
                    notifyConnectState(0);
                    // 站点模式下设备的地址可能变了，下次按 MAC 重新找
                    if (!isByAP && StringUtils.isNotEmptyString(ToolUtil.getStaMac(index))) {
                        current_ip = null;
                    }
                    waitOn(this, RETRY_DELAY);
                    continue;
                }
                // Published before the isStop check so a stopTCP after this point can close it; a
                // stop that came earlier is handled by closing it here.
                mSocket = socket;
                if (isStop) {
                    closeQuietly(socket);
                    break;
                }
                onConnected();
                receive(socket);
                // Clearing mSocket makes SendThread's identity check fail, so that thread ends
                // within one poll period.
                mSocket = null;
                closeQuietly(socket);
                if (isStop) {
                    break;
                }
                TLog.e(TAG, "device " + index + " connection lost");
                connectStateReason = 4;
                notifyConnectState(0);
                // Posted with the slot index on every lost connection, not on connect failures.
                RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.power_failure).setObj(index).build());
                // Waits on the outer object, so wakeUp's second notifyAll ends this retry delay
                // early.
                waitOn(TCPClient.this, RETRY_DELAY);
            }
            TLog.e(TAG, "client thread " + index + " end");
        }

        /**
         * 热点模式用热点地址；否则用已知地址，或按 MAC（sendHF 时任一台新设备）广播查找
         */
        private String getIp() {
            // A known address is reused until a station-mode connect failure clears it or
            // connectIpSta replaces it.
            if (current_ip != null) {
                return current_ip;
            }
            if (ToolUtil.isConnectByAp()) {
                isByAP = true;
                current_ip = DeviceConstants.AP_IP;
                return current_ip;
            }
            isByAP = false;
            String mac = ToolUtil.getStaMac(index);
            // With no saved MAC and no sendHF request there is nothing to search for; null leads
            // to the FIND_DELAY wait.
            if (!isFindAny && StringUtils.isEmptyString(mac)) {
                return null;
            }
            ModuleInfo module = findModule(isFindAny ? null : mac);
            if (module == null) {
                return null;
            }
            // The found MAC is saved so later reconnects search for this same device instead of
            // any device.
            if (isFindAny) {
                isFindAny = false;
                ToolUtil.saveStaMac(index, module.getMac());
            }
            current_ip = module.getIp();
            return current_ip;
        }

        /**
         * The queue is cleared before the new SendThread starts, and state 1 is set before
         * doHeartbeat because sendMsg drops packets unless connected; the MAC goes into
         * mConnectMac so findModule skips this device for the other slot.
         */
        private void onConnected() {
            TLog.e(TAG, "device " + index + " connected to " + current_ip);
            mQueue.clear();
            String mac = ToolUtil.getStaMac(index);
            if (StringUtils.isNotEmptyString(mac)) {
                TCPUtil.mConnectMac.add(mac);
            }
            connectStateReason = 0;
            notifyConnectState(1);
            new SendThread(mSocket).start();
            doHeartbeat();
        }

        /**
         * 读包直到出错、超时或 stopTCP；长度不合理时断开重连
         */
        private void receive(Socket socket) {
            // Each frame starts with its total length as a little-endian u16 that counts those two
            // bytes; e.g. 0x20 0x00 gives 32, so 30 more bytes are read. A length outside 16..1044
            // means the stream is out of step, so it returns and the connection is dropped.
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (!isStop) {
                    int low = in.readUnsignedByte();
                    int length = low | (in.readUnsignedByte() << 8);
                    if (length < MIN_FRAME || length > MAX_FRAME) {
                        TLog.e(TAG, "bad frame length " + length);
                        return;
                    }
                    byte[] frame = new byte[length];
                    // The two length bytes already read are put back so header offsets and the
                    // checksum cover the whole frame.
                    frame[0] = (byte) low;
                    frame[1] = (byte) (length >> 8);
                    in.readFully(frame, 2, length - 2);
                    // A bad checksum skips only this frame; the length already kept the stream
                    // aligned.
                    if (!checksumOk(frame)) {
                        TLog.e(TAG, "checksum error, frame type " + (frame[14] & 0xFF) + " refused");
                        continue;
                    }
                    handleFrame(frame);
                }
            } catch (SocketTimeoutException e) {
                TLog.e(TAG, "no data from device " + index);
            } catch (IOException e) {
                TLog.e(TAG, "read: " + e);
            }
        }
    }

    /**
     * 发送线程：一条连接一个，连接断开时结束
     */
    private class SendThread extends Thread {

        /**
         * The connection this thread belongs to; once mSocket differs from it (cleared or
         * replaced), the thread ends.
         */
        private final Socket socket;

        SendThread(Socket socket) {
            super("TCPClient-send-" + index);
            setDaemon(true);
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                OutputStream out = socket.getOutputStream();
                while (!isStop && mSocket == socket) {
                    // A poll that waits the full 10 s returns null, and a heartbeat is queued, so
                    // an idle link still carries traffic.
                    Message msg = mQueue.poll(HEARTBEAT_PERIOD, TimeUnit.MILLISECONDS);
                    if (isStop || mSocket != socket) {
                        // A message taken after its connection ended is put back only if stop was
                        // not called and another connection is already set.
                        if (msg != null && !isStop && mSocket != null) {
                            mQueue.offer(msg);
                        }
                        break;
                    }
                    if (msg == null) {
                        doHeartbeat();
                        continue;
                    }
                    ((ByteArrayOutputStream) msg.obj).writeTo(out);
                    out.flush();
                }
            } catch (IOException e) {
                TLog.e(TAG, "send: " + e);
                // Closing on a write error makes the blocked read fail too, so the ClientThread
                // notices and reconnects.
                closeQuietly(socket);
            } catch (InterruptedException e) {
                TLog.e(TAG, "send thread interrupted");
            }
        }
    }

    /**
     * 广播 "HF-A11ASSISTHREAD"，设备回 {"ip":…,"mac":…,"mid":…}。mac 为空时取第一台还没连接的设备
     */
    private ModuleInfo findModule(String mac) {
        // Sends the request, waits up to one second for a reply, and repeats until a match or
        // FIND_TIMEOUT (3 s) passes; replies that are not JSON objects or lack ip or mac are
        // skipped.
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setBroadcast(true);
            socket.setSoTimeout(1000);
            byte[] cmd = CMD_FIND.getBytes();
            DatagramPacket packet = new DatagramPacket(cmd, cmd.length,
                    InetAddress.getByName(DeviceConstants.BROADCAST_IP), DeviceConstants.UDP_PORT);
            byte[] buffer = new byte[1024];
            long end = System.currentTimeMillis() + FIND_TIMEOUT;
            while (!isStop && System.currentTimeMillis() < end) {
                socket.send(packet);
                try {
                    DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                    socket.receive(reply);
                    String text = new String(reply.getData(), 0, reply.getLength(), "UTF-8").trim();
                    if (!text.startsWith("{")) {
                        continue;
                    }
                    ModuleInfo module = new Gson().fromJson(text, ModuleInfo.class);
                    if (module == null || module.getIp() == null || module.getMac() == null) {
                        continue;
                    }
                    // With mac null, the first module whose MAC is not in mConnectMac wins;
                    // otherwise only the saved MAC matches.
                    if (mac == null ? !TCPUtil.mConnectMac.contains(module.getMac()) : sameMac(mac, module.getMac())) {
                        TLog.e(TAG, "find module " + module);
                        return module;
                    }
                } catch (SocketTimeoutException e) {
                    // 一秒没有回应，再发一次
                }
            }
        } catch (Exception e) {
            // Any exception, including unparsable JSON from Gson, ends the search with null; the
            // socket is closed in finally either way.
            TLog.e(TAG, "find module: " + e);
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return null;
    }

    /**
     * Ignores colons and case, e.g. "AA:BB:CC:00:11:22" matches "aabbcc001122".
     */
    private static boolean sameMac(String a, String b) {
        return a.replace(":", "").equalsIgnoreCase(b.replace(":", ""));
    }

    /**
     * The last byte must equal the low 8 bits of the sum of all earlier bytes; e.g. 0x10, 0xF0,
     * 0x05 sum to 16 - 16 + 5 = 5, so a last byte of 0x05 passes.
     */
    private static boolean checksumOk(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        return (byte) sum == frame[frame.length - 1];
    }

    /**
     * Header: byte 14 is the type, bytes 6–9 the device id, 10–13 the request header. A body is
     * decoded only if the frame is long enough: ACK needs 15 + 6 + 1 = 22 bytes, state 15 + 16 + 1
     * = 32, dishes 15 + 48 + 1 = 64; shorter frames are ignored.
     */
    private void handleFrame(byte[] frame) {
        DeviceState mState = TCPUtil.getState(index);
        RespPackageBean bean = new RespPackageBean();
        bean.setIndex(index);
        bean.setCmd(frame[14]);
        bean.setDeviceId(readInt(frame, 6, 4));
        bean.setReqHead(readInt(frame, 10, 4));
        mState.deviceId = bean.getDeviceId();
        switch (frame[14]) {
            case PackageUtil.ACK:
                if (frame.length >= 22) {
                    bean.setReqBody(readInt(frame, 15, 4));
                    bean.setCmdType(frame[19]);
                    bean.setIsSuccessByte(frame[20]);
                    bean.setIsSuccess(frame[20] == 1);
                    AckUtil.ack(bean);
                }
                break;
            case PackageUtil.Machine_State:
                if (frame.length >= 32) {
                    handleState(mState, bean, frame);
                }
                break;
            case PackageUtil.Get_Favorite_Resp:
                if (frame.length >= 64) {
                    int[] ids = new int[12];
                    short[] times = new short[12];
                    for (int i = 0; i < 12; i++) {
                        ids[i] = readInt(frame, 15 + i * 2, 2);
                        times[i] = (short) readInt(frame, 39 + i * 2, 2);
                    }
                    mState.builtinDishIds = ids;
                    mState.cookTimes = times;
                    mState.gotBuiltin = true;
                    bean.setBuiltinDishs(ids);
                    bean.setCookTimes(times);
                    RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.rev_data_203).setObj(bean).build());
                }
                break;
            default:
                TLog.v(TAG, "unhandled frame type " + (frame[14] & 0xFF));
                break;
        }
    }

    /**
     * 0xC9：先更新 DeviceState 和工作状态，设备在做应用没加载的菜时加载它，再交给 CookUtil
     */
    private void handleState(DeviceState mState, RespPackageBean bean, byte[] frame) {
        // Body offsets start at 15 after the header; multi-byte fields are little-endian and times
        // are narrowed to short.
        byte state = frame[15];
        mState.time = (short) readInt(frame, 16, 2);
        mState.temp = frame[18];
        mState.setTemp = frame[19] & 0xFF;
        mState.mix = frame[20];
        mState.dishId = readInt(frame, 21, 2);
        mState.isPotIn = frame[23];
        mState.isUnlock = frame[24];
        mState.isSound = frame[25];
        mState.isEnglish = frame[26];
        mState.zhuliaoTime = (short) readInt(frame, 27, 2);
        mState.fuliaoTime = (short) readInt(frame, 29, 2);

        bean.setState(state);
        bean.setTime(mState.time);
        bean.setTempByte(mState.temp);
        bean.setTemp(mState.temp & 0xFF);
        bean.setSetTempByte(frame[19]);
        bean.setSetTemp(mState.setTemp);
        bean.setMixByte(mState.mix);
        bean.setMix(mState.mix & 0xFF);
        bean.setDishId(mState.dishId);
        bean.setIsPotInByte(mState.isPotIn);
        bean.setIsPotIn(mState.isPotIn == 1);
        // The device reports unlock, the bean holds lock, so raw 0 becomes lock byte 1 and isLock
        // true.
        bean.setIsLockByte((byte) (mState.isUnlock == 0 ? 1 : 0));
        bean.setIsLock(mState.isUnlock == 0);
        bean.setIsVoiceByte(mState.isSound);
        bean.setIsVoice(mState.isSound == 0);
        bean.setIsEnglishByte(mState.isEnglish);
        bean.setIsEnglish(mState.isEnglish == 1);
        bean.setZhuliaoTime(mState.zhuliaoTime);
        bean.setFuliaoTime(mState.fuliaoTime);

        // The array is updated before the event is posted so listeners read the new state; no
        // event goes out when the state is unchanged.
        boolean changed = TCPUtil.workingState[index] != state;
        TCPUtil.workingState[index] = state;
        if (changed) {
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.refresh_working_state).setObj(index).build());
        }
        // Loads dish details once while the device is not idle (2), the slot has no dish, no load
        // is pending and the id is positive; isLoadDetails stops repeated status frames from
        // starting more loads.
        if (state != 2 && TCPUtil.getDish(index) == null && !TCPUtil.isLoadDetails[index] && mState.dishId > 0) {
            TCPUtil.isLoadDetails[index] = true;
            TCPUtil.getDeviceDishUtil(index).loadMenuById(index, "" + mState.dishId);
        }
        TCPUtil.getCookUtil(index).refreshDeviceState(index, bean);
    }

    /**
     * 小端读 length 个字节，无符号
     */
    private static int readInt(byte[] data, int offset, int length) {
        // Example: bytes 0x2C 0x01 give 0x012C = 300.
        int value = 0;
        for (int i = 0; i < length; i++) {
            value |= (data[offset + i] & 0xFF) << (i * 8);
        }
        return value;
    }

    /**
     * wakeUp's notifyAll on the same object ends the wait early; an interrupt from stopTCP is
     * swallowed because the calling loop then checks isStop.
     */
    private static void waitOn(Object lock, long millis) {
        synchronized (lock) {
            try {
                lock.wait(millis);
            } catch (InterruptedException e) {
                // stopTCP 打断等待
            }
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // 已关闭
        }
    }
}
