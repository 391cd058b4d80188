/*
 * Broadcasts a command on the UDP port and gathers replies. open makes a broadcast socket with a
 * 500 ms read timeout, send starts a daemon thread that sends once and collects packets for about
 * two seconds, and the subclass's onReceived gets the whole list on that thread. close stops any
 * collection in progress early.
 */
package com.garretix.fathercook.wifiap;

import android.util.Log;

import com.garretix.fathercook.constant.DeviceConstants;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 在所连网络上广播查找模组：send 发出指令后收 2 秒回应，再把收到的包一起交给 onReceived（在后台线程）
 */
public abstract class ScanUdpBroadcast {

    private static final String TAG = "ScanUdpBroadcast";
    /**
     * Length of the collection window in milliseconds.
     */
    private static final int RECEIVE_TIME = 2000;

    private DatagramSocket socket;

    public abstract void onReceived(List<DatagramPacket> packets);

    public synchronized void open() {
        // Calling open again while the socket is open keeps the existing socket.
        if (socket != null && !socket.isClosed()) {
            return;
        }
        try {
            socket = new DatagramSocket();
            socket.setBroadcast(true);
            // The short timeout lets the receive loop check the deadline and the closed state
            // between reads.
            socket.setSoTimeout(500);
        } catch (IOException e) {
            Log.e(TAG, "open: " + e);
            // After a failure the socket stays null, so send does nothing.
            socket = null;
        }
    }

    public synchronized void close() {
        if (socket != null) {
            // Closing while a send thread is receiving makes receive throw; that thread then
            // passes what it has so far to onReceived.
            socket.close();
            socket = null;
        }
    }

    public void send(final String cmd) {
        // Taken once so a later close or reopen does not change the socket this send uses; if open
        // was never called, send does nothing and onReceived is not called.
        final DatagramSocket sendSocket = socket;
        if (sendSocket == null) {
            return;
        }
        Thread thread = new Thread("ScanUdpBroadcast") {
            @Override
            public void run() {
                List<DatagramPacket> packets = new ArrayList<>();
                try {
                    byte[] data = cmd.getBytes();
                    sendSocket.send(new DatagramPacket(data, data.length,
                            InetAddress.getByName(DeviceConstants.BROADCAST_IP), DeviceConstants.UDP_PORT));
                    // The deadline is checked only between reads, so collection can run up to one
                    // timeout (500 ms) past the two seconds.
                    long end = System.currentTimeMillis() + RECEIVE_TIME;
                    while (System.currentTimeMillis() < end && !sendSocket.isClosed()) {
                        // A fresh buffer for each read, because each kept packet holds on to its
                        // own array.
                        byte[] buffer = new byte[1024];
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        try {
                            sendSocket.receive(packet);
                            // The data is cut to the received length, so a 40-byte reply keeps 40
                            // bytes, not 1024; replies longer than 1024 bytes arrive cut short.
                            packet.setData(Arrays.copyOf(buffer, packet.getLength()));
                            packets.add(packet);
                        } catch (SocketTimeoutException e) {
                            // 继续等到时间结束
                        }
                    }
                } catch (IOException e) {
                    Log.e(TAG, "send: " + e);
                }
                // Always called, even after a send or receive error, possibly with an empty list.
                onReceived(packets);
            }
        };
        thread.setDaemon(true);
        thread.start();
    }
}
