/*
 * Drives the app under Robolectric the way a user would, starting from StartActivity. One test
 * covers the start video in VideoPlayerActivity, the recipe video on the cook tab and an offline
 * start that reuses the video URL. The other two cover push broadcasts: registering the install,
 * and custom messages that start the NoticeDialog service to show a window whose buttons open the
 * message screens or nothing. Class setup rewrites the cookbook assets with a video URL before
 * AppDriver.startStandIns, and screens are closed after each test. startNotice must run before any
 * assertion on the static notice field, because it is what builds that service.
 */
package com.garretix.fathercook;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.garretix.fathercook.ui.cook.widget.layout.BannerLayout;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.main.widget.StartActivity;
import com.garretix.fathercook.ui.user.widget.MessageDetailActivity;
import com.garretix.fathercook.ui.user.widget.MessageMainActivity;
import com.garretix.fathercook.ui.video.widget.VideoPlayerActivity;
import com.garretix.fathercook.widget.dialog.NoticeDialog;
import com.garretix.library.FrameConfig;
import com.garretix.library.utils.TokenUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.vov.vitamio.widget.VideoView;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start video and the video player; push: from StartActivity, as a user goes, against the
 * stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPushJobsTest {

    /**
     * Written into every empty cookBookMovie field of the copied cookbooks; the recipe test later
     * expects exactly this string as the player's URL extra.
     */
    private static final String RECIPE_VIDEO = "http://127.0.0.1/video/1001.mp4";

    @BeforeClass
    public static void startStandIns() throws Exception {
        // the backend's recipes, each with a video (which the player stand-in never fetches)
        Path cookbooks = Files.createTempDirectory("cookbook");
        // Both asset files get the same edit, so whichever of the two files is read, the recipe
        // carries a video.
        for (String name : new String[]{"cookbook.txt", "cookbooken.txt"}) {
            String text = new String(Files.readAllBytes(Paths.get("src/main/assets/cookbook", name)), "UTF-8");
            // String.replace changes every exact match, but only with this spacing around the
            // colon; a file formatted differently is copied with its videos still empty.
            text = text.replace("\"cookBookMovie\": \"\"", "\"cookBookMovie\": \"" + RECIPE_VIDEO + "\"");
            Files.write(cookbooks.resolve(name), text.getBytes("UTF-8"));
        }
        // The directory is named through a system property set before AppDriver.startStandIns
        // runs, and it is cleared again after the stop.
        System.setProperty("standin.cookbookDir", cookbooks.toString());
        AppDriver.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppDriver.stopStandIns();
        System.clearProperty("standin.cookbookDir");
    }

    @After
    public void closeScreens() {
        AppDriver.closeScreens();
    }

    @Test
    public void startVideoPlaysInThePlayerAndIsKeptForAnOfflineStart() throws Exception {
        StartActivity start = AppDriver.launch();
        Activity player = AppDriver.tapAndAwait(start, R.id.btn_video);
        assertTrue(player instanceof VideoPlayerActivity);
        String url = player.getIntent().getStringExtra("URL");
        // The URL is passed as the failure message so a mismatch shows it; it must point at the
        // backend's file endpoint on the port that backend actually bound.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + AppDriver.backend.getPort() + "/file/get.do?uid="));
        assertTrue(AppDriver.texts(player).contains(start.getString(R.string.app_name)));
        // prepared, it plays without the cover; pause and play again; at the end the cover is back
        VideoView video = (VideoView) player.findViewById(R.id.video_view);
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.img_cover).getVisibility());
        AppDriver.tap(player, R.id.btn_play_pause);
        assertFalse(video.isPlaying());
        AppDriver.tap(player, R.id.btn_play_pause);
        assertTrue(video.isPlaying());
        // Advancing the main looper by VideoView.DURATION moves playback past its end, so
        // completion has happened by the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoView.DURATION));
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.img_cover).getVisibility());

        // the recipe on the cook tab has a video: its play button opens the same player
        MainActivity main = AppDriver.start();
        // The recipe name appearing on the main screen means the recipe list has loaded before the
        // recommend image is tapped.
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("番茄炒蛋"));
        AppDriver.tap(main, R.id.img_recommend);
        // This waits until the banner layout exists and holds a video path, and only then checks
        // that the play button is visible.
        AppDriver.idleUntil(() -> main.findViewById(R.id.layout_banner) != null
                && ((BannerLayout) main.findViewById(R.id.layout_banner)).getVideoPath() != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_video_player).getVisibility());
        Activity recipePlayer = AppDriver.tap(main, R.id.btn_video_player);
        assertTrue(recipePlayer instanceof VideoPlayerActivity);
        assertEquals(RECIPE_VIDEO, recipePlayer.getIntent().getStringExtra("URL"));
        String recipeName = recipePlayer.getIntent().getStringExtra("NAME");
        // The NAME extra must match text on both the main screen and the player, so the player
        // shows the recipe it was opened for.
        assertTrue(AppDriver.texts(main).contains(recipeName));
        assertTrue(AppDriver.texts(recipePlayer).contains(recipeName));

        // offline, the next start plays the video kept in the local store
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityManager report no connection for the launch that
        // follows.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartActivity offline = AppDriver.launch();
        Activity again = AppDriver.tap(offline, R.id.btn_video);
        assertTrue(again instanceof VideoPlayerActivity);
        // The URL is compared with the one from the online start earlier in this test, so the two
        // launches must run in this order.
        assertEquals(url, again.getIntent().getStringExtra("URL"));
    }

    @Test
    public void pushIdGoesWithTheUserAndItsMessagesOpenTheMessageScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the push service registers this install; the user allowed notices over other apps
        app.sendBroadcast(push("REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"));
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = AppDriver.start();
        // Waiting until the backend maps the current token to the registration id shows that the
        // id pushed earlier was sent with the user after start.
        AppDriver.idleUntil(() -> "reg-1".equals(AppDriver.backend.clientIdOf(TokenUtil.getToken())));

        // a custom message shows the notice; its OK opens the message
        app.sendBroadcast(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "{\"id\":1,\"title\":\"欢迎\"}"));
        List<View> windows = startNotice();
        // The notice is taken as the last window, the one added after the windows that were
        // already on screen.
        View notice = windows.get(windows.size() - 1);
        assertEquals("欢迎", ((TextView) notice.findViewById(R.id.tv_tips)).getText().toString());
        notice.findViewById(R.id.btn_ok).performClick();
        Activity detail = AppDriver.next(main);
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(AppDriver.texts(detail).contains("欢迎"));
        // The message page must be requested with the message id from the push payload and the
        // current token.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_message)).getLastLoadedUrl()
                .startsWith(FrameConfig.server + "myMessage/getHtml.do?id=1&qc_app_token=" + TokenUtil.getToken()));

        // an opened notification opens the messages
        app.sendBroadcast(push("NOTIFICATION_OPENED").putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.ALERT", "欢迎"));
        // The delay gives the broadcast time to be handled before the started activity is read.
        AppDriver.idle(100);
        assertTrue(AppDriver.next(main) instanceof MessageMainActivity);
    }

    @Test
    public void noticeNeedsAMessageAndLeaveToShowAndItsCancelOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String message = "{\"id\":1,\"title\":\"欢迎\"}";
        // an empty message starts no notice
        app.sendBroadcast(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", ""));
        // The 100 ms idle would let an empty message queue a service start; the null check shows
        // none was queued.
        AppDriver.idle(100);
        assertNull(shadowOf(app).getNextStartedService());
        // not allowed over other apps, the notice shows nothing
        ShadowSettings.setCanDrawOverlays(false);
        // Window counts are compared with this baseline, so windows left by other screens do not
        // count.
        int before = windows().size();
        app.sendBroadcast(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", message));
        assertEquals(before, startNotice().size());
        // and stops, which lets the phone sleep; a service that the system kills is not started again
        assertTrue(shadowOf(notice).isStoppedBySelf());
        // The start id 2 only distinguishes this direct call from the start that startNotice made.
        assertEquals(Service.START_NOT_STICKY, notice.onStartCommand(new Intent(), 0, 2));
        // allowed, it shows; cancel closes it, opens nothing and stops it
        ShadowSettings.setCanDrawOverlays(true);
        app.sendBroadcast(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", message));
        List<View> windows = startNotice();
        assertEquals(before + 1, windows.size());
        assertFalse(shadowOf(notice).isStoppedBySelf());
        // Cancel is pressed on the newest window, the notice that was just shown.
        windows.get(windows.size() - 1).findViewById(R.id.btn_cancel).performClick();
        assertEquals(before, windows().size());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf(notice).isStoppedBySelf());
    }

    private static Intent push(String action) {
        // All three push kinds share this action prefix and carry the app's package as their
        // category.
        return new Intent("cn.jpush.android.intent." + action).addCategory("com.garretix.fathercook");
    }

    /** The notice service the host started last. */
    private static NoticeDialog notice;

    /** The host starts the notice service the app asked for; the windows on the screen then. */
    private static List<View> startNotice() throws Exception {
        // The idle lets the push broadcast be handled so that its service start is queued;
        // getNextStartedService then takes that start from the queue, and the next call throws
        // NullPointerException if nothing was queued.
        AppDriver.idle(100);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NoticeDialog.class.getName(), intent.getComponent().getClassName());
        // The service is built from the queued intent, created and given start id 1. It is kept in
        // notice for the stop and return-value checks.
        notice = Robolectric.buildService(NoticeDialog.class, intent).create().startCommand(0, 1).get();
        return windows();
    }

    private static List<View> windows() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The view list is copied, so later window changes do not alter a count that was already
        // taken.
        return new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews());
    }
}
