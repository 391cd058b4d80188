/*
 * Stand-in for the cooking robot (its Wi-Fi module and controller), written for this project: a plain TCP + UDP
 * program on 127.0.0.1 that speaks the robot's side of the protocol the app's device code uses (frames as in
 * device.PackageUtil and device.TCPClient), so that the app's own device code runs end to end on this machine.
 *
 * TCP (default port 8899): acks (0x7F) every frame with a right checksum and ignores any other; sends its state
 * (0xC9) once a second, idle as state 2; after a dish (0x65) and its image frames (0x6C) it cooks: heats past
 * 90 °C to the set temperature, then runs the time down (switching to the side-ingredient temperature and stir
 * for the last fuliaoTime seconds), sends at least one state with time <= 1 and goes back to idle; 0x66 sets the
 * time, temperature, stir and control (0 start/resume, 1 pause, 2 quit, 3 unlock, 4 lock) per modifyState;
 * 0x67 and the end of a 0x68 exchange are answered with its dish list (0xCB); 0x69 option 2 switches it to
 * English, option 1 to Chinese.
 * UDP (default port 48899): "smartlinkfind" -> "smart_config <MAC>"; "HF-A11ASSISTHREAD" ->
 * {"ip":"127.0.0.1","mac":…,"mid":…}; "AT+…" -> "+ok", and AT+WSSSID / AT+WSKEY set the home network it joins.
 *
 * Alone: java -cp target/classes standin.robot.RobotStandIn [tcpPort udpPort]
 * In a test: RobotStandIn.start(0, 0) takes free loopback ports; stop() ends it.
 */
package standin.robot;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RobotStandIn {

    public static final String MAC = "020000A1B2C3";
    public static final String MID = "HF-LPB100";
    public static final int DEVICE_ID = 0x00A1B2C3;

    private static final byte ACK = 0x7f;
    private static final byte SEND_DISH = 0x65;
    private static final byte SET_PARAM = 0x66;
    private static final byte GET_FAVORITE = 0x67;
    private static final byte UPDATE_FAVORITE = 0x68;
    private static final byte SET_OPTION = 0x69;
    private static final byte IMG_DATA = 0x6c;
    private static final byte MACHINE_STATE = (byte) 0xc9;
    private static final byte FAVORITE_RESP = (byte) 0xcb;

    private static final int ROOM_TEMP = 25;
    private static final int HEAT_STEP = 10;
    private static final int COOL_STEP = 5;

    private final InetAddress loopback = InetAddress.getByName("127.0.0.1");
    private final ServerSocket server;
    private final DatagramSocket udp;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;

    // the robot's state, guarded by this
    private int state = 2;
    private int time;
    private int temp = ROOM_TEMP;
    private int setTemp;
    private int mix;
    private int dishId;
    private int unlock = 1;
    private int english;
    private int zhuliaoTime;
    private int fuliaoTime;
    private int fuliaoTemp;
    private int fuliaoStir;
    private boolean inFuliao;
    private final int[] builtinIds = {1001, 1002, 1003, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    private final int[] cookTimes = {210, 230, 150, 120, 120, 120, 120, 120, 120, 120, 120, 120};

    // the home network the set-up AT commands gave its Wi-Fi module
    private volatile String stationSsid;
    private volatile String stationKey;

    // the dish being received: its 0x65/0x68 body and how many image frames it has
    private byte pendingType;
    private Dish pending;

    private static class Dish {
        int dishId;
        int replacedId;
        int zhuliaoTime;
        int fuliaoTime;
        int zhuliaoTemp;
        int fuliaoTemp;
        int zhuliaoStir;
        int fuliaoStir;
        int frames;
        String name;
    }

    private RobotStandIn(int tcpPort, int udpPort) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(loopback, tcpPort));
        udp = new DatagramSocket(new InetSocketAddress(loopback, udpPort));
    }

    /**
     * Starts the robot on 127.0.0.1; a port of 0 takes a free one.
     */
    public static RobotStandIn start(int tcpPort, int udpPort) throws IOException {
        final RobotStandIn robot = new RobotStandIn(tcpPort, udpPort);
        robot.thread("robot-accept", new Runnable() {
            @Override
            public void run() {
                robot.accept();
            }
        });
        robot.thread("robot-udp", new Runnable() {
            @Override
            public void run() {
                robot.answerUdp();
            }
        });
        robot.thread("robot-tick", new Runnable() {
            @Override
            public void run() {
                robot.tickEverySecond();
            }
        });
        log("listening on 127.0.0.1, TCP " + robot.tcpPort() + ", UDP " + robot.udpPort() + ", MAC " + MAC);
        return robot;
    }

    public static void main(String[] args) throws Exception {
        int tcpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        int udpPort = args.length > 1 ? Integer.parseInt(args[1]) : 48899;
        start(tcpPort, udpPort);
        Thread.currentThread().join();
    }

    public int tcpPort() {
        return server.getLocalPort();
    }

    public int udpPort() {
        return udp.getLocalPort();
    }

    /**
     * The home network's name that AT+WSSSID set, or null
     */
    public String stationSsid() {
        return stationSsid;
    }

    /**
     * The home network's key that AT+WSKEY set ("WPA2PSK,AES,password", "OPEN,NONE"…), or null
     */
    public String stationKey() {
        return stationKey;
    }

    public void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException e) {
            log("close: " + e);
        }
        udp.close();
        for (Client client : clients) {
            client.close();
        }
    }

    /**
     * Sends one state frame reporting the given temperature, with a checksum that is off by one.
     */
    public void sendStateWithWrongChecksum(int reportedTemp) {
        byte[] frame;
        synchronized (this) {
            int realTemp = temp;
            temp = reportedTemp;
            frame = stateFrame();
            temp = realTemp;
        }
        frame[frame.length - 1]++;
        broadcast(frame);
    }

    private void thread(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
    }

    private static void log(String text) {
        System.out.println("[robot] " + text);
    }

    // ---- TCP ----

    private void accept() {
        while (running) {
            try {
                final Client client = new Client(server.accept());
                clients.add(client);
                log("app connected from port " + client.socket.getPort());
                thread("robot-client", new Runnable() {
                    @Override
                    public void run() {
                        client.read();
                    }
                });
                client.send(stateFrame());
            } catch (IOException e) {
                if (running) {
                    log("accept: " + e);
                }
            }
        }
    }

    private class Client {
        final Socket socket;

        Client(Socket socket) {
            this.socket = socket;
        }

        void read() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (running) {
                    int low = in.readUnsignedByte();
                    int length = low | (in.readUnsignedByte() << 8);
                    if (length < 16 || length > 2048) {
                        log("bad length " + length + ", dropping the connection");
                        break;
                    }
                    byte[] frame = new byte[length];
                    frame[0] = (byte) low;
                    frame[1] = (byte) (length >> 8);
                    in.readFully(frame, 2, length - 2);
                    if (checksum(frame, length - 1) != frame[length - 1]) {
                        log("wrong checksum, frame 0x" + Integer.toHexString(frame[14] & 0xff) + " ignored");
                        continue;
                    }
                    send(ack(frame));
                    handle(frame);
                }
            } catch (IOException e) {
                // the app went away
            }
            close();
            log("app disconnected");
        }

        synchronized void send(byte[] frame) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    private void broadcast(byte[] frame) {
        for (Client client : clients) {
            client.send(frame);
        }
    }

    private void handle(byte[] frame) {
        byte type = frame[14];
        switch (type) {
            case SEND_DISH:
                if (frame.length >= 76) {
                    receiveDish(type, frame, 15);
                }
                break;
            case UPDATE_FAVORITE:
                if (frame.length >= 78) {
                    receiveDish(type, frame, 17).replacedId = u16(frame, 15);
                }
                break;
            case IMG_DATA:
                if (frame.length >= 20) {
                    receiveImage(frame);
                }
                break;
            case SET_PARAM:
                if (frame.length >= 24) {
                    control(frame);
                    broadcast(stateFrame());
                }
                break;
            case GET_FAVORITE:
                broadcast(favoriteFrame());
                break;
            case SET_OPTION:
                if (frame.length >= 18 && frame[16] == 1) {
                    synchronized (this) {
                        english = frame[15] == 2 ? 1 : 0;
                    }
                }
                break;
            default:
                break;
        }
    }

    private synchronized Dish receiveDish(byte type, byte[] frame, int at) {
        Dish dish = new Dish();
        dish.name = new String(frame, at, 20, Charset.forName("GB2312")).trim();
        dish.dishId = u16(frame, at + 20);
        dish.zhuliaoTime = u16(frame, at + 22);
        dish.fuliaoTime = u16(frame, at + 24);
        dish.zhuliaoTemp = frame[at + 26] & 0xff;
        dish.fuliaoTemp = frame[at + 27] & 0xff;
        dish.zhuliaoStir = frame[at + 28] & 0xff;
        dish.fuliaoStir = frame[at + 29] & 0xff;
        int imgSize = (int) (u16(frame, at + 33) | ((long) u16(frame, at + 35) << 16));
        dish.frames = imgSize / 1024 + 1;
        pendingType = type;
        pending = dish;
        log((type == SEND_DISH ? "dish " : "exchange dish ") + dish.dishId + " " + dish.name.replace("\0", "")
                + ", " + dish.frames + " image frame(s) to come");
        return dish;
    }

    private void receiveImage(byte[] frame) {
        int count = frame[17] & 0xff;
        int index = frame[18] & 0xff;
        byte[] answer;
        synchronized (this) {
            if (pending == null || index != count) {
                return;
            }
            Dish dish = pending;
            pending = null;
            if (pendingType == SEND_DISH) {
                cook(dish);
                answer = stateFrame();
            } else {
                exchange(dish);
                answer = favoriteFrame();
            }
        }
        broadcast(answer);
    }

    private void cook(Dish dish) {
        state = 0;
        dishId = dish.dishId;
        zhuliaoTime = dish.zhuliaoTime;
        fuliaoTime = dish.fuliaoTime;
        time = dish.zhuliaoTime + dish.fuliaoTime;
        setTemp = dish.zhuliaoTemp;
        mix = dish.zhuliaoStir;
        fuliaoTemp = dish.fuliaoTemp;
        fuliaoStir = dish.fuliaoStir;
        inFuliao = false;
        log("cooking dish " + dishId + ": " + time + " s at " + setTemp + " °C");
    }

    private void exchange(Dish dish) {
        for (int i = 0; i < builtinIds.length; i++) {
            if (builtinIds[i] == dish.replacedId) {
                builtinIds[i] = dish.dishId;
                cookTimes[i] = dish.zhuliaoTime + dish.fuliaoTime;
                log("slot " + (i + 1) + ": dish " + dish.replacedId + " replaced by " + dish.dishId);
                return;
            }
        }
        log("no slot holds dish " + dish.replacedId);
    }

    private synchronized void control(byte[] frame) {
        int modify = frame[22] & 0xff;
        if ((modify & 0x80) != 0) {
            time = Math.min(3599, u16(frame, 15));
        }
        if ((modify & 0x40) != 0) {
            setTemp = frame[17] & 0xff;
        }
        if ((modify & 0x20) != 0) {
            mix = frame[18] & 0xff;
        }
        if ((modify & 0x10) != 0) {
            int control = frame[19] & 0xff;
            if (control == 0 && (state == 1 || (state == 2 && dishId > 0 && time > 0))) {
                state = 0;
            } else if (control == 1 && state == 0) {
                state = 1;
            } else if (control == 2) {
                state = 2;
                time = 0;
            } else if (control == 3) {
                unlock = 1;
            } else if (control == 4) {
                unlock = 0;
            }
        }
        log("control: state " + state + ", time " + time + ", set " + setTemp + " °C, stir " + mix
                + (unlock == 1 ? "" : ", locked"));
    }

    private void tickEverySecond() {
        while (running) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            byte[] frame;
            synchronized (this) {
                tick();
                frame = stateFrame();
            }
            broadcast(frame);
        }
    }

    private void tick() {
        if (state == 0) {
            if (time == 0) {
                state = 2;
                log("dish " + dishId + " done");
                return;
            }
            temp = temp < setTemp ? Math.min(setTemp, temp + HEAT_STEP) : Math.max(setTemp, temp - COOL_STEP);
            if (temp >= 90) {
                time--;
            }
            if (!inFuliao && fuliaoTime > 0 && time <= fuliaoTime) {
                inFuliao = true;
                setTemp = fuliaoTemp;
                mix = fuliaoStir;
            }
        } else {
            temp = Math.max(ROOM_TEMP, temp - (state == 1 ? 1 : COOL_STEP));
        }
    }

    // ---- frames ----

    private synchronized byte[] stateFrame() {
        byte[] body = new byte[16];
        body[0] = (byte) state;
        put16(body, 1, time);
        body[3] = (byte) temp;
        body[4] = (byte) setTemp;
        body[5] = (byte) mix;
        put16(body, 6, dishId);
        body[8] = 1;
        body[9] = (byte) unlock;
        body[10] = 0;
        body[11] = (byte) english;
        put16(body, 12, zhuliaoTime);
        put16(body, 14, fuliaoTime);
        return frame(MACHINE_STATE, (int) (System.currentTimeMillis() / 1000), body);
    }

    private synchronized byte[] favoriteFrame() {
        byte[] body = new byte[48];
        for (int i = 0; i < 12; i++) {
            put16(body, i * 2, builtinIds[i]);
            put16(body, 24 + i * 2, cookTimes[i]);
        }
        return frame(FAVORITE_RESP, (int) (System.currentTimeMillis() / 1000), body);
    }

    private static byte[] ack(byte[] request) {
        byte[] body = new byte[6];
        System.arraycopy(request, 10, body, 0, 4);
        body[4] = request[14];
        body[5] = 1;
        return frame(ACK, (int) (System.currentTimeMillis() / 1000), body);
    }

    /**
     * length u16, version 7, srcId u16, eType u8, deviceId u32, reqId u32, type u8, body, checksum u8
     */
    private static byte[] frame(byte type, int reqId, byte[] body) {
        int length = 15 + body.length + 1;
        byte[] frame = new byte[length];
        put16(frame, 0, length);
        frame[2] = 7;
        put32(frame, 6, DEVICE_ID);
        put32(frame, 10, reqId);
        frame[14] = type;
        System.arraycopy(body, 0, frame, 15, body.length);
        frame[length - 1] = checksum(frame, length - 1);
        return frame;
    }

    private static byte checksum(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i];
        }
        return (byte) sum;
    }

    private static int u16(byte[] data, int at) {
        return (data[at] & 0xff) | ((data[at + 1] & 0xff) << 8);
    }

    private static void put16(byte[] data, int at, int value) {
        data[at] = (byte) value;
        data[at + 1] = (byte) (value >> 8);
    }

    private static void put32(byte[] data, int at, int value) {
        put16(data, at, value);
        put16(data, at + 2, value >> 16);
    }

    // ---- UDP ----

    private void answerUdp() {
        byte[] buffer = new byte[2048];
        while (running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                String text = new String(buffer, 0, packet.getLength(), "UTF-8").trim();
                String reply = null;
                if (text.equals("smartlinkfind")) {
                    reply = "smart_config " + MAC;
                } else if (text.equals("HF-A11ASSISTHREAD")) {
                    reply = "{\"ip\":\"127.0.0.1\",\"mac\":\"" + MAC + "\",\"mid\":\"" + MID + "\"}";
                } else if (text.startsWith("AT+")) {
                    log("AT command " + text);
                    if (text.startsWith("AT+WSSSID=")) {
                        stationSsid = text.substring("AT+WSSSID=".length());
                    } else if (text.startsWith("AT+WSKEY=")) {
                        stationKey = text.substring("AT+WSKEY=".length());
                    }
                    reply = "+ok\r\n\r\n";
                }
                if (reply != null) {
                    byte[] data = reply.getBytes("UTF-8");
                    udp.send(new DatagramPacket(data, data.length, packet.getAddress(), packet.getPort()));
                }
            } catch (IOException e) {
                if (running) {
                    log("udp: " + e);
                }
            }
        }
    }
}
