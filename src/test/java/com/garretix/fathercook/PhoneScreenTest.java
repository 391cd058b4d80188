/*
 * Walks the app's first screens by tapping at the centres of controls and collects every visible
 * control or non-empty text that a person could not see or reach. Navigation goes through touch:
 * it sends a down and an up through the activity, waits, and asks AppDriver for the screen that is
 * now current. At each screen, noteFaults lets the screen settle and then has collect walk the
 * view tree from the decor view. Collect uses reached and within to decide whether a control is
 * covered. The faults list collects findings from every screen and is checked only once at the
 * end, so a single run reports every problem.
 */
package com.garretix.fathercook;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garretix.fathercook.ui.main.widget.GuideActivity;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.menu.widget.MenuFragment;
import com.garretix.fathercook.ui.user.widget.UserFragment;
import com.garretix.fathercook.wxapi.WXPayEntryActivity;
import com.garretix.library.pullrefresh.PullRefreshView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screens within three touches of the start on a phone of 360 x 740 dp, drawn natively and walked by
 * touches at the controls' centres: each shown control and text has a size, lies on the screen (or in
 * something that scrolls) and is what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest extends WithStandIns {

    /** What a person could not see or reach, screen by screen. */
    private final List<String> faults = new ArrayList<>();

    /**
     * Runs after each test, including one that failed, so screens opened by the walk do not carry
     * over into the next test.
     */
    @After
    public void closeScreens() {
        AppDriver.closeScreens();
    }

    @Test
    public void theScreensNearTheStartShowTheirControlsAndTakeTouches() throws Exception {
        Activity start = AppDriver.launch();
        noteFaults(start);
        // Touch returns the activity that the tap started, so the instanceof check confirms that
        // the tap really navigated.
        Activity guide = touch(start, start.findViewById(R.id.btn_go));
        assertTrue(guide instanceof GuideActivity);
        noteFaults(guide);
        MainActivity main = (MainActivity) touch(guide, guide.findViewById(R.id.btn_go));
        // Waits until the third hot tile has its name, meaning the data has arrived. Empty
        // TextViews do not count as text in collect, so checking earlier would miss them.
        AppDriver.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_food_name_3)).length() > 0);
        noteFaults(main);
        // a recipe's details, from a hot tile
        touch(main, main.findViewById(R.id.img_hot_food_1));
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("倒入蛋液"));
        noteFaults(main);
        // The tabs swap fragments inside fragment_container of the same activity, so shown reads
        // the fragment rather than touch's return value.
        touch(main, main.findViewById(R.id.tab_main_menu));
        assertTrue(shown(main) instanceof MenuFragment);
        noteFaults(main);
        touch(main, main.findViewById(R.id.tab_main_user));
        assertTrue(shown(main) instanceof UserFragment);
        noteFaults(main);
        Activity mall = touch(main, main.findViewById(R.id.tab_main_malls));
        assertTrue(mall instanceof WXPayEntryActivity);
        noteFaults(mall);
        // Comparing against an empty list puts every fault from every screen into the failure
        // message.
        assertEquals(new ArrayList<String>(), faults);
    }

    private static Object shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A finger on the view's centre, down and up; returns the screen it started, or the same one. */
    private static Activity touch(Activity activity, View view) throws Exception {
        // Centre in window coordinates: a view at (20, 100) that is 200 by 48 px is touched at
        // (120, 124).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Both events share one down time and the up comes 80 ms later, making a short tap rather
        // than a hold.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        // Gives click handlers and any activity start time to run before next is asked.
        AppDriver.idle(300);
        return AppDriver.next(activity);
    }

    /** Adds to faults what a person could not see or reach on the screen, once it has settled. */
    private void noteFaults(Activity activity) throws Exception {
        // Lets loading and layout finish so that sizes and positions are final.
        AppDriver.idle(500);
        View root = activity.getWindow().getDecorView();
        collect(activity.getClass().getSimpleName() + ": ", root, root, false);
    }

    /**
     * The scrolled flag is true once any ancestor scrolls; content in such a view may lie outside
     * the screen, so only the zero-size check applies there.
     */
    private void collect(String screen, View root, View view, boolean scrolled) {
        // Returning here, before the recursion, skips the whole subtree of an invisible or gone
        // view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        boolean control = view instanceof CompoundButton || view instanceof EditText || view instanceof ImageButton
                || view instanceof android.widget.Button || view.hasOnClickListeners();
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text) {
            // Builds a label such as an ImageButton's class plus its id entry name; getId() > 0
            // leaves out views with no id (-1).
            String name = view.getClass().getSimpleName() + (view.getId() > 0
                    ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
                    + (text ? " \"" + ((TextView) view).getText() + "\"" : "");
            // The checks are chained with else-if, so each view adds at most one fault.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(screen + "0 px: " + name);
            } else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth()
                    || at[1] + view.getHeight() > root.getHeight())) {
                faults.add(screen + "off the screen: " + name);
            } else if (control && !scrolled) {
                View reached = reached(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                // A control counts as covered only if the touch reaches some other clickable view
                // that is neither inside it nor containing it; if null comes back, nothing
                // clickable is there and no fault is recorded.
                if (reached != null && reached != view && !within(reached, view) && !within(view, reached)) {
                    faults.add(screen + "covered: " + name);
                }
            }
        }
        if (view instanceof ViewGroup) {
            // The container's own checks used the incoming flag; only its descendants inherit
            // scrolls.
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof AbsListView || view instanceof android.support.v7.widget.RecyclerView
                    || view instanceof android.support.v4.view.ViewPager || view instanceof PullRefreshView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(screen, root, ((ViewGroup) view).getChildAt(i), scrolls);
            }
        }
    }

    /** The view a touch at (x, y) reaches: the topmost clickable one there. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom edges are exclusive, so a point exactly on the right edge belongs to
        // the neighbouring view.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth()
                || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children are drawn on top, and
            // the first hit wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View reached = reached(((ViewGroup) view).getChildAt(i), x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        // A view that is not clickable returns null, so the search falls back to an enclosing view
        // that is clickable.
        return view.isClickable() ? view : null;
    }

    private static boolean within(View view, View group) {
        // Only strict ancestors count; the walk stops when the parent is no longer a View, at the
        // top of the window.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == group) {
                return true;
            }
        }
        return false;
    }
}
