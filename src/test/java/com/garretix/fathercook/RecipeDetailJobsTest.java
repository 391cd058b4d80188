/*
 * Exercises the recipe details screen reached from the cook tab, through AppDriver's helpers, the
 * backend it holds, and the local store behind RealmUtil. Each test starts the app, waits with
 * idleUntil for texts to appear, taps by id or by shown text, and then checks the screen's texts,
 * the latest toast from ShadowToast, the store, or the shares the backend recorded. Partway
 * through, AppDriver.offline is called, and the steps after it check what the screen does without
 * a network. Screens are closed after each test.
 */
package com.garretix.fathercook;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.widget.MenuDetailsActivity;
import com.garretix.fathercook.ui.cook.widget.UserMenuActivity;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.utils.EditMenuUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A recipe's details, collect and like, another user's recipes, share: from the cook tab's hot
 * tiles, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeDetailJobsTest extends WithStandIns {

    /**
     * Closes every screen after each test, whether it passed or not, so the next one starts fresh.
     */
    @After
    public void closeScreens() {
        AppDriver.closeScreens();
    }

    @Test
    public void detailsShowTheRecipeStepsCurveAndHistoryPageAndOfflineTheStoredCopy() throws Exception {
        // Returns only once the details show the given text, so the recipe has already loaded.
        final MainActivity main = openHotTile(R.id.img_hot_food_1, "家常快手菜");
        List<String> texts = AppDriver.texts(main);
        // author, info and the five steps with their time, temperature and level
        assertTrue(texts.containsAll(Arrays.asList("FatherCook", "番茄炒蛋", "酸甜下饭", "番茄,鸡蛋", "家常菜",
                "葱花爆香", "倒入蛋液", "加入番茄", "加盐调味", "01:30", "180" + main.getString(R.string.temp_unit), "3" + main.getString(R.string.dang_unit))));
        // the time and temperature curve, drawn once the dish is built
        AppDriver.idleUntil(() -> ((ImageView) main.findViewById(R.id.img_cook_bar)).getDrawable() != null);
        // a step's second material, the water the details add to it, has its room
        View water = AppDriver.find(main.getWindow().getDecorView(), "1ml");
        // Checking for null first makes a missing row fail with this message instead of a
        // NullPointerException; a height above 0 means the row was laid out with room.
        assertTrue("no room for the water row", water != null && water.getHeight() > 0);
        // the history page, from the backend
        AppDriver.tap(main, R.id.tv_traditional);
        WebView history = (WebView) main.findViewById(R.id.wv_traditional);
        assertTrue(history.isShown());
        // The shadow reports the URL the WebView was asked to load; it does not fetch the page
        // itself.
        String url = shadowOf(history).getLastLoadedUrl();
        assertTrue(url, url.contains("cookbookDetail/historyByIdAndLanguage.do?cookbookId=1001"));
        // Fetches the same URL directly over HTTP to confirm that the backend's page carries the
        // recipe's text.
        assertTrue(read(url).contains("家常快手菜"));
        // The details must be stored before going offline, because the reopen below can only read
        // the local copy.
        AppDriver.idleUntil(() -> RealmUtil.getInstance().getMenuDetail("1001") != null);

        // offline, opened again: the copy in the local store
        AppDriver.offline();
        AppDriver.tap(main, R.id.ib_left);
        AppDriver.tap(main, R.id.img_hot_food_1);
        AppDriver.idleUntil(() -> AppDriver.texts(main).containsAll(Arrays.asList("番茄炒蛋", "倒入蛋液")));
    }

    @Test
    public void collectAndLikeToggleOnTheBackendAndTheLikeCountIsStored() throws Exception {
        final MainActivity main = openHotTile(R.id.img_hot_food_2, "经典川菜");
        // The labels are read from resources so the assertions follow whatever the app shows.
        final String collect = main.getString(R.string.collect_menu);
        final String collected = main.getString(R.string.already_collect);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains(collect));
        AppDriver.tap(main, R.id.layout_collect);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains(collected));
        assertEquals(ToastEnum.collect_success.toast(), ShadowToast.getTextOfLatestToast());
        // a second tap within the second is taken for a double tap and dropped
        AppDriver.tap(main, R.id.layout_collect);
        // Waits long enough for a second toggle to have shown, then checks that the state stayed
        // collected.
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(main).contains(collected));
        // opened again: the state is asked on load
        AppDriver.tap(main, R.id.ib_left);
        AppDriver.tap(main, R.id.img_hot_food_2);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains(collected));
        // Lets the one-second double-tap window pass so the next tap is accepted.
        AppDriver.idle(1000);
        AppDriver.tap(main, R.id.layout_collect);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains(collect));

        assertTrue(AppDriver.texts(main).contains("(95)"));
        AppDriver.tap(main, R.id.layout_click);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("(96)"));
        // Waits until the new like count has reached the stored platform menu as well as the
        // screen; storedLikes gives -1 while the recipe is not stored.
        AppDriver.idleUntil(() -> storedLikes("1002") == 96);
        AppDriver.tap(main, R.id.layout_click);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("(95)"));
    }

    @Test
    public void aDraftIsReadFromTheStoreAndCollectLikeAndShareAskForWhatTheyNeed() throws Exception {
        AppDriver.start();
        // a draft of one's own, kept only on the phone under a temporary id
        MenuDetailsBean draft = new MenuDetailsBean();
        // A temporary id keeps the draft in the edit store only, and it is opened from there
        // below.
        draft.setCookbookId(EditMenuUtil.createTempId());
        draft.setCookbookName("我的小炒");
        draft.setCookbookBrief("还在写");
        draft.setCheckStatus(3);
        EditMenuUtil.saveEditMenu(draft);
        // The store write completes asynchronously, so the test waits for it before opening the
        // details.
        AppDriver.idleUntil(() -> RealmUtil.getInstance().getEditMenuDetailsById(draft.getCookbookId()) != null);

        MenuDetailsActivity.openActivity(RuntimeEnvironment.getApplication(), draft.getCookbookId());
        // Passing null asks AppDriver for the activity that openActivity just started.
        final Activity details = AppDriver.next(null);
        AppDriver.idleUntil(() -> AppDriver.texts(details).containsAll(Arrays.asList("我的小炒", "还在写")));
        // not passed: no collecting
        AppDriver.tap(details, R.id.layout_collect);
        assertEquals(ToastEnum.no_passed_no_collect.toast(), ShadowToast.getTextOfLatestToast());
        // offline: no like, no share
        AppDriver.offline();
        // Clearing the toasts ensures each assertion sees a toast from its own tap, since both
        // taps expect the same text.
        ShadowToast.reset();
        AppDriver.tap(details, R.id.layout_click);
        assertEquals(ToastEnum.no_net_or_ap_model.toast(), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        AppDriver.tap(details, R.id.ib_share);
        assertEquals(ToastEnum.no_net_or_ap_model.toast(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAuthorRowListsTheAuthorsRecipes() throws Exception {
        MainActivity main = openHotTile(R.id.img_hot_food_3, "素菜");
        // Tapping the author's name starts their list of recipes; tapText returns that new screen.
        final Activity author = AppDriver.tapText(main, "FatherCook");
        assertTrue(author instanceof UserMenuActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(author).containsAll(Arrays.asList("番茄炒蛋", "青椒肉丝", "清炒西兰花")));
        final Activity details = AppDriver.tapText(author, "青椒肉丝");
        assertTrue(details instanceof MenuDetailsActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("经典川菜"));

        // offline the list can't be had
        AppDriver.offline();
        final Activity offline = AppDriver.tapText(details, "FatherCook");
        // Offline, the screen opens with the no-network text and without any recipe from the list.
        assertTrue(AppDriver.texts(offline).contains(offline.getString(R.string.no_net)));
        assertFalse(AppDriver.texts(offline).contains("番茄炒蛋"));
    }

    @Test
    public void shareSendsTheRecipeAndReportsEachShare() throws Exception {
        final MainActivity main = openHotTile(R.id.img_hot_food_1, "家常快手菜");
        AppDriver.idleUntil(() -> ((ImageView) main.findViewById(R.id.img_cook_bar)).getDrawable() != null);
        // Counting from the number of existing shares keeps the test independent of shares
        // recorded earlier.
        int before = AppDriver.backend.shares().size();
        AppDriver.tap(main, R.id.ib_share);
        tapInPopup(R.id.layout_wechat);
        AppDriver.idleUntil(() -> AppDriver.backend.shares().size() == before + 1);
        assertEquals(ToastEnum.share_success.toast(), ShadowToast.getTextOfLatestToast());
        AppDriver.tap(main, R.id.ib_share);
        tapInPopup(R.id.layout_friends);
        AppDriver.idleUntil(() -> AppDriver.backend.shares().size() == before + 2);

        // Shares are recorded in order, so index before is the first share and before + 1 the
        // second; the map is copied before it is read.
        Map<String, String> wechat = new HashMap<>(AppDriver.backend.shares().get(before));
        assertEquals("2", wechat.get("fromWay"));
        assertEquals("1", wechat.get("whatShare"));
        assertEquals("2", AppDriver.backend.shares().get(before + 1).get("whatShare"));
    }

    /** From the app's start: a hot tile on the cook tab, until its details show the given text. */
    private static MainActivity openHotTile(int tile, final String shown) throws Exception {
        final MainActivity main = AppDriver.start();
        // Waits until the hot tiles are filled, so the tapped tile has a recipe behind it.
        AppDriver.idleUntil(() -> ((android.widget.TextView) main.findViewById(R.id.tv_food_name_3)).length() > 0);
        AppDriver.tap(main, tile);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains(shown));
        return main;
    }

    private static void tapInPopup(int id) throws Exception {
        // The share popup is not part of the activity's views, so it is found through the
        // application's shadow and its view is clicked directly.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        View view = pop.getContentView().findViewById(id);
        view.performClick();
        // Gives the click's work a moment to run before the test goes on.
        AppDriver.idle(200);
    }

    private static int storedLikes(String id) {
        // Linear scan of the stored platform recipes; returns -1 when none has the id.
        for (MenuBean bean : RealmUtil.getInstance().getPlatformMenu()) {
            if (id.equals(bean.getCookBookId())) {
                return bean.getClickgoodNum();
            }
        }
        return -1;
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole body a single token; an empty body would make next
            // throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }
}
