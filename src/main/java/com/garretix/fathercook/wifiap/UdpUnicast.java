/*
 * Exchanges text datagrams with one module address. setIp and setPort pick the peer, and open
 * binds a local socket and starts a daemon thread that passes each received packet to the
 * listener. send encodes the text and sends it to ip:port, and close ends both socket and thread.
 * open and close are synchronized against each other.
 */
package com.garretix.fathercook.wifiap;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * 与一个模组的 UDP 点对点收发：setIp、setPort 后 open，send 发文本，收到的包交给监听者
 */
public class UdpUnicast {

    private static final String TAG = "UdpUnicast";

    /**
     * 收到模组的包时在收包线程上回调
     */
    public interface UdpUnicastListener {
        void onReceived(byte[] data, int length);
    }

    private String ip;
    private int port;
    private DatagramSocket socket;
    private UdpUnicastListener listener;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setListener(UdpUnicastListener listener) {
        this.listener = listener;
    }

    /**
     * 打开套接字并开始收包；已打开时不做任何事
     */
    public synchronized boolean open() {
        if (socket != null && !socket.isClosed()) {
            return true;
        }
        try {
            socket = new DatagramSocket();
        } catch (IOException e) {
            Log.e(TAG, "open: " + e);
            return false;
        }
        // The thread keeps its own reference, so after close nulls the field it still sees the
        // closed socket and leaves its loop.
        final DatagramSocket receiveSocket = socket;
        Thread thread = new Thread("UdpUnicast") {
            @Override
            public void run() {
                // The one buffer is reused for every packet, so the array given to onReceived is
                // overwritten by the next receive. A packet longer than 1024 bytes is truncated to
                // the buffer.
                byte[] buffer = new byte[1024];
                while (!receiveSocket.isClosed()) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        receiveSocket.receive(packet);
                        if (listener != null) {
                            listener.onReceived(packet.getData(), packet.getLength());
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "receive: " + e);
                    }
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
        return true;
    }

    public synchronized void close() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /**
     * 没打开或发送出错时返回 false
     */
    public boolean send(String text) {
        // The field is read once, so a concurrent close that nulls it cannot change the socket
        // between the check and the send.
        DatagramSocket sendSocket = socket;
        if (sendSocket == null || ip == null) {
            return false;
        }
        try {
            // getBytes uses the platform default charset. getByName resolves ip on every send; an
            // unknown host throws an IOException, which returns false below.
            byte[] data = text.getBytes();
            sendSocket.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), port));
            return true;
        } catch (IOException e) {
            Log.e(TAG, "send: " + e);
            return false;
        }
    }
}
