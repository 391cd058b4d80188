package com.garretix.fathercook.device;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.garretix.fathercook.Loopers;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.RespPackageBean;
import com.garretix.fathercook.beans.TempBean;
import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.fathercook.utils.PlatformMenuUtil;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.BaseUrlUtil;
import com.garretix.library.utils.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;
import rx.functions.Action1;
import standin.robot.RobotStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The robot link against the robot stand-in on free loopback ports: the app's start reconnects the stored robot, a
 * dish is uploaded and cooked, state frames update DeviceState and the temperature list, a pause and a corrupted
 * frame. The calls are those the Workbench makes.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotLinkTest {

    private static final String SERVER_OFF = "http://127.0.0.1:9/";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<RespPackageBean> states = new CopyOnWriteArrayList<>();
    private RobotStandIn robot;
    private Subscription subscription;
    private String server;
    private DishUtil dish;

    private final UploadCallback upload = new UploadCallback() {
        @Override
        public void onBeginUpload() {
            calls.add("begin");
        }

        @Override
        public void onUploading(int progress) {
        }

        @Override
        public void maxProgress(int maxProgress) {
            calls.add("max " + maxProgress);
        }

        @Override
        public void onUploadFailure() {
            calls.add("failure");
        }

        @Override
        public void onUploadSuccess(int deleteNum) {
            calls.add("success");
        }
    };

    private final ControlCallback control = new ControlCallback() {
        @Override
        public void onWorking(byte state) {
            calls.add("working " + state);
        }

        @Override
        public void onWorkingNotThisMenu() {
            calls.add("busy");
        }

        @Override
        public void onToConnDevice() {
            calls.add("connect");
        }

        @Override
        public void onUploadMenu() {
            TCPUtil.getControlUtil(0).uploadMenu(0, dish, upload);
        }
    };

    @Before
    public void startRobot() throws Exception {
        // the setting (pom: fathercook.robot.host) points every robot address here; the cook statistic goes
        // to a closed local port
        assertEquals("127.0.0.1", DeviceConstants.BROADCAST_IP);
        server = System.getProperty(BaseUrlUtil.SERVER_PROPERTY);
        System.setProperty(BaseUrlUtil.SERVER_PROPERTY, SERVER_OFF);
        robot = RobotStandIn.start(0, 0);
        DeviceConstants.TCP_PORT = robot.tcpPort();
        DeviceConstants.UDP_PORT = robot.udpPort();
        // as the Workbench: acks go to handleUploadData, state packets are collected
        subscription = RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(new Action1<RxBusEvent>() {
            @Override
            public void call(final RxBusEvent event) {
                if (event.getType() == R.id.rev_data_127) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            TCPUtil.getControlUtil(0).handleUploadData(0, dish, (RespPackageBean) event.getObj(), upload);
                        }
                    });
                } else if (event.getType() == R.id.rev_data_201) {
                    states.add((RespPackageBean) event.getObj());
                }
            }
        });
    }

    @After
    public void stopRobot() {
        subscription.unsubscribe();
        TCPUtil.getInstance(0).stopTCP();
        robot.stop();
        TCPUtil.getControlUtil(0).clearState(0);
        TCPUtil.initDish(0);
        TCPUtil.clearTempDatas(0);
        DeviceConstants.TCP_PORT = 8899;
        DeviceConstants.UDP_PORT = 48899;
        if (server == null) {
            System.clearProperty(BaseUrlUtil.SERVER_PROPERTY);
        } else {
            System.setProperty(BaseUrlUtil.SERVER_PROPERTY, server);
        }
    }

    /**
     * A robot whose MAC is stored is found and connected by the app's start; then the Workbench's start
     * uploads dish 1001 and the robot reports it cooking.
     */
    private void connectAndCook() throws Exception {
        ToolUtil.saveStaMac(0, RobotStandIn.MAC);
        TCPUtil.initTCP();
        Loopers.idleUntil(() -> TCPUtil.isConnect() && TCPUtil.getState(0).deviceId == RobotStandIn.DEVICE_ID);
        assertEquals(2, (byte) TCPUtil.workingState[0]);

        PlatformMenuUtil.parseCookBook(BaseApplication.getInstance());
        final RealmHelper helper = new RealmHelper();
        Loopers.idleUntil(() -> helper.getMenuDetail("1001") != null);
        MenuDetailsBean bean = helper.getMenuDetail("1001");
        // a photo as Glide hands it over: its tiny image takes several image frames
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        dish = DishUtil.initDishInfo(BaseApplication.getInstance(), bean,
                CookDeviceDishUtil.initSteps(bean.getCookbookMakeList()), bitmap, false);

        TCPUtil.getControlUtil(0).startCook(0, "1001", control);
        Loopers.idleUntil(() -> TCPUtil.isUpload[0] && TCPUtil.workingState[0] == 0
                && TCPUtil.getState(0).dishId == 1001);
    }

    @Test
    public void uploadedDishIsAckedAndCookedAndStateFramesUpdateTheState() throws Exception {
        connectAndCook();
        // 0x65 and its image frames acked: success comes after the acks of all but one image frame
        assertEquals("begin", calls.get(0));
        assertTrue(calls.get(1).startsWith("max "));
        assertTrue(Integer.parseInt(calls.get(1).substring(4)) >= 2);
        assertTrue(calls.contains("success"));
        assertFalse(calls.contains("failure"));

        // 0xC9 frames: the state follows the robot, one temperature sample per frame while heating
        Loopers.idleUntil(() -> TCPUtil.getTempSize(0) >= 3);
        DeviceState state = TCPUtil.getState(0);
        assertEquals(180, state.setTemp);
        assertEquals(90, state.zhuliaoTime);
        assertEquals(120, state.fuliaoTime);
        assertEquals(dish.zhuliaoStir, state.mix);
        List<TempBean> temps = TCPUtil.getTempDatas(0);
        assertTrue(temps.get(temps.size() - 1).getTemp() > temps.get(0).getTemp());
        assertTrue(states.size() >= 3);
        assertEquals(1001, states.get(states.size() - 1).getDishId());
    }

    @Test
    public void wrongChecksumIsRefusedAndPauseIsReported() throws Exception {
        connectAndCook();
        Loopers.idleUntil(() -> states.size() >= 1);
        final int before = states.size();
        robot.sendStateWithWrongChecksum(201);
        Loopers.idleUntil(() -> states.size() >= before + 2);
        for (RespPackageBean bean : states) {
            assertTrue(bean.getTemp() != 201);
        }
        assertTrue(TCPUtil.isIConnect());

        // the Workbench's start/pause button while cooking: 0x66 with control 1
        TCPUtil.getControlUtil(0).startCook(0, "1001", control);
        assertTrue(calls.contains("working 0"));
        Loopers.idleUntil(() -> TCPUtil.workingState[0] == 1);
    }
}
