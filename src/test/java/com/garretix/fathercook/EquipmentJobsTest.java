/*
 * Drives the app from MainActivity through the device-selection and connection screens with
 * AppDriver, setting the phone's Wi-Fi through Robolectric shadows and broadcasts. It checks what
 * the screens show, what RealmHelper saved, the MAC that ToolUtil holds per slot, and the bar
 * icons. Five flows are covered: SmartLink on the home network, two slots with a disconnect, the
 * phone's hotspot, the robot's set-up access point, and direct connection to that access point.
 * joinWifi, broadcastConnected and hotspotOn play the system side. stopApp runs after each test so
 * links, SmartLink and the bus do not carry over.
 */
package com.garretix.fathercook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garretix.fathercook.device.SmartLinkManipulator;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.fathercook.ui.equipment.widget.ConnectEquipmentActivity;
import com.garretix.fathercook.ui.equipment.widget.SelectEquipmentActivity;
import com.garretix.fathercook.ui.equipment.widget.pop.SelectConnectPop;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.wifiap.APUtils;
import com.garretix.library.utils.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.robot.RobotStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing, setting up and connecting robots: from the app's start, through the device and connection
 * screens, against the robot stand-in; the phone's Wi-Fi (network, gateway, scan results, hotspot) is set as the
 * user would set it in the system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentJobsTest extends WithStandIns {

    /**
     * The home SSID is what the screens show and what the saved device and password are looked up
     * by.
     */
    private static final String HOME = "HomeWifi";
    private static final String HOME_BSSID = "02:00:00:00:00:01";
    /**
     * Gateways are written in the int form that DhcpInfo.gateway holds, not as dotted text.
     */
    private static final int HOME_GATEWAY = 0x0101A8C0;
    // the robot's own access point; its gateway is the robot, here the stand-in on loopback
    private static final String ROBOT_AP = "HF-LPB100";
    /**
     * This BSSID also becomes slot 0's MAC in direct mode, and APUtils.getDevice finds the module
     * by it.
     */
    private static final String ROBOT_AP_BSSID = "ac:cf:23:a1:b2:c3";
    private static final int ROBOT_GATEWAY = 0x0100007F;
    /**
     * Both the proxied getWifiApEnabledState and the WIFI_AP_STATE_CHANGED broadcast report this
     * value, so the app reads the hotspot as on.
     */
    private static final int WIFI_AP_STATE_ENABLED = 13;

    /** Ends what a test left running: the robot links, a SmartLink set-up, the screens' event subscriptions. */
    @After
    public void stopApp() {
        // Both slots, 0 and 1, are stopped because a test may have used either.
        TCPUtil.getInstance(0).stopTCP();
        TCPUtil.getInstance(1).stopTCP();
        // The manipulator is reached through its static field, which stays null in tests that
        // never start SmartLink, hence the check.
        SmartLinkManipulator smartLink = ReflectionHelpers.getStaticField(SmartLinkManipulator.class, "mManipulator");
        if (smartLink != null) {
            smartLink.stopConnection();
        }
        // Setting the static field to null drops the subscribers left by this test's screens
        // before the next test starts.
        ReflectionHelpers.setStaticField(RxBus.class, "defaultInstance", null);
    }

    @Test
    public void smartLinkConnectsTheRobotAndSavesItAndTheWifi() throws Exception {
        // The network is joined before the app starts, so the connection screen can show the home
        // SSID.
        joinWifi(HOME, HOME_BSSID, HOME_GATEWAY);
        MainActivity main = AppDriver.start();
        Activity connect = AppDriver.tap(main, R.id.ib_device_1);
        assertTrue(connect instanceof ConnectEquipmentActivity);
        assertTrue(AppDriver.texts(connect).contains(HOME));

        ((EditText) connect.findViewById(R.id.et_input_password)).setText("secret99");
        // SmartLink runs with the joined SSID and the typed password; the reply from RobotStandIn
        // comes over later looper turns, hence the wait on the success text.
        AppDriver.tap(connect, R.id.btn_begin_connect);
        AppDriver.idleUntil(() -> AppDriver.texts(connect).contains(connect.getString(R.string.connect_success)));
        assertTrue(AppDriver.texts(connect).contains(connect.getString(R.string.successfully_connect_to) + RobotStandIn.MAC));
        assertEquals(RobotStandIn.MAC, ToolUtil.getStaMac(0));
        // The record is compared through its toString, so SSID, password, IP, MAC and device id
        // are all checked at once.
        assertEquals("ConnectedDeviceBean{wifiSSid='HomeWifi', wifiPwd='secret99', deviceIp='127.0.0.1', deviceName='"
                + RobotStandIn.MAC + "', deviceId='" + RobotStandIn.MID + "'}", new RealmHelper().getConnectedDeviceBySSid(HOME).toString());
        assertEquals("secret99", new RealmHelper().getWifiPasswordBySsid(HOME));
        // the cook tab's bar, under the set-up screens, follows the connection events: robot 1 connected and idle
        assertEquals(R.drawable.icon_wifi_connected, icon(main, R.id.ib_right));
        assertEquals(R.drawable.icon_device_1_connected, icon(main, R.id.ib_device_1));
        assertEquals(R.drawable.icon_device_2_unconnect, icon(main, R.id.ib_device_2));
    }

    @Test
    public void twoRobotsAreChosenShownAndOneDisconnected() throws Exception {
        joinWifi(HOME, HOME_BSSID, HOME_GATEWAY);
        MainActivity main = AppDriver.start();
        // With no robot connected, the bar shows the unconnected Wi-Fi icon, and tapping it opens
        // the selection screen.
        assertEquals(R.drawable.icon_wifi_unconnect, icon(main, R.id.ib_right));
        Activity select = AppDriver.tap(main, R.id.ib_right);
        assertTrue(select instanceof SelectEquipmentActivity);
        // No slot reads idle yet, so the later wait on the idle text shows that slot 1 connected.
        assertFalse(AppDriver.texts(select).contains(select.getString(R.string.idle)));

        // smartLink finishes the connection screen when done, returning the test to select.
        smartLink(AppDriver.tap(select, R.id.btn_connect_1));
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains(select.getString(R.string.idle)));
        assertTrue(AppDriver.texts(select).contains(RobotStandIn.MAC));
        // a connected slot is not connected again
        assertEquals(select, AppDriver.tap(select, R.id.btn_connect_1));
        // Only a toast answers the tap; the comparison above requires that select is still the
        // activity tap returns.
        assertEquals("请断开当前连接", ShadowToast.getTextOfLatestToast());
        // a new robot goes to the free slot
        smartLink(AppDriver.tap(select, R.id.btn_connect_new));
        // Both slots report RobotStandIn.MAC, so later checks count occurrences instead of telling
        // the slots apart by text.
        assertEquals(RobotStandIn.MAC, ToolUtil.getStaMac(1));
        assertEquals(R.drawable.icon_device_1_connected, icon(main, R.id.ib_device_1));
        assertEquals(R.drawable.icon_device_2_connected, icon(main, R.id.ib_device_2));

        // with both idle, the cook screens ask which robot cooks a dish (getCurrIndex 2) in the picker they open
        assertEquals(2, TCPUtil.getCurrIndex(1001));
        // The picker is built by hand on MainActivity and shown centred, since only its content is
        // checked.
        SelectConnectPop pop = new SelectConnectPop(main);
        pop.showAtLocation(main.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        List<String> picker = AppDriver.texts(pop.getContentView());
        // only keeps every entry equal to the given text, so two copies mean both slots are listed
        // with their MAC and idle state.
        assertEquals(Arrays.asList(RobotStandIn.MAC, RobotStandIn.MAC), only(picker, RobotStandIn.MAC));
        String idle = select.getString(R.string.idle);
        assertEquals(Arrays.asList(idle, idle), only(picker, idle));

        AppDriver.tap(select, R.id.btn_unconnect_1);
        // There is no text to wait for after a disconnect, so a fixed 600 ms idle is used; slot
        // 0's MAC becomes an empty string.
        AppDriver.idle(600);
        assertEquals("", ToolUtil.getStaMac(0));
        assertEquals(1, only(AppDriver.texts(select), idle).size());
        assertEquals(R.drawable.icon_device_1_unconnect, icon(main, R.id.ib_device_1));
        assertEquals(R.drawable.icon_device_2_connected, icon(main, R.id.ib_device_2));
        // the Wi-Fi coming back wakes the slot set up last, not the one the user closed
        broadcastConnected();
        AppDriver.idle(300);
        // The state is read straight from slot 0's TCPUtil field, which must still be -1 while
        // isIIConnect reports the second slot up.
        assertEquals(-1, TCPUtil.getInstance(0).currConnectState);
        assertTrue(TCPUtil.isIIConnect());
    }

    @Test
    public void phoneHotspotSetUpConnectsTheRobot() throws Exception {
        // This test joins no Wi-Fi network; the link runs over the phone's own hotspot.
        MainActivity main = AppDriver.start();
        Activity connect = AppDriver.tap(main, R.id.ib_device_1);
        // While the hotspot is off, choosing this method only raises a toast.
        AppDriver.tap(connect, R.id.btn_method_3);
        assertEquals("请开启手机热点", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(connect, R.id.btn_connect_wifi);
        // After hotspotOn's broadcast and a 300 ms idle, the screen must show the SSID and key
        // read back from the Wi-Fi service.
        hotspotOn("PhoneAP", "hotspot88");
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(connect).containsAll(Arrays.asList("PhoneAP", "hotspot88")));

        AppDriver.tap(connect, R.id.btn_begin_connect);
        // the robot is looked for from 5 s on
        AppDriver.idle(4000);
        // The 4 s idle above brings the clock near the 5 s mark, so this wait starts close to the
        // search.
        AppDriver.idleUntil(() -> AppDriver.texts(connect).contains(connect.getString(R.string.connect_success)));
        assertEquals("已通过手机热点与机器相连。", ShadowToast.getTextOfLatestToast());
        assertEquals(RobotStandIn.MAC, ToolUtil.getStaMac(0));
        // saved by an async transaction
        AppDriver.idleUntil(() -> new RealmHelper().getConnectedDevice().toString().contains("wifiPwd='hotspot88', deviceIp='127.0.0.1', deviceName='"
                + RobotStandIn.MAC + "', deviceId='" + RobotStandIn.MID + "'"));
    }

    @Test
    public void robotSetupApTakesTheHomeNetworkByAtCommands() throws Exception {
        // The home network is listed as secured and the set-up network as open; the chooser later
        // offers one entry, and a password is demanded for HOME.
        ScanResult home = scanResult(HOME, HOME_BSSID, "[WPA2-PSK-CCMP][ESS]");
        ScanResult robotAp = scanResult(ROBOT_AP, ROBOT_AP_BSSID, "[ESS]");
        shadowOf(wifi()).setScanResults(Arrays.asList(home, robotAp));
        joinWifi(HOME, HOME_BSSID, HOME_GATEWAY);
        MainActivity main = AppDriver.start();
        Activity connect = AppDriver.tap(main, R.id.ib_device_1);
        AppDriver.tap(connect, R.id.btn_method_2);

        // the user joins the robot's set-up network; the app finds the module and drops the link, the phone joins
        // again and the app enters the module's command mode
        AppDriver.tap(connect, R.id.btn_connect_wifi);
        joinWifi(ROBOT_AP, ROBOT_AP_BSSID, ROBOT_GATEWAY);
        broadcastConnected();
        // The second broadcast is only sent once getDevice has found the module by its BSSID.
        AppDriver.idleUntil(() -> APUtils.getDevice(main, ROBOT_AP_BSSID) != null);
        broadcastConnected();
        AppDriver.idle(500);
        assertTrue(AppDriver.texts(connect).containsAll(Arrays.asList(ROBOT_AP, connect.getString(R.string.has_find_machine))));

        AppDriver.tap(connect, R.id.btn_select_wifi);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = choose.getListView();
        assertEquals(1, list.getAdapter().getCount());
        // Clicking the row view from the adapter selects the network, and the positive button
        // confirms it.
        list.getAdapter().getView(0, null, list).performClick();
        choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // a secured network needs its password first
        AppDriver.tap(connect, R.id.btn_begin_connect);
        // Robolectric keeps the last shown popup on the application shadow, so the password tip is
        // read from there.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(AppDriver.texts(tip.getContentView()).contains(connect.getString(R.string.password_not_empty, HOME)));
        // A still-null station SSID shows that nothing reached the robot before a password was
        // given.
        assertEquals(null, AppDriver.robot.stationSsid());
        // and no "configuring" dialog is left up
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tip.dismiss();
        ((EditText) connect.findViewById(R.id.et_input_password)).setText("secret99");
        AppDriver.tap(connect, R.id.btn_begin_connect);
        // The robot receives auth mode, cipher and password as one string, so the wait compares it
        // whole; the SSID is checked afterwards.
        AppDriver.idleUntil(() -> "WPA2PSK,AES,secret99".equals(AppDriver.robot.stationKey()));
        assertEquals(HOME, AppDriver.robot.stationSsid());

        // the robot restarts on the home network: its set-up network is gone, the user joins the home network
        shadowOf(wifi()).setScanResults(Arrays.asList(home));
        // The scan-results broadcast makes the app reread a scan without the set-up network, which
        // brings up the success tip naming HOME.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        AppDriver.idle(300);
        tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(AppDriver.texts(tip.getContentView()).contains(connect.getString(R.string.device_configure_success) + HOME));
        joinWifi(HOME, HOME_BSSID, HOME_GATEWAY);
        broadcastConnected();
        AppDriver.idleUntil(() -> AppDriver.texts(connect).contains(connect.getString(R.string.connect_success)));
        // The final toast names the home network the robot now shares with the phone.
        assertEquals("已通过WiFi( " + HOME + " )与机器相连", ShadowToast.getTextOfLatestToast());
        assertEquals(RobotStandIn.MAC, ToolUtil.getStaMac(0));
        assertEquals(R.drawable.icon_device_1_connected, icon(main, R.id.ib_device_1));
    }

    @Test
    public void joiningTheRobotsApConnectsItDirectly() throws Exception {
        joinWifi(HOME, HOME_BSSID, HOME_GATEWAY);
        MainActivity main = AppDriver.start();
        Activity connect = AppDriver.tap(main, R.id.ib_device_1);
        // Slot 0 starts unconnected, so the later isConnectByAP check can only come from this
        // join.
        AppDriver.tap(connect, R.id.btn_method_4);
        assertFalse(TCPUtil.isIConnect());

        AppDriver.tap(connect, R.id.btn_connect_wifi);
        joinWifi(ROBOT_AP, ROBOT_AP_BSSID, ROBOT_GATEWAY);
        broadcastConnected();
        // The toast is the only signal awaited; the link is then checked to run over the access
        // point, with the AP's BSSID as slot 0's MAC.
        AppDriver.idleUntil(() -> "已通过直连模式与机器相连!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TCPUtil.getInstance(0).isConnectByAP());
        assertEquals(ROBOT_AP_BSSID, ToolUtil.getStaMac(0));
        assertEquals(R.drawable.icon_device_1_connected, icon(main, R.id.ib_device_1));
    }

    /** Sets a robot up by SmartLink on the connection screen, then leaves it. */
    private static void smartLink(Activity connect) throws Exception {
        // Callers pass the result of a tap, so this also asserts that the tap opened the
        // connection screen.
        assertTrue(connect instanceof ConnectEquipmentActivity);
        ((EditText) connect.findViewById(R.id.et_input_password)).setText("secret99");
        AppDriver.tap(connect, R.id.btn_begin_connect);
        AppDriver.idleUntil(() -> AppDriver.texts(connect).contains(connect.getString(R.string.connect_success)));
        // Finishing the screen returns to the caller's selection screen for its next tap.
        connect.finish();
    }

    private static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /** The phone is on a Wi-Fi network whose gateway (DHCP) is the given address. */
    private static void joinWifi(String ssid, String bssid, int gateway) {
        // A new WifiInfo and a new DhcpInfo are installed on each call, so the previous network's
        // values do not remain.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(wifi()).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // Only the gateway is set; the other DhcpInfo fields keep their defaults.
        dhcp.gateway = gateway;
        shadowOf(wifi()).setDhcpInfo(dhcp);
    }

    /** The system tells the app the Wi-Fi is connected. */
    private static void broadcastConnected() {
        // The info is built as a connected, available Wi-Fi network, the form receivers read from
        // EXTRA_NETWORK_INFO.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
    }

    /** The user turns the phone's hotspot on in the system settings (the hotspot state is the Wi-Fi service's). */
    private static void hotspotOn(String ssid, String key) throws Exception {
        // WifiManager reads the hotspot state from its mService field, so that field is wrapped in
        // a dynamic proxy of IWifiManager.
        final Object service = ReflectionHelpers.getField(wifi(), "mService");
        Class<?> type = Class.forName("android.net.wifi.IWifiManager");
        // The proxy answers getWifiApEnabledState with the enabled value and forwards every other
        // call to the saved service.
        Object hotspot = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals("getWifiApEnabledState")
                        ? WIFI_AP_STATE_ENABLED : method.invoke(service, args));
        ReflectionHelpers.setField(wifi(), "mService", hotspot);
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ssid;
        config.preSharedKey = key;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        // setWifiApConfiguration is called by reflection, storing the SSID and WPA_PSK key that
        // the screen later shows.
        WifiManager.class.getMethod("setWifiApConfiguration", WifiConfiguration.class).invoke(wifi(), config);
        // The action is spelled out as a string, and its extra carries the same enabled value the
        // proxy returns.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED")
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WIFI_AP_STATE_ENABLED));
    }

    private static ScanResult scanResult(String ssid, String bssid, String capabilities) {
        // The fields are set directly on a new ScanResult, so each result carries just the given
        // SSID, BSSID and capabilities.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        return result;
    }

    private static int icon(Activity activity, int id) {
        // The drawable's shadow records the resource id it was created from, so tests compare
        // R.drawable ids rather than images.
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> only(List<String> texts, String text) {
        // retainAll on a copy keeps every occurrence equal to text, so the result's size counts
        // the matches and texts is left untouched.
        List<String> found = new ArrayList<>(texts);
        found.retainAll(Arrays.asList(text));
        return found;
    }
}
