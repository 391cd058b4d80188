package com.garretix.fathercook;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.main.widget.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import standin.backend.BackendServer;
import standin.robot.RobotStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does, for the job tests: the stand-ins on loopback, the start through StartActivity
 * to MainActivity, taps, and the host's part of starting the screens the app asks for.
 */
public final class AppDriver {

    public static BackendServer backend;
    public static RobotStandIn robot;

    /** The screens built for the host, in order. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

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
        System.setProperty("fathercook.server", "http://127.0.0.1:9/");
    }

    /** The app's start: StartActivity, "go" through the first-run guide, to MainActivity. */
    public static MainActivity start() throws Exception {
        return start(launch());
    }

    /** The app's start from the launched StartActivity: "go" through the first-run guide, to MainActivity. */
    public static MainActivity start(StartActivity launched) throws Exception {
        Activity activity = tap(launched, R.id.btn_go);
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

    /** Taps the shown text (or the row or tile holding it, e.g. a list item); returns the screen it started. */
    public static Activity tapText(Activity activity, String text) throws Exception {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no text " + text + " in " + texts(activity), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(200);
        return next(activity);
    }

    /** The popup window shown last, or null. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a view in the popup window shown last; returns the screen it started, or the same one. */
    public static Activity tapInPopup(Activity activity, int id) throws Exception {
        assertNotNull("no popup", popup());
        View view = popup().getContentView().findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id) + " in the popup", view);
        view.performClick();
        idle(200);
        return next(activity);
    }

    /** The host's part when a screen opened for a result finishes: its result goes back to the screen that opened it. */
    public static void returnResult(Activity finished, Activity opener) throws Exception {
        assertTrue(finished.isFinishing());
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle(200);
    }

    /** The screen the app asked the host to start, created and shown; or the same one. */
    public static Activity next(Activity current) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            // nothing, or a system screen (settings, dialer) that is not the app's
            return current;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = built(Robolectric.buildActivity(type, intent)).setup().get();
        idle(200);
        return opened;
    }

    private static <T extends Activity> ActivityController<T> built(ActivityController<T> controller) {
        screens.add(controller);
        return controller;
    }

    /**
     * From a test's @After: destroys the screens the test opened, last first, so that what they
     * subscribed to (the app's bus, the robot's frames) ends with the test.
     */
    public static void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).close();
            }
        }
        screens.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view whose screen opens after a network reply: waits for the app to ask for it; returns
     * it, created and shown.
     */
    public static Activity tapAndAwait(Activity activity, int id) throws Exception {
        final Intent before = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != before);
        return next(activity);
    }

    /** The host launching the app: StartActivity shown, with what it asks for allowed. */
    public static StartActivity launch() throws Exception {
        // as in a fresh process: no timer left by an earlier test's start (UserInfoUtil.bindJPush fires 2 s after
        // its login, and its not-logged-in answer would clear this start's token)
        Schedulers.shutdown();
        Schedulers.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartActivity activity = built(Robolectric.buildActivity(StartActivity.class)).setup().get();
        idle(500);
        return activity;
    }

    /** The host handing a single-top screen the intent the app started for it, as another app (that covered it) returns to it. */
    public static void newIntent(Activity top) throws Exception {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(top.getClass().getName(), intent.getComponent().getClassName());
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == top) {
                screen.pause().stop().newIntent(intent).restart().resume();
            }
        }
        idle(200);
    }

    /** The host when the screens above one are left: that one, covered till now, shows again (restarted). */
    public static void backTo(Activity under) throws Exception {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == under) {
                screen.pause().stop().restart().resume();
            }
        }
        idle(200);
    }

    /** The host once a screen has finished: it stops and is destroyed. */
    public static void gone(Activity finished) {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == finished) {
                screen.pause().stop().destroy();
            }
        }
    }

    /** The list in a pull-to-refresh view (R.id.list_menu and the like). */
    public static RecyclerView list(View pullRefresh) {
        ViewGroup group = (ViewGroup) pullRefresh;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /** Runs the main looper for a while: network replies and robot frames arrive on other threads. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Moves the app's clock on by millis: tasks it posted with a delay and its timers fall due and run. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        Loopers.idleUntil(condition);
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees in one part of a screen (a list, a popup's content). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The shown text view with this text, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** No active network, as the app's NetUtils reads it: the phone is offline. */
    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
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
