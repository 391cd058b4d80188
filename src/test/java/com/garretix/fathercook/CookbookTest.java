/*
 * Parses the bundled Chinese and English cookbooks into their local stores through
 * PlatformMenuUtil, then idles the main looper until RealmHelper and RealmHelperEN report the
 * expected menu counts, and checks the likes order and one recipe's steps.
 */
package com.garretix.fathercook;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.fathercook.realm.RealmHelperEN;
import com.garretix.fathercook.utils.PlatformMenuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start's data half: the bundled cookbooks land in the local stores and read back through the helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class CookbookTest {

    @Test
    public void bundledCookbooksLandInTheLocalStores() throws Exception {
        // The parse calls take BaseApplication.getInstance(), so the test first checks that
        // Robolectric started the app as a BaseApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        PlatformMenuUtil.parseCookBook(BaseApplication.getInstance());
        PlatformMenuUtil.parseCookBookEN(BaseApplication.getInstance());
        final RealmHelper helper = new RealmHelper();
        final RealmHelperEN helperEN = new RealmHelperEN();
        // The parsed menus are not readable right after the parse calls return, so the test waits
        // until both stores hold their full lists: 3 Chinese, 2 English.
        Loopers.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return helper.getPlatformMenu().size() == 3 && helperEN.getPlatformMenu().size() == 2;
            }
        });
        // sorted by likes, most first
        List<MenuBean> menus = helper.getPlatformMenu();
        assertEquals("番茄炒蛋", menus.get(0).getCookBookName());
        assertEquals("清炒西兰花", menus.get(2).getCookBookName());
        assertEquals("Tomato and Egg", helperEN.getPlatformMenu().get(0).getCookBookName());

        // getMenuDetail looks a recipe up by its id string, and the third step (index 2) is the
        // one checked for both a temperature and a material.
        MenuDetailsBean details = helper.getMenuDetail("1002");
        assertNotNull(details);
        assertEquals(5, details.getCookbookMakeList().size());
        assertEquals("200", details.getCookbookMakeList().get(2).getTemperature());
        assertEquals("猪肉", details.getCookbookMakeList().get(2).getMaterial().get(0).getMaterialName());
    }
}
