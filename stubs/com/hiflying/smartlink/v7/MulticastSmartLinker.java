/*
 * Stand-in for the HiFlying SmartLink SDK (com.hiflying.smartlink.v7.MulticastSmartLinker), the Wi-Fi module's
 * set-up library, which no registry serves. Written for this project with only the members the app calls.
 *
 * It does not send the password anywhere: start looks for a module with the same UDP discovery the robot answers,
 * at the robot address and port that constant.DeviceConstants gives (127.0.0.1 when fathercook.robot.host says
 * so): "smartlinkfind" every second until a "smart_config <MAC>" reply, then "HF-A11ASSISTHREAD" for the module's
 * {"ip","mac","mid"}. The module is reported through onLinked and onCompleted, or onTimeOut when nothing answers
 * within the timeout period; the listener is called on the main thread.
 */
package com.hiflying.smartlink.v7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garretix.fathercook.constant.DeviceConstants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

public class MulticastSmartLinker implements ISmartLinker {

    private static MulticastSmartLinker instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int timeoutPeriod = 60000;
    private OnSmartLinkListener listener;
    /** Raised by each start and stop; a search ends, and reports nothing, once it is no longer the current one. */
    private volatile int generation;

    public static synchronized MulticastSmartLinker getInstance() {
        if (instance == null) {
            instance = new MulticastSmartLinker();
        }
        return instance;
    }

    /**
     * How the password is mixed into the packets; this stand-in sends no password, so it has no effect.
     */
    public void setMixType(int mixType) {
    }

    @Override
    public void setTimeoutPeriod(int timeoutPeriod) {
        this.timeoutPeriod = timeoutPeriod;
    }

    @Override
    public void setOnSmartLinkListener(OnSmartLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public void start(Context context, String password, String ssid) throws Exception {
        final OnSmartLinkListener callback = listener;
        final long end = System.currentTimeMillis() + timeoutPeriod;
        final int current = ++generation;
        Thread thread = new Thread("SmartLink") {
            @Override
            public void run() {
                final SmartLinkedModule module = find(end, current);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null || generation != current) {
                            return;
                        }
                        if (module == null) {
                            callback.onTimeOut();
                        } else {
                            callback.onLinked(module);
                            callback.onCompleted();
                        }
                    }
                });
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void stop() {
        generation++;
    }

    private SmartLinkedModule find(long end, int current) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setBroadcast(true);
            socket.setSoTimeout(1000);
            InetAddress broadcast = InetAddress.getByName(DeviceConstants.BROADCAST_IP);
            DatagramPacket found = null;
            while (found == null && System.currentTimeMillis() < end && generation == current) {
                send(socket, "smartlinkfind", broadcast);
                DatagramPacket reply = receive(socket);
                if (reply != null && text(reply).startsWith("smart_config")) {
                    found = reply;
                }
            }
            if (found == null) {
                return null;
            }
            SmartLinkedModule module = new SmartLinkedModule();
            module.setMac(text(found).substring("smart_config".length()).trim());
            module.setIp(found.getAddress().getHostAddress());
            for (int i = 0; i < 3; i++) {
                send(socket, "HF-A11ASSISTHREAD", found.getAddress());
                DatagramPacket reply = receive(socket);
                if (reply != null && text(reply).startsWith("{")) {
                    JsonObject json = new JsonParser().parse(text(reply)).getAsJsonObject();
                    if (json.has("ip")) {
                        module.setIp(json.get("ip").getAsString());
                    }
                    if (json.has("mid")) {
                        module.setMid(json.get("mid").getAsString());
                    }
                    break;
                }
            }
            module.setId(module.getMid());
            return module;
        } catch (IOException e) {
            return null;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    private static void send(DatagramSocket socket, String text, InetAddress address) throws IOException {
        byte[] data = text.getBytes("UTF-8");
        socket.send(new DatagramPacket(data, data.length, address, DeviceConstants.UDP_PORT));
    }

    /**
     * The next datagram, or null when none comes within a second
     */
    private static DatagramPacket receive(DatagramSocket socket) throws IOException {
        DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
        try {
            socket.receive(packet);
            return packet;
        } catch (SocketTimeoutException e) {
            return null;
        }
    }

    private static String text(DatagramPacket packet) throws IOException {
        return new String(packet.getData(), 0, packet.getLength(), "UTF-8").trim();
    }
}
