package com.garretix.fathercook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.fathercook.ui.main.widget.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;
import standin.robot.RobotStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does: Robolectric creates BaseApplication and launches the manifest's
 * launcher, StartActivity, with the backend and robot stand-ins on loopback. Prints the screen that shows,
 * then taps "go" and prints each screen it opens. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static BackendServer backend;
    private static RobotStandIn robot;

    @BeforeClass
    public static void startStandIns() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("fathercook.server", "http://127.0.0.1:" + backend.getPort() + "/");
        robot = RobotStandIn.start(0, 0);
        DeviceConstants.TCP_PORT = robot.tcpPort();
        DeviceConstants.UDP_PORT = robot.udpPort();
    }

    @AfterClass
    public static void stopStandIns() {
        robot.stop();
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        while (activity != null) {
            run(2000);
            print(activity);
            View go = activity.findViewById(R.id.btn_go);
            // Cleared before the check, so a screen without a shown "go", or a tap that starts
            // nothing, ends the loop.
            activity = null;
            if (go != null && go.isShown()) {
                System.out.println("--- tap go");
                go.performClick();
                // the host starts what the screen asked for
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
                }
            }
        }
    }

    /**
     * Wall-clock wait, so replies posted from network and robot threads get run. With 2000 ms it
     * runs about 40 idle passes, one every 50 ms; with 0 it runs none.
     */
    private static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== screen: " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk over the views. A hidden view ends its branch, and empty texts are not
     * printed.
     */
    private static void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
