package com.garretix.fathercook;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.main.widget.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.backend.BackendServer;
import standin.robot.RobotStandIn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does, for the job tests: the stand-ins on loopback, the start through StartActivity
 * to MainActivity, taps, and the host's part of starting the screens the app asks for.
 */
public final class AppDriver {

    public static BackendServer backend;
    public static RobotStandIn robot;

    private AppDriver() {
    }

    /** From a test class's @BeforeClass: before the application reads the settings. */
    public static void startStandIns() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("fathercook.server", "http://127.0.0.1:" + backend.getPort() + "/");
        robot = RobotStandIn.start(0, 0);
        DeviceConstants.TCP_PORT = robot.tcpPort();
        DeviceConstants.UDP_PORT = robot.udpPort();
    }

    /** From a test class's @AfterClass. */
    public static void stopStandIns() {
        robot.stop();
        backend.stop();
        System.clearProperty("fathercook.server");
    }

    /** The app's start: StartActivity, "go" through the first-run guide, to MainActivity. */
    public static MainActivity start() throws Exception {
        // the user allows what the start asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(500);
        activity = tap(activity, R.id.btn_go);
        idle(300);
        return (MainActivity) tap(activity, R.id.btn_go);
    }

    /** Taps a view; returns the screen it started (set up by the host), or the same one. */
    public static Activity tap(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle(200);
        return next(activity);
    }

    /** The screen the app asked the host to start, created and shown; or the same one. */
    public static Activity next(Activity current) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            // nothing, or a system screen (settings, dialer) that is not the app's
            return current;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(type, intent).setup().get();
        idle(200);
        return opened;
    }

    /** Runs the main looper for a while: network replies and robot frames arrive on other threads. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        Loopers.idleUntil(condition);
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
