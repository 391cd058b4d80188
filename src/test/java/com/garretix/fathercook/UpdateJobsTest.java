/*
 * Drives the app's update paths under Robolectric: the check shortly after the main screen starts,
 * the check on the update screen, the package download and the hand-off to the system installer.
 * The system property standin.latestVersion is set before the app starts and decides the newest
 * version the backend answers with. Each test clears it in a finally block, so a later test sees
 * version 1 again. signedAsThisApp makes the shadow PackageManager report the downloaded file as
 * this app signed with the same key. The first test needs that before it taps download; the second
 * leaves it out and sees no install offer.
 */
package com.garretix.fathercook;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.user.widget.UpdateActivity;
import com.garretix.fathercook.ui.user.widget.pop.InstallPop;
import com.garretix.fathercook.utils.LoadAppUtil;
import com.garretix.fathercook.widget.popupwindow.UpdateTipPop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update: the check at start, UpdateActivity's check, the download from the backend stand-in
 * and the hand-over of the package to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest extends WithStandIns {

    /**
     * One signature given to both the installed app and the downloaded archive in signedAsThisApp,
     * so the two compare equal.
     */
    private static final Signature APP_KEY = new Signature("0a0b0c0d");

    /**
     * Runs before each test, so both tests start with shared storage reported as mounted.
     */
    @Before
    public void phoneWithStorage() {
        // the phone's shared storage, where LoadAppUtil puts the package
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aNewerVersionIsOfferedAtStartDownloadedAndHandedToTheInstaller() throws Exception {
        // Set before AppDriver.start, so the check at start already sees version 2; the finally
        // below clears it even when an assertion fails.
        System.setProperty("standin.latestVersion", "2");
        try {
            MainActivity main = AppDriver.start();
            // Advances the scheduler 1200 ms so the delayed start-up check falls due, then waits
            // until its UpdateTipPop is showing.
            AppDriver.later(1200);
            AppDriver.idleUntil(() -> latestPopup() instanceof UpdateTipPop && latestPopup().isShowing());
            TextView version = (TextView) latestPopup().getContentView().findViewById(R.id.tv_update_version);
            // The version label must end with the reported version, here "2"; endsWith lets the
            // layout put any text before it.
            assertTrue(version.getText().toString().endsWith("2"));
            latestPopup().getContentView().findViewById(R.id.btn_update).performClick();
            // The tip's update button opens UpdateActivity on top of main.
            Activity update = AppDriver.next(main);
            assertTrue(update instanceof UpdateActivity);
            AppDriver.later(1000);
            // The update screen runs its own check; its version field reads "2" once the answer
            // arrives.
            AppDriver.idleUntil(() -> "2".equals(text(update, R.id.tv_new_version)));

            // the system knows the downloaded archive as this app, signed with its key
            String path = LoadAppUtil.getLoadAppPath(update, "dadcooker_2");
            // Must come before the download tap. The second test shows that without it the install
            // popup never appears.
            signedAsThisApp(path);
            AppDriver.tap(update, R.id.btn_update);
            AppDriver.idleUntil(() -> latestPopup() instanceof InstallPop && latestPopup().isShowing());
            // After the download the progress label reads 100%, and InstallPop's tip is the
            // has_new_version resource itself, with no unfilled %1$s left in it.
            assertEquals("下载完成：100%", text(update, R.id.tv_download_progress));
            String prompt = ((TextView) latestPopup().getContentView().findViewById(R.id.tv_tips)).getText().toString();
            assertEquals(update.getString(R.string.has_new_version), prompt);
            assertFalse(prompt, prompt.contains("%1$s"));
            // The file at the path LoadAppUtil names holds the bytes the backend served, so the
            // download wrote to exactly that path.
            assertEquals("placeholder apk", new String(Files.readAllBytes(new File(path).toPath()), "UTF-8"));

            // Confirming the install finishes the update screen and starts an ACTION_VIEW intent
            // for a package archive through a content URI; idle lets the click's posted work run
            // before the intent is read.
            latestPopup().getContentView().findViewById(R.id.btn_ok).performClick();
            AppDriver.idle(200);
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content", install.getData().getScheme());
            assertTrue(update.isFinishing());

            // the package is here already: the update screen offers it a second after its check, unless it is left
            AppDriver.gone(update);
            // Records the latest popup so the end of the test can show that no new one opened.
            PopupWindow before = latestPopup();
            AppDriver.tap(main, R.id.tab_main_user);
            Activity again = AppDriver.tap(main, R.id.item_update);
            AppDriver.idleUntil(() -> "2".equals(text(again, R.id.tv_new_version)));
            // The screen is left before its one-second delay; later(1000) then runs the delayed
            // offer, and the latest popup must still be the one recorded above.
            again.onBackPressed();
            AppDriver.gone(again);
            AppDriver.later(1000);
            assertEquals(before, latestPopup());
        } finally {
            System.clearProperty("standin.latestVersion");
        }
    }

    /**
     * Without the property the backend reports version 1, so there is no tip at start and a
     * no_new_version toast on download.
     */
    @Test
    public void nothingIsOfferedWithoutANewerVersionNorAPackageNotSignedAsThisApp() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.later(1200);
        AppDriver.idle(500);
        // After 1200 ms of scheduler time and 500 ms of idling the start-up check has run; the
        // latest popup, if any, must not be an UpdateTipPop.
        assertFalse(latestPopup() instanceof UpdateTipPop);
        // the user tab's update row: the check finds no newer version, so there is nothing to download
        AppDriver.tap(main, R.id.tab_main_user);
        Activity update = AppDriver.tap(main, R.id.item_update);
        AppDriver.idleUntil(() -> "1".equals(text(update, R.id.tv_new_version)));
        AppDriver.tap(update, R.id.btn_update);
        assertEquals(update.getString(R.string.no_new_version), ShadowToast.getTextOfLatestToast());

        System.setProperty("standin.latestVersion", "2");
        try {
            // The update screen now sees version 2, but signedAsThisApp was never called here, so
            // the get_install_path_fail toast appears and no InstallPop opens.
            Activity again = AppDriver.tap(main, R.id.item_update);
            AppDriver.idleUntil(() -> "2".equals(text(again, R.id.tv_new_version)));
            AppDriver.tap(again, R.id.btn_update);
            String notOffered = again.getString(R.string.get_install_path_fail);
            AppDriver.idleUntil(() -> notOffered.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(latestPopup() instanceof InstallPop);
        } finally {
            System.clearProperty("standin.latestVersion");
        }
    }

    /**
     * Robolectric keeps the last PopupWindow shown anywhere in the application; it can be null, or
     * a popup left over from an earlier step.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the system's package parser would report for a package of this app signed with its key. */
    private static void signedAsThisApp(String path) {
        // Gives the installed package's mutable info and the archive at path the same package name
        // and APP_KEY signature, and lets the app request installs.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String name = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(pm).getInternalMutablePackageInfo(name).signatures = new Signature[]{APP_KEY};
        PackageInfo archive = new PackageInfo();
        archive.packageName = name;
        archive.signatures = new Signature[]{APP_KEY};
        shadowOf(pm).setPackageArchiveInfo(path, archive);
        shadowOf(pm).setCanRequestPackageInstalls(true);
    }
}
