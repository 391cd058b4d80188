package com.garretix.fathercook;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.fathercook.ui.cook.widget.CookFragment;
import com.garretix.fathercook.ui.main.widget.GuideActivity;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.main.widget.StartActivity;
import com.garretix.fathercook.ui.menu.widget.MenuFragment;
import com.garretix.fathercook.ui.user.widget.UserFragment;
import com.garretix.fathercook.wxapi.WXPayEntryActivity;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.TokenUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The start, the first run, the main tabs: from StartActivity, as a user goes, against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends WithStandIns {

    @After
    public void closeScreens() {
        AppDriver.closeScreens();
    }

    @Test
    public void startImportsTheCookbooksLogsInAndGuidesTheFirstRunToTheMainTabs() throws Exception {
        assertFalse(ConstantUtil.getBoolean("FIRST_START", false));
        final StartActivity start = AppDriver.launch();
        // the launch image the backend names, a GIF, shows
        AppDriver.idleUntil(() -> ((ImageView) start.findViewById(R.id.img_launch)).getDrawable() instanceof GifDrawable);
        final MainActivity main = AppDriver.start(start);
        // the bundled cookbooks in the local store, the device logged in on the backend
        AppDriver.idleUntil(() -> new RealmHelper().getPlatformMenu().size() == 3 && !TokenUtil.getToken().isEmpty());
        // skipping the guide from its first page marks the first run done
        assertTrue(ConstantUtil.getBoolean("FIRST_START", false));
        // the cook tab shows today's recommendation from the backend
        assertTrue(shown(main) instanceof CookFragment);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("番茄炒蛋"));

        assertEquals(main, AppDriver.tap(main, R.id.tab_main_menu));
        assertTrue(shown(main) instanceof MenuFragment);
        AppDriver.tap(main, R.id.tab_main_user);
        assertTrue(shown(main) instanceof UserFragment);
        // the shown tab alone stands apart, by its colour; the tab left is no longer checked
        RadioButton menu = (RadioButton) main.findViewById(R.id.tab_main_menu);
        assertNotEquals(menu.getCurrentTextColor(), ((RadioButton) main.findViewById(R.id.tab_main_user)).getCurrentTextColor());
        assertEquals(menu.getCurrentTextColor(), ((RadioButton) main.findViewById(R.id.tab_main_cook)).getCurrentTextColor());
        assertFalse(menu.isChecked());
        AppDriver.tap(main, R.id.tab_main_cook);
        assertTrue(shown(main) instanceof CookFragment);
        Activity malls = AppDriver.tap(main, R.id.tab_main_malls);
        assertTrue(malls instanceof WXPayEntryActivity);
    }

    @Test
    public void goTappedWithinTheFirstSecondAndTheVideoButtonOfflineLeaveTheStartWorking() throws Exception {
        StartActivity start = AppDriver.launch();
        // offline with no video kept: the button comes back, no spinner stays, no player opens
        AppDriver.offline();
        assertSame(start, AppDriver.tap(start, R.id.btn_video));
        assertTrue(start.findViewById(R.id.btn_video).isEnabled());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest != null && latest.isShowing());
        // "go" at once: the start is left before its one-second prompt falls due
        Activity guide = AppDriver.tap(start, R.id.btn_go);
        AppDriver.gone(start);
        AppDriver.later(1500);
        assertTrue(guide instanceof GuideActivity);
        assertFalse(guide.isFinishing());
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
