package com.garretix.fathercook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garretix.fathercook.adapter.MyMenuAdapter;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.SubmitMenuBean;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.equipment.widget.WorkbenchActivity;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.menu.widget.ImageBrowseActivity;
import com.garretix.fathercook.ui.menu.widget.SelectMenuActivity;
import com.garretix.fathercook.ui.menu.widget.SelectSelfMenuActivity;
import com.garretix.fathercook.ui.menu.widget.SelfMenuActivity;
import com.garretix.fathercook.ui.menu.widget.SelfMenuDetailActivity;
import com.garretix.fathercook.ui.user.widget.BindingMobileActivity;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.library.network.DataCallback;
import com.garretix.library.utils.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import standin.robot.RobotStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's own recipes: my menus, writing a recipe and its draft, submitting it for review, copying a
 * platform recipe and the own recipe's detail, browsing and deleting photos. From StartActivity, as a user goes,
 * against the backend and robot stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnRecipeJobsTest extends WithStandIns {

    /** Each test starts the app anew: the screens an earlier test left open no longer hear the app's events. */
    @Before
    public void newBus() throws Exception {
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void writtenRecipeIsSavedAsADraftAndReadsBack() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.tap(main, R.id.tab_main_menu);
        Activity self = writeRecipe(main, "番茄牛肉");
        // the oil step and the main food step: remarks, water, a photo, the time through the picker
        AppDriver.tap(self, R.id.btn_next);
        ((EditText) self.findViewById(R.id.et_input_unit)).setText("20g");
        View qiangGuo = self.findViewById(R.id.layout_qiang_guo);
        ((EditText) qiangGuo.findViewById(R.id.et_input_remarks)).setText("爆香");
        // the picker of time and temperature: two steps of ten seconds up, five of two degrees down
        tap(qiangGuo.findViewById(R.id.layout_time));
        assertEquals("时间", ((TextView) popup(R.id.tv_time)).getText().toString());
        dragWheel(popup(R.id.wheel_time), 2);
        tap(popup(R.id.btn_temp));
        dragWheel(popup(R.id.wheel_temp), -5);
        tap(popup(R.id.grade_view).getRootView().findViewById(R.id.btn_ok));
        assertTrue(AppDriver.texts(qiangGuo).containsAll(Arrays.asList("01:00", "190°C")));
        View mainFood = self.findViewById(R.id.layout_main_food);
        // the stir: a tap on the dial's third gear
        tap(mainFood.findViewById(R.id.layout_dang));
        View dial = popup(R.id.grade_view);
        touch(dial, dial.getWidth() / 2f - 10, dial.getHeight() - 10);
        tap(dial.getRootView().findViewById(R.id.btn_ok));
        String thirdGear = "3" + self.getString(R.string.dang);
        assertTrue(AppDriver.texts(mainFood).contains(thirdGear));
        tap(mainFood.findViewById(R.id.btn_is_add_water));
        ((EditText) mainFood.findViewById(R.id.et_input_water)).setText("50");
        tap(mainFood.findViewById(R.id.btn_add));
        pickPhoto(self);
        assertEquals(1, pictures(mainFood));

        AppDriver.tap(self, R.id.btn_save);
        assertTrue(self.isFinishing());
        // the list reloads and shows the draft, kept on the phone under a temporary id, as being edited
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("番茄牛肉"));
        assertTrue(AppDriver.texts(main).contains("编辑中"));
        assertTrue(menu(main, "番茄牛肉").getCookBookId().matches("a6\\d{4}"));

        // read back: its detail, then edit
        Activity detail = open(main, "番茄牛肉");
        assertTrue(detail instanceof SelfMenuDetailActivity);
        List<String> shown = AppDriver.texts(detail);
        assertTrue(shown.contains("酸甜可口") && shown.contains("家常做法") && shown.contains("爆香"));
        Activity edit = AppDriver.tapText(detail, "编辑菜谱");
        assertTrue(edit instanceof SelfMenuActivity);
        assertEquals("番茄牛肉", text(edit, R.id.et_input_menu_name));
        assertEquals(1, pictures(edit.findViewById(R.id.info_fragment_container)));
        AppDriver.tap(edit, R.id.btn_next);
        assertEquals("20g", text(edit, R.id.et_input_unit));
        View steps = edit.findViewById(R.id.step_fragment_container);
        List<String> stepTexts = AppDriver.texts(steps);
        assertTrue(stepTexts.containsAll(Arrays.asList("爆香", "01:00", "190°C", thirdGear, "50")));
        assertEquals(1, pictures(edit.findViewById(R.id.layout_main_food)));
        // the water the detail lists with the main food is not written into the draft
        assertFalse(stepTexts.contains("加水"));
    }

    @Test
    public void stepPhotosAreBrowsedAndDeletedWhileEditing() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.tap(main, R.id.tab_main_menu);
        Activity self = writeRecipe(main, "清炒时蔬");
        AppDriver.tap(self, R.id.btn_next);
        View qiangGuo = self.findViewById(R.id.layout_qiang_guo);
        tap(qiangGuo.findViewById(R.id.btn_add));
        pickPhoto(self);
        for (int i = 0; i < 2; i++) {
            // the grid's last cell adds one more
            RecyclerView grid = (RecyclerView) qiangGuo.findViewById(R.id.list_menu_pic);
            tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.btn_add));
            pickPhoto(self);
        }
        assertEquals(3, pictures(qiangGuo));
        // a long press shows the last photo's delete button; deleted, the cell that adds one takes its place, without it
        RecyclerView grid = (RecyclerView) qiangGuo.findViewById(R.id.list_menu_pic);
        grid.getChildAt(2).findViewById(R.id.img_pic).performLongClick();
        AppDriver.idle(200);
        tap(grid.getChildAt(2).findViewById(R.id.btn_del));
        AppDriver.idle(200);
        assertEquals(2, pictures(qiangGuo));
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.btn_del).getVisibility());
        tap(grid.getChildAt(2).findViewById(R.id.btn_add));
        pickPhoto(self);
        assertEquals(3, pictures(qiangGuo));

        // a long press on the cover offers to delete it
        qiangGuo.findViewById(R.id.img_food).performLongClick();
        tap(qiangGuo.findViewById(R.id.img_del));
        AppDriver.idle(200);
        assertEquals(2, pictures(qiangGuo));

        // a tap on the cover browses the step's photos, one is deleted there
        tap(qiangGuo.findViewById(R.id.img_food));
        Activity browse = AppDriver.next(self);
        assertTrue(browse instanceof ImageBrowseActivity);
        assertEquals("1/2", text(browse, R.id.tv_title));
        tap(browse.findViewById(R.id.ib_delete));
        assertEquals("1/1", text(browse, R.id.tv_title));
        tap(browse.findViewById(R.id.btn_return));
        AppDriver.idle(200);
        assertEquals(1, pictures(qiangGuo));
        assertEquals(View.VISIBLE, qiangGuo.findViewById(R.id.img_food).getVisibility());

        // saved, its detail's photos are browsed only
        AppDriver.tap(self, R.id.btn_save);
        AppDriver.idleUntil(() -> names(main).contains("清炒时蔬"));
        Activity detail = open(main, "清炒时蔬");
        ViewGroup pages = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.image_banner)).getChildAt(0);
        tap(pages.getChildAt(0));
        Activity photos = AppDriver.next(detail);
        assertTrue(photos instanceof ImageBrowseActivity);
        assertEquals("1/1", text(photos, R.id.tv_title));
        assertEquals(View.GONE, photos.findViewById(R.id.ib_delete).getVisibility());
    }

    @Test
    public void recipeBeingWrittenIsCookedAtTheFirstTap() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.tap(main, R.id.tab_main_menu);
        Activity self = writeRecipe(main, "葱爆羊肉");
        AppDriver.tap(self, R.id.btn_next);
        // the dish is built once its photo has loaded; the workbench opens then
        assertTrue(AppDriver.tapAndAwait(self, R.id.btn_to_cook) instanceof WorkbenchActivity);
    }

    @Test
    public void recipeIsSubmittedForReviewOnceAMobileIsBound() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.tap(main, R.id.tab_main_menu);
        Activity self = writeRecipe(main, "宫保鸡丁");
        AppDriver.tap(self, R.id.btn_next);
        // no mobile bound yet: the binding screen opens and nothing is sent
        assertTrue(AppDriver.tap(self, R.id.btn_submit_audit) instanceof BindingMobileActivity);
        // bound there (BindingMobileActivity's success), back on the recipe a second later
        BaseApplication.saveHasMobile(true);
        Thread.sleep(1000);
        AppDriver.tap(self, R.id.btn_submit_audit);
        AppDriver.idleUntil(() -> popup(R.id.btn_succeed) != null);
        tap(popup(R.id.btn_succeed));
        assertTrue(self.isFinishing());
        // MenuFragment reloads: the recipe from the backend, under review
        AppDriver.idleUntil(() -> names(main).contains("宫保鸡丁"));
        assertEquals(2, menu(main, "宫保鸡丁").getCheckStatus());
        assertTrue(AppDriver.texts(main).contains(ToastEnum.reviewing.toast()));
        // the steps' default ingredients reached the backend by their names, as its detail lists them
        Activity detail = open(main, "宫保鸡丁");
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("油,姜丝,蒜片,牛肉,辣椒,蚝油,淀粉,酱油,盐"));
    }

    @Test
    public void submitAndSaveCheckTheNameDescriptionAndMainIngredients() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.tap(main, R.id.tab_main_menu);
        Activity self = AppDriver.tap(AppDriver.tap(main, R.id.btn_edit), R.id.btn_next);
        EditText name = (EditText) self.findViewById(R.id.et_input_menu_name);
        EditText desc = (EditText) self.findViewById(R.id.et_input_menu_desc);
        AppDriver.tap(self, R.id.btn_save);
        assertEquals(self.getString(R.string.check_recipe_name), ShadowToast.getTextOfLatestToast());
        name.setText("Beef");
        AppDriver.tap(self, R.id.btn_save);
        assertEquals(self.getString(R.string.check_recipe_name_err), ShadowToast.getTextOfLatestToast());
        name.setText("土豆丝");
        AppDriver.tap(self, R.id.btn_save);
        assertEquals(self.getString(R.string.check_recipe_description), ShadowToast.getTextOfLatestToast());
        assertFalse(self.isFinishing());
        // submitting also wants the main food step's ingredients, and no emoji
        desc.setText("酸辣\uD83D\uDE00");
        AppDriver.tap(self, R.id.btn_next);
        AppDriver.tap(self, R.id.btn_submit_audit);
        assertEquals(self.getString(R.string.recipe_description_with_face), ShadowToast.getTextOfLatestToast());
        desc.setText("酸辣");
        ViewGroup rows = (ViewGroup) self.findViewById(R.id.layout_main_food).findViewById(R.id.layout_item);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_input_name)).setText("");
        }
        Thread.sleep(1000);
        AppDriver.tap(self, R.id.btn_submit_audit);
        assertEquals(self.getString(R.string.check_recipe_main_ingredients), ShadowToast.getTextOfLatestToast());
        assertFalse(self.isFinishing());
    }

    @Test
    public void platformRecipeIsCopiedAndTheOwnRecipeEditedFromItsDetail() throws Exception {
        MainActivity main = AppDriver.start();
        BaseApplication.saveHasMobile(true);
        AppDriver.tap(main, R.id.tab_main_menu);
        Activity select = AppDriver.tap(main, R.id.btn_edit);
        AppDriver.tap(select, R.id.ll_edit_menu);
        Activity platform = AppDriver.tap(select, R.id.btn_next);
        assertTrue(platform instanceof SelectMenuActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(platform).contains("青椒肉丝"));
        RecyclerView recipes = AppDriver.list(platform.findViewById(R.id.refresh_view));
        tap(row(recipes, "青椒肉丝"));
        Activity copy = AppDriver.tap(platform, R.id.btn_confirm);
        assertTrue(copy instanceof SelfMenuActivity);
        // the platform recipe fills the screen
        AppDriver.idleUntil(() -> "青椒肉丝".equals(text(copy, R.id.et_input_menu_name)));
        AppDriver.tap(copy, R.id.btn_next);
        assertTrue(AppDriver.texts(copy.findViewById(R.id.layout_main_food)).contains("猪肉"));
        ((EditText) copy.findViewById(R.id.et_input_menu_name)).setText("家常肉丝");
        AppDriver.tap(copy, R.id.btn_submit_audit);
        AppDriver.idleUntil(() -> popup(R.id.btn_succeed) != null);
        tap(popup(R.id.btn_succeed));
        // a new recipe of the user's, with the platform's steps; the platform recipe is left as it was
        AppDriver.idleUntil(() -> names(main).contains("家常肉丝"));
        String id = menu(main, "家常肉丝").getCookBookId();
        assertFalse("1002".equals(id));

        // its detail, then edit: saving sends it back to the backend under the same id
        Activity detail = open(main, "家常肉丝");
        assertTrue(detail instanceof SelfMenuDetailActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("家常肉丝"));
        assertTrue(AppDriver.texts(detail).stream().anyMatch(t -> t.contains("猪肉")));
        Activity edit = AppDriver.tap(detail, R.id.layout_edit);
        AppDriver.idleUntil(() -> "家常肉丝".equals(text(edit, R.id.et_input_menu_name)));
        ((EditText) edit.findViewById(R.id.et_input_menu_desc)).setText("少油少盐");
        AppDriver.tap(edit, R.id.btn_save);
        AppDriver.idleUntil(() -> menu(main, "家常肉丝") != null && "少油少盐".equals(menu(main, "家常肉丝").getCookBookBrief()));
        assertEquals(id, menu(main, "家常肉丝").getCookBookId());
    }

    @Test
    public void myMenusMergeTheRobotsDishesDraftsOwnAndCollectedRecipesFilterAndDelete() throws Exception {
        MainActivity main = AppDriver.start();
        // the robot used before is found again, as at the app's start
        ToolUtil.saveStaMac(0, RobotStandIn.MAC);
        TCPUtil.initTCP();
        try {
            AppDriver.idleUntil(() -> TCPUtil.connectState[0] == 1 && TCPUtil.getState(0).builtinDishIds != null);
            // kept from before: a draft on the phone, a recipe sent for review, a platform recipe collected
            String draft = saveDraft("腊味炒饭");
            submit("红烧茄子");
            collect("1003");

            AppDriver.tap(main, R.id.tab_main_menu);
            AppDriver.idleUntil(() -> names(main).contains("腊味炒饭"));
            // the robot's twelve slots first (its three recipes, nine free), then the drafts
            List<MenuBean> rows = adapter(main).getList();
            assertEquals("番茄炒蛋", rows.get(0).getCookBookName());
            assertEquals(101, rows.get(0).getCheckStatus());
            assertEquals(9, names(main).stream().filter("等待加入"::equals).count());
            assertFalse(names(main).contains("红烧茄子"));
            // a robot not connected is not taken as the filter
            filter(main, R.id.btn_equipment_ii);
            assertEquals(ToastEnum.machine_is_not_connect.toast(), ShadowToast.getTextOfLatestToast());
            // the backend's own and collected recipes follow as the list scrolls on
            AppDriver.list(main.findViewById(R.id.list_menu)).scrollBy(0, 100000);
            AppDriver.idleUntil(() -> names(main).contains("红烧茄子") && names(main).contains("清炒西兰花"));

            // the filters, and the name search
            filter(main, R.id.btn_editing);
            assertTrue(names(main).contains("腊味炒饭"));
            assertTrue(adapter(main).getList().stream().allMatch(bean -> bean.getCheckStatus() == 3));
            filter(main, R.id.btn_reviewing);
            assertTrue(names(main).contains("红烧茄子") && !names(main).contains("腊味炒饭"));
            filter(main, R.id.btn_collect_default);
            assertEquals("[清炒西兰花]", names(main).toString());
            filter(main, R.id.btn_equipment_1);
            assertEquals(12, names(main).size());
            filter(main, R.id.btn_equipment_ii);
            assertEquals(ToastEnum.machine_is_not_connect.toast(), ShadowToast.getTextOfLatestToast());
            tap(main.findViewById(R.id.layout_left));
            ((EditText) popup(R.id.et_input_menu_name)).setText("红烧");
            tap(popup(R.id.btn_search));
            AppDriver.idleUntil(() -> names(main).equals(Arrays.asList("红烧茄子")));

            // long press, the delete mark, OK: a machine dish stays; a draft goes from the phone; an own recipe
            // from the backend; a collected one is uncollected
            filter(main, R.id.btn_equipment_1);
            delete(main, "番茄炒蛋", false);
            assertEquals(ToastEnum.not_allowed_delete_by_machine.toast(), ShadowToast.getTextOfLatestToast());
            filter(main, R.id.btn_editing);
            delete(main, "腊味炒饭", true);
            assertEquals(ToastEnum.delete_success.toast(), ShadowToast.getTextOfLatestToast());
            assertTrue(RealmUtil.getInstance().getEditMenuById(draft) == null);
            filter(main, R.id.btn_reviewing);
            delete(main, "红烧茄子", true);
            AppDriver.idleUntil(() -> ToastEnum.delete_success.toast().equals(ShadowToast.getTextOfLatestToast())
                    && !names(main).contains("红烧茄子"));
            filter(main, R.id.btn_collect_default);
            delete(main, "清炒西兰花", true);
            AppDriver.idleUntil(() -> ToastEnum.cancel_collect_success.toast().equals(ShadowToast.getTextOfLatestToast()));
            // and the backend has them no more
            filter(main, R.id.btn_reviewing);
            assertFalse(names(main).contains("红烧茄子"));
            filter(main, R.id.btn_collect_default);
            assertFalse(names(main).contains("清炒西兰花"));
        } finally {
            TCPUtil.getInstance(0).stopTCP();
        }
    }

    @Test
    public void mineTabListsMyMenusAndPagesOnWithoutRepeats() throws Exception {
        MainActivity main = AppDriver.start();
        submit("清蒸鲈鱼");
        for (int i = 1; i <= 11; i++) {
            submit("家常菜" + i);
        }
        Activity select = mineTab(main);
        AppDriver.idleUntil(() -> names(select).contains("家常菜2"));
        // the newest first, ten a page; the next page as the list scrolls on
        assertFalse(names(select).contains("家常菜1"));
        AppDriver.list(select.findViewById(R.id.list_menu)).scrollBy(0, 100000);
        AppDriver.idleUntil(() -> names(select).contains("家常菜1"));
        List<String> ids = new ArrayList<>();
        for (MenuBean bean : adapter(select).getList()) {
            assertFalse("twice: " + bean.getCookBookName(), ids.contains(bean.getCookBookId()));
            ids.add(bean.getCookBookId());
        }
        // a recipe of the list opens its detail
        assertTrue(open(select, "家常菜1") instanceof SelfMenuDetailActivity);

        // my menus searched by a name page on with that name
        AppDriver.tap(main, R.id.tab_main_menu);
        tap(main.findViewById(R.id.layout_left));
        ((EditText) popup(R.id.et_input_menu_name)).setText("家常菜");
        tap(popup(R.id.btn_search));
        AppDriver.idleUntil(() -> names(main).size() == 10 && names(main).contains("家常菜2"));
        AppDriver.list(main.findViewById(R.id.list_menu)).scrollBy(0, 100000);
        AppDriver.idleUntil(() -> names(main).contains("家常菜1"));
        AppDriver.idle(300);
        assertTrue(names(main).toString(), names(main).stream().allMatch(name -> name.startsWith("家常菜")));
    }

    @Test
    public void firstLoadWithNothingStoredAndNoNetworkShowsTheEmptyViews() throws Exception {
        MainActivity main = AppDriver.start();
        // nothing of mine stored on the phone, and the network goes
        for (MenuBean bean : RealmUtil.getInstance().getMineMenu()) {
            RealmUtil.getInstance().deleteEditMenu(bean.getCookBookId());
        }
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppDriver.tap(main, R.id.tab_main_menu);
        assertTrue(AppDriver.texts(main).contains(main.getString(R.string.empty_data)));
        Activity select = mineTab(main);
        assertTrue(AppDriver.texts(select).contains(select.getString(R.string.try_by_no_net)));
    }

    /** MenuFragment's edit button, "make an original recipe", then name, description, introduction and a photo. */
    private static Activity writeRecipe(MainActivity main, String name) throws Exception {
        Activity select = AppDriver.tap(main, R.id.btn_edit);
        assertTrue(select instanceof SelectSelfMenuActivity);
        Activity self = AppDriver.tap(select, R.id.btn_next);
        assertTrue(self instanceof SelfMenuActivity);
        ((EditText) self.findViewById(R.id.et_input_menu_name)).setText(name);
        ((EditText) self.findViewById(R.id.et_input_menu_desc)).setText("酸甜可口");
        ((EditText) self.findViewById(R.id.et_input_menu_instr)).setText("家常做法");
        RecyclerView photos = (RecyclerView) self.findViewById(R.id.list_menu_pic);
        tap(photos.getChildAt(0).findViewById(R.id.btn_add));
        pickPhoto(self);
        assertEquals(1, pictures(self.findViewById(R.id.info_fragment_container)));
        return self;
    }

    /** In the picture pop the user picks the album; the picker answers with a small PNG; it is uploaded. */
    private static void pickPhoto(Activity activity) throws Exception {
        AppDriver.idle(100);
        tap(popup(R.id.layout_album));
        AppDriver.idle(100);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("photo", ".png", activity.getCacheDir());
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xCC3300);
        ImageIO.write(image, "png", file);
        ArrayList<String> selected = new ArrayList<>();
        selected.add(file.getAbsolutePath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", selected));
        // the loading dialog stays up until the upload's answer
        AppDriver.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        AppDriver.idle(100);
    }

    /** The photos listed in the first photo grid under a view. */
    private static int pictures(View parent) {
        RecyclerView grid = (RecyclerView) parent.findViewById(R.id.list_menu_pic);
        int count = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View photo = grid.getChildAt(i).findViewById(R.id.btn_add);
            if (photo.getVisibility() != View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    /** Taps the row of my menus that shows the name; returns the screen it opens. */
    private static Activity open(Activity main, String name) throws Exception {
        tap(row(AppDriver.list(main.findViewById(R.id.list_menu)), name));
        return AppDriver.next(main);
    }

    /** SelectMainActivity's Mine tab, from the cook tab's hot recipes. */
    private static Activity mineTab(Activity main) throws Exception {
        AppDriver.tap(main, R.id.tab_main_cook);
        Activity select = AppDriver.tap(main, R.id.btn_hot);
        AppDriver.tap(select, R.id.tab_mine);
        return select;
    }

    /** In the filter pop, a filter. */
    private static void filter(Activity main, int button) throws Exception {
        tap(main.findViewById(R.id.layout_left));
        tap(popup(button));
        AppDriver.idle(300);
    }

    /** Long press on the row, its delete mark, and (when it asks) OK. */
    private static void delete(Activity main, String name, boolean asks) throws Exception {
        View row = row(AppDriver.list(main.findViewById(R.id.list_menu)), name);
        row.performLongClick();
        AppDriver.idle(100);
        tap(row(AppDriver.list(main.findViewById(R.id.list_menu)), name).findViewById(R.id.btn_del));
        if (asks) {
            tap(popup(R.id.tv_tips).getRootView().findViewById(R.id.btn_ok));
        }
        AppDriver.idle(300);
    }

    /** A draft kept on the phone, as SelfMenuActivity saves one. */
    private static String saveDraft(String name) throws Exception {
        MenuDetailsBean bean = new MenuDetailsBean();
        final String id = EditMenuUtil.createTempId();
        bean.setCookbookId(id);
        bean.setCookbookName(name);
        bean.setCookbookBrief("香");
        bean.setCheckStatus(3);
        EditMenuUtil.saveEditMenu(bean);
        AppDriver.idleUntil(() -> RealmUtil.getInstance().getEditMenuById(id) != null);
        return id;
    }

    /** A recipe sent for review, as SelfMenuActivity sends one. */
    private static void submit(String name) throws Exception {
        SubmitMenuBean bean = new SubmitMenuBean();
        bean.setCookbookId("");
        bean.setCookbookName(name);
        bean.setCookbookBrief("香");
        final List<Object> answer = new ArrayList<>();
        new IMenuModelImpl().addCookbook(bean, 2, callback(answer));
        AppDriver.idleUntil(() -> !answer.isEmpty());
    }

    /** A recipe collected, as its detail's collect button does. */
    private static void collect(String id) throws Exception {
        final List<Object> answer = new ArrayList<>();
        new IMenuModelImpl().collect(id, 1, callback(answer));
        AppDriver.idleUntil(() -> !answer.isEmpty());
    }

    @SuppressWarnings("rawtypes")
    private static DataCallback callback(final List<Object> answer) {
        return new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                answer.add("ok");
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        };
    }

    /** The names my menus list, in order. */
    private static List<String> names(Activity main) {
        List<String> names = new ArrayList<>();
        for (MenuBean bean : adapter(main).getList()) {
            names.add(bean.getCookBookName());
        }
        return names;
    }

    private static MenuBean menu(Activity main, String name) {
        for (MenuBean bean : adapter(main).getList()) {
            if (name.equals(bean.getCookBookName())) {
                return bean;
            }
        }
        return null;
    }

    private static MyMenuAdapter adapter(Activity main) {
        return (MyMenuAdapter) AppDriver.list(main.findViewById(R.id.list_menu)).getAdapter();
    }

    /** The row of a list that shows the name, scrolled into view. */
    private static View row(RecyclerView list, String name) throws Exception {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppDriver.idle(50);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).contains(name)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A tap on a view of a screen or a popup; the taps that ButterKnife binds take one each turn of the looper. */
    private static void tap(View view) throws Exception {
        view.performClick();
        AppDriver.idle(100);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Drags a tune wheel by whole steps of its scale: to the left for more, to the right for less. */
    private static void dragWheel(View wheel, int steps) throws Exception {
        float x = 200 - steps * (8 * wheel.getResources().getDisplayMetrics().density + 0.1f);
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x, 10, 0));
        AppDriver.idle(100);
    }

    /** A short tap at a point of a view. */
    private static void touch(View view, float x, float y) throws Exception {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle(100);
    }

    /** The view of that id in the popup shown last that has one; null when none has. */
    @SuppressWarnings("unchecked")
    private static View popup(int id) throws Exception {
        AppDriver.idle(100);
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> windows = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && windows.get(i).getClass().getName().contains("PopupWindow")) {
                return view;
            }
        }
        return null;
    }
}
