/*
 * Discovers configurable modules over UDP broadcast, on either the local network or a hotspot.
 * open() binds one reusable broadcast socket. startReceive() then loops on a background IO thread,
 * reading datagrams while isConnecting is true, and the send methods write to the broadcast
 * address chosen in the constructor. A "smart_config" reply supplies a MAC, which triggers six
 * repeated HF-A11 commands. A later JSON reply supplies the IP and module id, which yields an
 * onConnect callback and stops the loop.
 */
package com.garretix.fathercook.device;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.google.gson.Gson;
import com.hiflying.smartlink.SmartLinkedModule;
import com.garretix.fathercook.beans.ModuleInfo;
import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.fathercook.beans.ReceiveDeviceBean;
import com.garretix.library.rxutil.RxScheduler;
import com.garretix.library.rxutil.task.IOTask;
import com.garretix.library.utils.StringUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 模组配置类
 */
public class ConfigUdpBroadcast {

    private String TAG = "UdpBroadcast";
    private boolean isLog = true;
    /**
     * The socket is bound to this local port, and send() also uses it as the destination port.
     */
    private final int mSendPort = 49999;//发送的广播端口号
    /**
     * Destination port for the find and HF-A11 commands.
     */
    private final int mFindPort = DeviceConstants.UDP_PORT;//查找的广播端口号
    /**
     * Keeps the receive loop running. open() sets it; stopReceive(), close() and a successful
     * onConnect clear it.
     */
    public boolean isConnecting = false; //发送广播的状态
    private String broadCastIP = DeviceConstants.BROADCAST_IP;//广播地址
    private DatagramSocket mSocket; //广播的socket
    /**
     * One 1024-byte buffer is reused for every datagram; bytes beyond its length in a larger
     * datagram are discarded by receive().
     */
    private final byte[] mReceiveByte = new byte[1024]; //接收软通返回的byte
    private DatagramPacket mReceivePacket;//接收软通返回的广播内容
    private DatagramPacket mSendPacket;//发送的广播内容
    private InetAddress iNetAddressBroadcast;
    private FindDeviceCallback mCallback; //开始的回调接口
    /**
     * Static, so every instance shares this set; smartConfig() uses it to ignore repeated MACs.
     */
    public static Set<String> successMacSet = new HashSet<>(); //存储接收到的mac地址(能够连接的软通设备)
    /**
     * MACs that produced an onConnect; if this is empty at findCompleted(), the search counts as a
     * timeout.
     */
    public static Set<String> successEventMacSet = new HashSet<>(); //存储在接收过程中的设备onConnect事件MAC
    /**
     * Latest MAC from a smart_config reply, which handleModelInfo() attaches to the module it
     * builds.
     */
    private String currMac = null; //当前设备mac地址

    /**
     * isHot selects the fixed hotspot address; otherwise the address is derived from the Wi-Fi
     * DHCP lease. If name resolution fails, the exception is only printed and iNetAddressBroadcast
     * stays null.
     */
    public ConfigUdpBroadcast(Context context, boolean isHot){
        if(isHot){
            broadCastIP = DeviceConstants.HOTSPOT_BROADCAST_IP; //设置为热点广播地址
        }else {
            broadCastIP = DeviceConstants.subnetBroadcastIp(getBroadcastAddress(context)); //设置为真实网络广播地址
        }
        _log("BroadcastAddress = " + broadCastIP );
        try {
            iNetAddressBroadcast = InetAddress.getByName(broadCastIP);
        } catch (UnknownHostException unKnowE) {
            unKnowE.printStackTrace();
        }
    }
    public void open() {
        isConnecting = true;
        try {
            // The socket is created unbound so that SO_REUSEADDR can be set before bind, since the
            // option has no effect once bound; this lets a reopened socket take the port again. A
            // SocketException is only printed.
            mSocket = new DatagramSocket(null);
            mSocket.setReuseAddress(true);
            mSocket.setBroadcast(true);
            mSocket.bind(new InetSocketAddress(mSendPort));
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }


    public void close() {
        isConnecting = false;
        if (mSocket != null) {
            // Closing the socket also makes a receive() blocked in analyticBroadcast() throw, so
            // the loop can see isConnecting false and end.
            mSocket.close();
        }
    }

    /**
     * 查询设备广播命令
     */
    public void sendFindCmd() {
        _log("Smart Link Find");
        mSendPacket = new DatagramPacket("smartlinkfind".getBytes(), "smartlinkfind".getBytes().length,
                iNetAddressBroadcast, mFindPort);
        if (mSocket != null) {
            try {
                mSocket.send(mSendPacket);
            } catch (IOException e) {
                e.printStackTrace();
                _log(e.toString());
            }
        }
    }

    /**
     * 连接命令统一封装为UDP组播
     */
    public void sendHFA11Cmd() {
        _log("send HF-A11ASSISTHREAD");
        // smartConfig() calls this once per second, six times, for each newly seen MAC.
        DatagramPacket packet = new DatagramPacket("HF-A11ASSISTHREAD".getBytes(), "HF-A11ASSISTHREAD".getBytes().length,
                iNetAddressBroadcast, mFindPort);
        if (mSocket != null) {
            try {
                mSocket.send(packet);
            } catch (IOException e) {
                e.printStackTrace();
                _log(e.toString());
            }
        }
    }

    public void send(byte[] buffer){
        if(isLog) {
            Log.e(TAG, "send data: " + StringUtils.bytes2Str(buffer));
        }
        // Nothing is sent while mSocket is null, and send errors are only logged.
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length, iNetAddressBroadcast, mSendPort);
        if (mSocket != null) {
            try {
                mSocket.send(packet);
            } catch (IOException e) {
                e.printStackTrace();
                _log(e.toString());
            }
        }
    }

    public void startReceive(FindDeviceCallback callback){
        //清空存放mac地址的集合
        successMacSet.clear();
        // Cleared before the loop starts so that MACs from an earlier search neither suppress new
        // ones nor count toward findCompleted().
        successEventMacSet.clear();
        currMac = null;
        mCallback = callback;
        mReceivePacket = new DatagramPacket(mReceiveByte, mReceiveByte.length);

        // The loop blocks inside receive() and ends only after isConnecting is false and the
        // current receive returns or throws.
        RxScheduler.doOnIOThread(new IOTask<Void>() {
            @Override
            public void doOnIOThread() {
                while (isConnecting) {
                    analyticBroadcast();
                }
            }
        });
    }

    public void stopReceive(){
        _log("stopReceive");
        // A receive() that is already waiting keeps blocking until a datagram arrives or close()
        // is called.
        isConnecting = false;
    }

    public void findCompleted(){
        // Reports nothing once isConnecting is false.
        if(isConnecting){
            if (successEventMacSet.size() <= 0) {
                //接收超时,没有搜索所到任何设备！
                if(mCallback != null){
                    mCallback.onTimeOut();
                }
            } else {
                //查找完成
                if(mCallback != null){
                    mCallback.onCompleted();
                }
            }
        }
    }


    /**
     * 循环接收收到的消息
     */
    private void analyticBroadcast() {
        try {
            if (mSocket != null && !mSocket.isClosed()) {
                // Blocks until a datagram arrives; getLength() then gives the number of bytes
                // received, which are decoded as UTF-8.
                mSocket.receive(mReceivePacket);
                int hasDataLenght = mReceivePacket.getLength();
                if (hasDataLenght > 0) {
                    String receiveStr = new String(mReceiveByte, 0, hasDataLenght, "UTF-8");
                    _log("receiveStr = "+receiveStr);
                    // Any reply containing the marker is a MAC announcement; any other reply is
                    // tried as a JSON module description.
                    if (receiveStr.contains("smart_config")) {
                        smartConfig(receiveStr);
                    } else {
                        handleModelInfo(receiveStr);
                    }
                }
            } else {
                _log("socket has closed");
                //重启socket
                this.open();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理模组mac地址消息
     * @param receiveStr 待处理字符串
     */
    private void smartConfig(String receiveStr) {
        _log("smart_config : "+receiveStr);
        ModuleInfo moduleInfo = new ModuleInfo();
        // The marker is removed, whitespace is trimmed, and the rest is taken as the MAC.
        moduleInfo.setMac(receiveStr.replace("smart_config", "").trim());
        // A MAC already in the set is skipped, so each module triggers the HF-A11 sends at most
        // once per search.
        if (!successMacSet.contains(moduleInfo.getMac())) {
            successMacSet.add(moduleInfo.getMac());
            currMac = moduleInfo.getMac();//当前找到的模组mac地址
            _log("find new module: " + currMac);
            // 连续发送6次，一次/s
            try {
                // interval emits 0, 1, 2, ... once per second, and take(6) stops after six
                // emissions, so sends happen at about 1 s through 6 s.
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(6)
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                sendHFA11Cmd();
                            }
                        });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 选择模组
     * @param receiveStr 待处理信息
     */
    private void handleModelInfo(String receiveStr) {
        _log("handle model info: "+receiveStr);
        if (StringUtils.isNotEmptyString(receiveStr) && receiveStr.startsWith("{")) {
            ReceiveDeviceBean bean = new Gson().fromJson(receiveStr, ReceiveDeviceBean.class);
            // Needs a smart_config MAC first, because the MAC comes from currMac and not from the
            // JSON.
            if (!successMacSet.isEmpty() && bean != null && bean.getIp() != null) {
                SmartLinkedModule mi = new SmartLinkedModule();
                mi.setIp(bean.getIp());
                mi.setMac(currMac);
                // The prefix is added only when missing: "A11" becomes "HF-A11", while "HF-A11" is
                // kept.
                if (bean.getMid().startsWith("HF-")) {
                    mi.setMid(bean.getMid());
                } else {
                    mi.setMid("HF-" + bean.getMid());
                }
                // A MAC already in TCPUtil.mConnectMac gets no callback and does not stop the
                // loop.
                if(!TCPUtil.mConnectMac.contains(mi.getMac())){
                    if(mCallback != null){
                        mCallback.onConnect(mi);
                    }
                    //停止发送指令
                    isConnecting = false;
                    //将已经发送了onConnect事件的设备Mac请就是成功接收设备
                    successEventMacSet.add(mi.getMac());
                }
            }
        }
    }

    /**
     * The broadcast address is the network part of the address with all host bits set. For
     * example, ip 0x0A01A8C0 with mask 0x00FFFFFF gives 0x0001A8C0 | 0xFF000000 = 0xFF01A8C0. The
     * loop takes the low byte first, giving 192.168.1.255. Falls back to BROADCAST_IP when there
     * is no DHCP info or the conversion fails.
     */
    public String getBroadcastAddress(Context ctx) {
        String address = DeviceConstants.BROADCAST_IP;
        WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi.getDhcpInfo();

        if (dhcp == null) {
            return address;
        }

        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++) {
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }
        try {
            address =  InetAddress.getByAddress(quads).getHostAddress();
        } catch (Exception e) {}

        return address;
    }

    /**
     * Controls both _log() and the data dump in send().
     */
    public void isLog(boolean mLog){
        isLog = mLog;
    }

    private void _log(String msg){
        if(isLog){
            Log.e(TAG, msg);
        }
    }
}
