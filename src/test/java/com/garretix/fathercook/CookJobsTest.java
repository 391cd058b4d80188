package com.garretix.fathercook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.fathercook.device.DeviceState;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.equipment.widget.ExchangeMenuActivity;
import com.garretix.fathercook.ui.equipment.widget.SelectEquipmentActivity;
import com.garretix.fathercook.ui.equipment.widget.WorkbenchActivity;
import com.garretix.fathercook.ui.equipment.widget.pop.ConfirmExchangePop;
import com.garretix.fathercook.ui.equipment.widget.pop.SendDataPop;
import com.garretix.fathercook.ui.equipment.widget.pop.UnConnectPop;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.main.widget.StartActivity;
import com.garretix.fathercook.ui.menu.widget.SelfMenuDetailActivity;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.StatisticsUtil;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.library.AppManager;
import com.google.gson.Gson;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.robot.RobotStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Send a dish and cook, pause, resume, stop, adjust and lock, live state and prompts, exchange a
 * dish stored on the machine, cook statistics and replacement logs: from the app's start, through the screens,
 * against the backend and robot stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class CookJobsTest extends WithStandIns {

    /** 番茄炒蛋, the first hot recipe on the cook tab: one of the robot's factory dishes. */
    private static final int DISH = 1001;

    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();

    @Before
    public void freshRobot() throws Exception {
        // each test its own robot, idle with its factory dishes
        AppDriver.robot.stop();
        AppDriver.robot = RobotStandIn.start(0, 0);
        DeviceConstants.TCP_PORT = AppDriver.robot.tcpPort();
        DeviceConstants.UDP_PORT = AppDriver.robot.udpPort();
        // the phone plays the bundled sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void closeLink() {
        // the screens close, as when the app is left, so their bus subscriptions end with the test
        AppDriver.closeScreens();
        AppManager screens = AppManager.getInstance();
        for (Activity top = screens.getTopActivity(); top != null; top = screens.getTopActivity()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(top);
            screens.removeActivity(top);
        }
        TCPUtil.getInstance(0).stopTCP();
        // the device state is static: idle again, as at a process start
        TCPUtil.getControlUtil(0).clearState(0);
        TCPUtil.initDish(0);
        TCPUtil.initDishId(0);
        TCPUtil.clearTempDatas(0);
        TCPUtil.isLoadDetails[0] = false;
        System.clearProperty("standin.recipePoint");
    }

    @Test
    public void dishSentFromTheRecipeDetailsIsCookedAndCounted() throws Exception {
        MainActivity main = startWithRobot();
        openRecipe(main);
        final int logs = AppDriver.backend.cookLogs().size();

        AppDriver.tapText(main, "开始/暂停");
        AppDriver.idleUntil(() -> cooking(DISH));
        // the upload's progress closes once the robot reports the dish cooking
        AppDriver.idleUntil(() -> main.findViewById(R.id.progress_bar).getVisibility() == View.INVISIBLE);
        // online: the statistic goes to the backend at once
        AppDriver.idleUntil(() -> AppDriver.backend.cookLogs().size() == logs + 1);
        Map<String, String> log = AppDriver.backend.cookLogs().get(logs);
        assertEquals("" + DISH, log.get("cookbookId"));
        assertEquals(RobotStandIn.MAC, log.get("machineCode"));
        assertTrue(StatisticsUtil.getAllStatistic().isEmpty());

        // a long press stops it
        main.findViewById(R.id.layout_start).performLongClick();
        assertTrue(played(R.raw.voice_stop_by_user));
        AppDriver.idleUntil(() -> TCPUtil.workingState[0] == 2);
    }

    @Test
    public void noRobotAsksToConnectOne() throws Exception {
        MainActivity main = AppDriver.start();
        openRecipe(main);
        AppDriver.tap(main, R.id.layout_start);
        assertTrue(popup() instanceof UnConnectPop);
        // "connect now" opens the device choice
        clickPopup(R.id.btn_ok);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectEquipmentActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pointsAreCheckedBeforeADishIsSent() throws Exception {
        System.setProperty("standin.recipePoint", "10");
        MainActivity main = startWithRobot();
        openRecipe(main);

        // the new user has no points: asked to spend 10, then told they are too few, and nothing is sent
        AppDriver.tap(main, R.id.layout_start);
        AppDriver.idleUntil(() -> popup() instanceof TipsPop);
        assertTrue(popupTexts().get(0).contains("10"));
        clickPopup(R.id.btn_ok);
        AppDriver.idleUntil(() -> popup() != null && popupTexts().contains(main.getString(R.string.toast_point_err)));
        popup().dismiss();
        AppDriver.idle(1000);
        assertEquals(0, TCPUtil.getState(0).dishId);

        // a daily sign-in gives 10 points: now they are spent and the dish is cooked
        AppDriver.tap(main, R.id.tab_main_user);
        AppDriver.tap(main, R.id.btn_sign);
        AppDriver.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("10"));
        AppDriver.tap(main, R.id.tab_main_cook);
        openRecipe(main);
        AppDriver.tap(main, R.id.layout_start);
        AppDriver.idleUntil(() -> popup() instanceof TipsPop);
        clickPopup(R.id.btn_ok);
        AppDriver.idleUntil(() -> cooking(DISH));
    }

    @Test
    public void workbenchSendsTheDishAndShowsItCooking() throws Exception {
        MainActivity main = startWithRobot();
        openRecipe(main);
        final WorkbenchActivity workbench = (WorkbenchActivity) AppDriver.tap(main, R.id.layout_cook_bar);

        AppDriver.tap(workbench, R.id.btn_start_pause);
        AppDriver.idleUntil(() -> cooking(DISH));
        // the sending pop closes once the robot reports the dish cooking
        PopupWindow sending = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sending instanceof SendDataPop);
        AppDriver.idleUntil(() -> !sending.isShowing());

        // temperature, curve and steps follow the robot; the add-oil step is spoken (TTS online)
        AppDriver.idleUntil(() -> TCPUtil.cookState[0] >= 1);
        AppDriver.idle(200);
        assertTrue(workbench.currTemp >= 90);
        DeviceState state = TCPUtil.getState(0);
        assertTrue(state.time > 0 && state.time <= 210);
        assertTrue(TCPUtil.getTempSize(0) >= 7);
        assertNotNull(((ImageView) workbench.findViewById(R.id.img_main)).getDrawable());
        assertEquals(1, spoken("请加油"));
        // the side-ingredient prompt names 番茄 alone: the water the step adds is said once, by the water prompt
        assertEquals(Collections.singleton("番茄"), TCPUtil.getDish(0).fuliaoContentMap.keySet());
        // the recipe page's cook bar draws the same cooking
        assertNotNull(((ImageView) main.findViewById(R.id.img_cook_bar)).getDrawable());
    }

    @Test
    public void workbenchPausesResumesAdjustsLocksAndStops() throws Exception {
        MainActivity main = startWithRobot();
        openRecipe(main);
        WorkbenchActivity workbench = (WorkbenchActivity) AppDriver.tap(main, R.id.layout_cook_bar);
        AppDriver.tap(workbench, R.id.btn_start_pause);
        AppDriver.idleUntil(() -> cooking(DISH));
        final DeviceState state = TCPUtil.getState(0);
        AppDriver.idle(1000);

        // pause, with its prompt; a second tap at once is taken as a double tap and ignored
        AppDriver.tap(workbench, R.id.btn_start_pause);
        assertTrue(played(R.raw.voice_pause));
        AppDriver.tap(workbench, R.id.btn_start_pause);
        AppDriver.idle(1000);
        assertEquals(1, (byte) TCPUtil.workingState[0]);
        AppDriver.tap(workbench, R.id.btn_start_pause);
        AppDriver.idleUntil(() -> TCPUtil.workingState[0] == 0);

        // temperature +2, time -10 s, stir -1
        final int setTemp = state.setTemp;
        AppDriver.tap(workbench, R.id.btn_temp);
        press(workbench, R.id.btn_add);
        AppDriver.idleUntil(() -> state.setTemp == setTemp + 2);
        final int time = state.time;
        AppDriver.tap(workbench, R.id.btn_time);
        press(workbench, R.id.btn_minus);
        AppDriver.idleUntil(() -> state.time <= time - 10);
        final int mix = state.mix;
        AppDriver.tap(workbench, R.id.btn_stir);
        press(workbench, R.id.btn_minus);
        AppDriver.idleUntil(() -> state.mix == mix - 1);

        // the lock at the panel's top left
        touch(workbench.findViewById(R.id.img_main), 5, 5);
        AppDriver.idleUntil(state::isLocked);

        // a long press stops it
        workbench.findViewById(R.id.btn_start_pause).performLongClick();
        assertTrue(played(R.raw.voice_stop_by_user));
        AppDriver.idleUntil(() -> TCPUtil.workingState[0] == 2 && state.time == 0);
    }

    @Test
    public void ownRecipeIsCookedWithoutPointsAndPutOnTheMachine() throws Exception {
        System.setProperty("standin.recipePoint", "10");
        MainActivity main = startWithRobot();
        // a draft of one's own, as the recipe editor saves it
        MenuDetailsBean stored = RealmUtil.getInstance().getMenuDetail("" + DISH);
        MenuDetailsBean draft = new Gson().fromJson(new Gson().toJson(stored), MenuDetailsBean.class);
        draft.setCookbookId(EditMenuUtil.createTempId());
        draft.setCookbookName("我的番茄炒蛋");
        draft.setCheckStatus(3);
        EditMenuUtil.saveEditMenu(draft);
        final int ownId = Integer.parseInt(draft.getCookbookId().substring(1));

        // opened as the my-menus list opens a draft
        AppDriver.tap(main, R.id.tab_main_menu);
        SelfMenuDetailActivity.openActivity(main, draft.getCookbookId());
        Activity details = AppDriver.next(main);
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("我的番茄炒蛋"));

        // sent without the points check
        AppDriver.tapText(details, "开始/暂停");
        AppDriver.idleUntil(() -> cooking(ownId));
        assertNull(popup());
        details.findViewById(R.id.layout_start).performLongClick();
        AppDriver.idleUntil(() -> TCPUtil.workingState[0] == 2);

        // it takes the place of 青椒肉丝 on the machine, without the points check
        int replaced = AppDriver.backend.replaceLogs().size();
        final Activity exchange = AppDriver.tapText(details, "替换机内菜谱");
        assertTrue(exchange instanceof ExchangeMenuActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(exchange).contains("青椒肉丝"));
        tapText(exchange, "青椒肉丝");
        AppDriver.tap(exchange, R.id.btn_confirm);
        assertTrue(popup() instanceof ConfirmExchangePop);
        assertTrue(popupTexts().contains(exchange.getString(R.string.device_no_this_menu)));
        clickPopup(R.id.btn_ok);
        AppDriver.idleUntil(() -> TCPUtil.getState(0).builtinDishIds[1] == ownId && exchange.isFinishing());
        assertEquals(ToastEnum.exchange_success.toast(), ShadowToast.getTextOfLatestToast());

        // the replacement log
        Map<String, String> log = lastReplaceLog(replaced);
        assertEquals(RobotStandIn.MAC, log.get("machineCode"));
        assertEquals("1002", log.get("machineNumber"));
        assertEquals("自编", log.get("replacedCookBookId"));
        assertEquals("我的番茄炒蛋", log.get("replacedCookbookName"));
    }

    @Test
    public void factoryDishMayOnlyUpdateItsOwnSlotWhileTheRobotIsIdle() throws Exception {
        MainActivity main = startWithRobot();
        openRecipe(main);

        // not while it cooks the dish sent from here
        AppDriver.tap(main, R.id.layout_start);
        AppDriver.idleUntil(() -> cooking(DISH));
        assertEquals(main, AppDriver.tap(main, R.id.layout_exchange));
        main.findViewById(R.id.layout_start).performLongClick();
        AppDriver.idleUntil(() -> TCPUtil.workingState[0] == 2);
        AppDriver.idle(1000);

        int replaced = AppDriver.backend.replaceLogs().size();
        final Activity exchange = AppDriver.tapText(main, "替换机内菜谱");
        AppDriver.idleUntil(() -> AppDriver.texts(exchange).contains("青椒肉丝"));
        // nothing chosen, then another dish's slot: refused
        AppDriver.tap(exchange, R.id.btn_confirm);
        assertEquals("请先选择要替换的菜谱", ShadowToast.getTextOfLatestToast());
        tapText(exchange, "青椒肉丝");
        AppDriver.tap(exchange, R.id.btn_confirm);
        assertEquals("id (" + DISH + ") 已经在机器中内置", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
        // its own slot: an update
        tapText(exchange, "番茄炒蛋");
        AppDriver.tap(exchange, R.id.btn_confirm);
        assertTrue(popupTexts().contains(exchange.getString(R.string.menu_already_built_in)));
        clickPopup(R.id.btn_ok);
        AppDriver.idleUntil(exchange::isFinishing);
        Map<String, String> log = lastReplaceLog(replaced);
        assertEquals("" + DISH, log.get("machineNumber"));
        assertEquals("" + DISH, log.get("replacedCookBookId"));
    }

    @Test
    public void overTheRobotsOwnWifiPromptsAreBundledSoundsAndStatisticsWaitForTheNextStart() throws Exception {
        System.setProperty("standin.recipePoint", "10");
        // at home first: the cook tab's recipes are kept on the phone
        MainActivity home = startWithRobot();
        AppDriver.idleUntil(() -> AppDriver.texts(home).contains("番茄炒蛋"));
        final int logs = AppDriver.backend.cookLogs().size();
        TCPUtil.getInstance(0).stopTCP();

        // the phone joins the robot's own Wi-Fi and the app starts again
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo robotAp = new DhcpInfo();
        robotAp.gateway = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(robotAp);
        TCPUtil.initTCP();
        MainActivity main = startAgain();
        AppDriver.idleUntil(() -> TCPUtil.isConnect(0) && TCPUtil.getState(0).deviceId == RobotStandIn.DEVICE_ID);
        assertTrue(TCPUtil.getInstance(0).isConnectByAP());
        openRecipe(main);

        // no points check without the internet; the add-oil prompt is a bundled sound
        AppDriver.tap(main, R.id.layout_start);
        AppDriver.idleUntil(() -> cooking(DISH));
        AppDriver.idleUntil(() -> TCPUtil.cookState[0] >= 1);
        AppDriver.idleUntil(() -> played(R.raw.voice_add_oil_qgl_chn));
        assertEquals(0, spoken("请加油"));
        // the statistic is kept on the phone
        AppDriver.idleUntil(() -> StatisticsUtil.getAllStatistic().size() == 1);
        assertEquals(logs, AppDriver.backend.cookLogs().size());
        main.findViewById(R.id.layout_start).performLongClick();
        AppDriver.idleUntil(() -> TCPUtil.workingState[0] == 2);

        // back home, the next start sends it
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        startAgain();
        AppDriver.idleUntil(() -> AppDriver.backend.cookLogs().size() == logs + 1);
        assertEquals("" + DISH, AppDriver.backend.cookLogs().get(logs).get("cookbookId"));
        AppDriver.idleUntil(() -> StatisticsUtil.getAllStatistic().isEmpty());
    }

    /** The replacement log the backend got after the given number of them. */
    private static Map<String, String> lastReplaceLog(final int before) throws Exception {
        AppDriver.idleUntil(() -> AppDriver.backend.replaceLogs().size() == before + 1);
        return AppDriver.backend.replaceLogs().get(before);
    }

    /** The app's start with a robot set up on an earlier run: its MAC is stored, so the start connects it. */
    private static MainActivity startWithRobot() throws Exception {
        ToolUtil.saveStaMac(0, RobotStandIn.MAC);
        // the process starting with the MAC stored, as BaseApplication does
        TCPUtil.initTCP();
        MainActivity main = AppDriver.start();
        AppDriver.idleUntil(() -> TCPUtil.isConnect(0) && TCPUtil.getState(0).deviceId == RobotStandIn.DEVICE_ID
                && TCPUtil.workingState[0] == 2);
        return main;
    }

    /** A later start: the first-run guide is done. */
    private static MainActivity startAgain() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.idle(500);
        return (MainActivity) AppDriver.tap(start, R.id.btn_go);
    }

    /** The first hot recipe's details, with the dish for the robot built. */
    private static void openRecipe(final MainActivity main) throws Exception {
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("番茄炒蛋"));
        AppDriver.tap(main, R.id.img_hot_food_1);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("倒入蛋液"));
    }

    private static boolean cooking(int dishId) {
        return TCPUtil.isUpload[0] && TCPUtil.workingState[0] == 0 && TCPUtil.getState(0).dishId == dishId;
    }

    private boolean played(int rawId) {
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() == rawId) {
                return true;
            }
        }
        return false;
    }

    /** How many times a text starting so was spoken. */
    private static int spoken(String start) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            if (item.msg.startsWith("speak: " + start)) {
                count++;
            }
        }
        return count;
    }

    /** The pop-up window showing, or null. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private static List<String> popupTexts() {
        List<String> texts = new ArrayList<>();
        collect(popup().getContentView(), texts);
        return texts;
    }

    private static void clickPopup(int id) throws Exception {
        popup().getContentView().findViewById(id).performClick();
        AppDriver.idle(200);
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the list item that shows this text. */
    private static void tapText(Activity activity, String text) throws Exception {
        View view = AppDriver.find(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle(200);
    }

    /** A finger down and up on plus or minus, a second after the last (quicker ones count as a double tap). */
    private static void press(Activity activity, int id) throws Exception {
        AppDriver.idle(1100);
        touch(activity.findViewById(id), 5, 5);
    }

    private static void touch(View view, float x, float y) throws Exception {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle(200);
    }
}
