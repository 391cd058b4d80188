package com.garretix.fathercook;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.PlatformMenu;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.widget.MenuDetailsActivity;
import com.garretix.fathercook.ui.cook.widget.SearchFoodActivity;
import com.garretix.fathercook.ui.cook.widget.SearchMenuActivity;
import com.garretix.fathercook.ui.cook.widget.SearchMenuResActivity;
import com.garretix.fathercook.ui.cook.widget.SelectMainActivity;
import com.garretix.fathercook.ui.main.widget.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Today's recommendation, by ingredient or cuisine, hot recipes, the platform's recipes,
 * keyword search: from the app's start, against the backend stand-in, online and offline.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeJobsTest extends WithStandIns {

    /** Recipes published besides the cookbook's three, for lists of two pages (ten rows a page). */
    private static final String[] MORE = {"小炒1", "小炒2", "小炒3", "小炒4", "小炒5", "小炒6", "小炒7", "小炒8"};

    @After
    public void closeScreens() {
        AppDriver.closeScreens();
        // the recipes a test published go again
        AppDriver.backend.publish();
    }

    @Test
    public void cookTabRecommendsTodayWithThreeHotTilesAndShowsThemOfflineFromTheStore() throws Exception {
        final MainActivity main = AppDriver.start();
        AppDriver.idleUntil(() -> text(main, R.id.tv_food_name_3).length() > 0);
        // the hot tiles by likes; today's recommendation is one of the recipes
        assertEquals("番茄炒蛋", text(main, R.id.tv_food_name_1));
        assertEquals("青椒肉丝", text(main, R.id.tv_food_name_2));
        assertEquals("清炒西兰花", text(main, R.id.tv_food_name_3));
        assertTrue(Arrays.asList("番茄炒蛋", "青椒肉丝", "清炒西兰花").contains(text(main, R.id.tv_recommend_name)));
        AppDriver.idleUntil(() -> RealmUtil.getInstance().getTodayMenu() != null);

        // a tile opens its recipe in place of the cook tab
        AppDriver.tap(main, R.id.img_hot_food_2);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("经典川菜"));

        // offline, back on the cook tab: the menu kept in the local store
        AppDriver.offline();
        AppDriver.tap(main, R.id.ib_left);
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("清炒西兰花"));
        assertEquals("番茄炒蛋", text(main, R.id.tv_food_name_1));
        assertFalse(AppDriver.texts(main).contains("经典川菜"));
    }

    @Test
    public void findsRecipesByIngredientsAndByCuisine() throws Exception {
        MainActivity main = AppDriver.start();
        final Activity select = AppDriver.tap(main, R.id.btn_select_food);
        AppDriver.tap(select, R.id.tab_food);
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("番茄"));
        AppDriver.tapText(select, "番茄");
        AppDriver.tapText(select, "肉蛋");
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("鸡蛋"));
        AppDriver.tapText(select, "鸡蛋");
        final Activity found = AppDriver.tap(select, R.id.btn_search_food);
        assertTrue(found instanceof SearchFoodActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(found).contains("番茄炒蛋"));
        assertEquals("番茄,\t鸡蛋", text(found, R.id.tv_search_value));
        assertFalse(AppDriver.texts(found).contains("青椒肉丝"));
        final Activity details = AppDriver.tapText(found, "番茄炒蛋");
        assertTrue(details instanceof MenuDetailsActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("家常快手菜"));

        // a category whose foods cannot be loaded (the backend is gone) shows none of the foods before it
        int port = AppDriver.backend.getPort();
        AppDriver.backend.stop();
        try {
            AppDriver.tapText(select, "其他");
            RecyclerView grid = (RecyclerView) select.findViewById(R.id.list_food);
            AppDriver.idleUntil(() -> grid.getAdapter().getItemCount() == 0);
        } finally {
            AppDriver.backend = BackendServer.start(port);
        }

        AppDriver.tap(select, R.id.tab_cuisine);
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("川菜"));
        final Activity cuisine = AppDriver.tapText(select, "川菜");
        AppDriver.idleUntil(() -> AppDriver.texts(cuisine).contains("青椒肉丝"));
        assertFalse(AppDriver.texts(cuisine).contains("番茄炒蛋"));
    }

    @Test
    public void ingredientSearchTakesThreeFoodsAtMost() throws Exception {
        MainActivity main = AppDriver.start();
        final Activity select = AppDriver.tap(main, R.id.btn_select_food);
        AppDriver.tap(select, R.id.tab_food);
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("西兰花"));
        AppDriver.tapText(select, "番茄");
        AppDriver.tapText(select, "青椒");
        AppDriver.tapText(select, "西兰花");
        AppDriver.tapText(select, "肉蛋");
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("鸡蛋"));
        // a fourth is not taken until one of the three is put back
        AppDriver.tapText(select, "鸡蛋");
        assertEquals(Arrays.asList("番茄", "青椒", "西兰花"), picked(select));
        AppDriver.tapText(select, "番茄");
        AppDriver.tapText(select, "鸡蛋");
        assertEquals(Arrays.asList("青椒", "西兰花", "鸡蛋"), picked(select));

        final Activity found = AppDriver.tap(select, R.id.btn_search_food);
        AppDriver.idleUntil(() -> AppDriver.texts(found).contains("清炒西兰花"));
        assertTrue(AppDriver.texts(found).containsAll(Arrays.asList("番茄炒蛋", "青椒肉丝")));
    }

    @Test
    public void hotRecipesByLikesAndOfflineFromTheStore() throws Exception {
        MainActivity main = AppDriver.start();
        final Activity select = AppDriver.tap(main, R.id.btn_hot);
        assertTrue(select instanceof SelectMainActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("【青椒肉丝】"));
        List<String> texts = AppDriver.texts(select);
        assertTrue(texts.indexOf("【番茄炒蛋】") < texts.indexOf("【青椒肉丝】"));
        AppDriver.idleUntil(() -> RealmUtil.getInstance().getHotMenu().size() == 3);
        final Activity details = AppDriver.tapText(select, "【青椒肉丝】");
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("经典川菜"));
        // the second page, then the cuisine tab and back: the list starts again at the first page
        secondPageAndBack(select, R.id.tab_hot);

        AppDriver.offline();
        AppDriver.tap(select, R.id.tab_platform);
        AppDriver.tap(select, R.id.tab_hot);
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("【番茄炒蛋】"));
    }

    @Test
    public void platformRecipesAreStoredAndThoseNoLongerInUseDropped() throws Exception {
        MainActivity main = AppDriver.start();
        // a recipe of an older cookbook that the backend has dropped since
        PlatformMenu dropped = new PlatformMenu();
        dropped.setCookBookId("1999");
        dropped.setCookBookName("旧菜");
        RealmUtil.getInstance().save200PlatformMenu(Collections.singletonList(dropped));
        AppDriver.idleUntil(() -> RealmUtil.getInstance().get200PlatformMenuIds().contains("1999"));

        final Activity select = AppDriver.tap(main, R.id.btn_select_food);
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("青椒肉丝"));
        AppDriver.idleUntil(() -> !RealmUtil.getInstance().get200PlatformMenuIds().contains("1999"));
        assertTrue(RealmUtil.getInstance().get200PlatformMenuIds().containsAll(Arrays.asList("1001", "1002", "1003")));
        final Activity details = AppDriver.tapText(select, "青椒肉丝");
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("经典川菜"));
        // the second page, then the cuisine tab and back: the list starts again at the first page
        secondPageAndBack(select, R.id.tab_platform);

        // offline: the list from the local store
        AppDriver.offline();
        AppDriver.tap(select, R.id.tab_hot);
        AppDriver.tap(select, R.id.tab_platform);
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("番茄炒蛋"));
        assertFalse(AppDriver.texts(select).contains("旧菜"));
    }

    @Test
    public void keywordSearchKeepsTheHistoryAndOfflineFiltersTheStoredRecipes() throws Exception {
        MainActivity main = AppDriver.start();
        final Activity search = AppDriver.tap(main, R.id.tv_search);
        assertTrue(search instanceof SearchMenuActivity);
        // the hot words: before any search, the most liked recipes
        AppDriver.idleUntil(() -> AppDriver.texts(search).contains("清炒西兰花"));
        // more recipes than a page holds; an empty box searches everything and keeps no keyword
        AppDriver.backend.publish(MORE);
        final Activity all = AppDriver.tap(search, R.id.btn_search);
        AppDriver.idleUntil(() -> AppDriver.texts(all).containsAll(Arrays.asList("番茄炒蛋", "青椒肉丝", "清炒西兰花")));
        // after the second page a new keyword's results start at their first page
        nextPage(all);
        ((EditText) all.findViewById(R.id.et_search)).setText("青椒");
        AppDriver.tap(all, R.id.btn_search);
        AppDriver.idleUntil(() -> rows(all) == 1);
        ((EditText) search.findViewById(R.id.et_search)).setText("青椒");
        final Activity results = AppDriver.tap(search, R.id.btn_search);
        assertTrue(results instanceof SearchMenuResActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(results).contains("青椒肉丝"));
        assertFalse(AppDriver.texts(results).contains("番茄炒蛋"));
        // the keyword kept locally and on the backend: the next search screen shows it from there
        AppDriver.idleUntil(() -> RealmUtil.getInstance().getHistorySearch().contains("青椒"));
        assertFalse(RealmUtil.getInstance().getHistorySearch().contains(""));
        // back on the search screen, which opened with no history: the history shows
        AppDriver.backTo(search);
        AppDriver.idleUntil(() -> AppDriver.texts(search.findViewById(R.id.tag_history)).contains("青椒"));
        final Activity again = AppDriver.tap(main, R.id.tv_search);
        AppDriver.idleUntil(() -> AppDriver.texts(again.findViewById(R.id.tag_history)).contains("青椒"));
        // a hot word (now the keywords searched most) searches at once
        final Activity hot = AppDriver.tapText(again, "青椒");
        assertTrue(hot instanceof SearchMenuResActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(hot).contains("香辣爽口"));

        // offline: the stored platform recipes, filtered by name
        AppDriver.offline();
        ((EditText) hot.findViewById(R.id.et_search)).setText("西兰花");
        AppDriver.tap(hot, R.id.btn_search);
        AppDriver.idleUntil(() -> AppDriver.texts(hot).contains("清炒西兰花"));
        assertFalse(AppDriver.texts(hot).contains("香辣爽口"));
    }

    /** The rows of a screen's paged list. */
    private static int rows(Activity activity) {
        return AppDriver.list(activity.findViewById(R.id.list_menu)).getAdapter().getItemCount();
    }

    /** The user scrolls a first page of ten rows to its end: the second page comes. */
    private static void nextPage(Activity activity) throws Exception {
        AppDriver.idleUntil(() -> rows(activity) == 10);
        AppDriver.list(activity.findViewById(R.id.list_menu)).scrollBy(0, 100000);
        AppDriver.idleUntil(() -> rows(activity) == 3 + MORE.length);
    }

    /** With more recipes published, a tab's list goes to its second page; after the cuisine tab and back, its first. */
    private static void secondPageAndBack(Activity select, int tab) throws Exception {
        AppDriver.backend.publish(MORE);
        AppDriver.tap(select, R.id.tab_cuisine);
        AppDriver.tap(select, tab);
        nextPage(select);
        AppDriver.tap(select, R.id.tab_cuisine);
        AppDriver.tap(select, tab);
        AppDriver.idleUntil(() -> rows(select) == 10);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The foods in the picked strip. */
    private static List<String> picked(Activity select) {
        List<String> names = new ArrayList<>();
        for (String text : AppDriver.texts(select.findViewById(R.id.list_select_food))) {
            if (!"+".equals(text)) {
                names.add(text);
            }
        }
        return names;
    }
}
