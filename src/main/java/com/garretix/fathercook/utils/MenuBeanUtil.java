/*
 * Stores, lists and converts recipes kept as Gson JSON files in a "menu" folder, and maps recipe
 * sub-lists between Realm beans and UI beans. saveMenu stamps the edit time before writing.
 * getMenus reads every file back through getMenu, turns each into a MenuBean tagged with its file
 * name, and sorts the list newest first. The list converters return null for null input.
 * getMenuFoods and getCuisne also return null for an empty list, while the others return an empty
 * list.
 */
package com.garretix.fathercook.utils;

import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.FileEntityBean;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuCuisineBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.MenuFoodBean;
import com.garretix.library.utils.FileUtils;
import com.garretix.library.utils.StringUtils;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MenuBeanUtil {

    private static final String TAG = MenuBeanUtil.class.getSimpleName();
    private static final String MENU_PATH = "menu";

    /**
     * Takes the 32 characters that follow "uid=" when that many are there. Otherwise, if the input
     * is at least 32 long, it takes its first 32 characters. Anything else gives "". So "x?uid="
     * followed by 32 characters gives those 32, while a short tail after "uid=" falls back to the
     * leading 32 characters of the whole string.
     */
    public static String getUid(String resource) {

        Log.e(TAG, "url:" + resource);
        String uid = "";
        if (StringUtils.isNotEmptyString(resource)) {
            if (resource.contains("uid=") && resource.length() >= resource.indexOf("uid=") + 32 + 4) {    //含有uid=
                uid = resource.substring(resource.indexOf("uid=") + 4, resource.indexOf("uid=") + 32 + 4);
            } else if (resource.length() >= 32) {
                uid = resource.substring(0, 32);    //复刻
            }
        }
        Log.e(TAG, "uid=:" + uid);
        return uid;
    }

    /**
     * String 转为int
     */
    public static int str2Int(String str) {

        // Empty or unparseable text, such as "12a", gives 0.
        int i = 0;

        if (StringUtils.isNotEmptyString(str)) {
            try {
                i = Integer.valueOf(str);
            } catch (Exception e) {
                i = 0;
            }
        }
        return i;
    }

    /**
     * Follows the same rule as str2Int: 0 for empty or unparseable text.
     */
    public static long str2Long(String str) {

        long i = 0L;

        if (StringUtils.isNotEmptyString(str)) {
            try {
                i = Long.valueOf(str);
            } catch (Exception e) {
                i = 0L;
            }
        }
        return i;
    }

    /**
     * Keeps the order of beans and takes only each picture URL. Null input gives null.
     */
    public static List<String> fileBeans2Strings(List<FileEntityBean> beans) {

        List<String> list = null;

        if (beans != null) {

            int size = beans.size();
            list = new ArrayList<String>();

            for (int i = 0; i < size; i++) {
                list.add(beans.get(i).getPic_url());
            }
        }

        return list;
    }

    /**
     * List<MenuFoodBean> 转为 List<FoodBean>
     */
    public static List<FoodBean> getFoods(List<MenuFoodBean> beans) {
        List<FoodBean> list = null;

        if (beans != null) {
            list = new ArrayList<FoodBean>();

            // A non-numeric material id becomes 0 through str2Long.
            for (MenuFoodBean menuFoodBean : beans) {
                FoodBean bean = new FoodBean();
                bean.setId(str2Long(menuFoodBean.getOriginalMaterial()));
                bean.setName(menuFoodBean.getOriginalMaterialName());

                list.add(bean);
            }
        }

        return list;
    }

    /**
     * List<FoodBean>转为RealmList<MenuFoodBean>
     */
    public static RealmList<MenuFoodBean> getMenuFoods(List<FoodBean> beans) {
        RealmList<MenuFoodBean> list = null;

        if (beans != null && beans.size() > 0) {
            list = new RealmList<MenuFoodBean>();

            for (FoodBean foodBean : beans) {
                MenuFoodBean bean = new MenuFoodBean();

                // The id is turned into text by concatenation, the reverse of the str2Long parse
                // in getFoods.
                bean.setOriginalMaterial(foodBean.getId() + "");
                bean.setOriginalMaterialName(foodBean.getName());

                list.add(bean);
            }
        }

        return list;
    }

    /**
     * List<MenuCuisineBean> 转为 List<FoodClassifyBean>
     */
    public static List<FoodClassifyBean> getCuisne(List<MenuCuisineBean> beans) {
        List<FoodClassifyBean> list = null;

        if (beans != null && beans.size() > 0) {
            list = new ArrayList<FoodClassifyBean>();

            for (MenuCuisineBean bean : beans) {
                FoodClassifyBean menuFoodBean = new FoodClassifyBean();
                menuFoodBean.setId(str2Long(bean.getStyleofcooking()));
                menuFoodBean.setName(bean.getStyleofcookingName());

                list.add(menuFoodBean);
            }
        }

        return list;
    }

    /**
     * List<FoodClassifyBean>转为RealmList<MenuCuisineBean>
     */
    public static RealmList<MenuCuisineBean> getMenuCuisne(List<FoodClassifyBean> beans) {
        RealmList<MenuCuisineBean> list = null;

        if (beans != null) {
            list = new RealmList<MenuCuisineBean>();

            for (FoodClassifyBean foodClassifyBean : beans) {
                MenuCuisineBean bean = new MenuCuisineBean();

                bean.setStyleofcooking(foodClassifyBean.getId() + "");
                bean.setStyleofcookingName(foodClassifyBean.getName());

                list.add(bean);
            }
        }

        return list;
    }

    /**
     * MenuDetailsBean 转为 MenuBean
     */
    public static MenuBean menuDetails2tMenuBean(MenuDetailsBean bean) {
        // The summary carries no id. checkStatus -1 marks it as a local file recipe, and getMenus
        // sets the file name afterwards.
        MenuBean menuBean = null;

        if (bean != null) {
            menuBean = new MenuBean();
            menuBean.setCookBookName(bean.getCookbookName());
            menuBean.setCookBookBrief(bean.getCookbookBrief());
            menuBean.setIntroduce(bean.getIntroduce());
            menuBean.setCookBookPhoto(bean.getCookbookPhoto());
            menuBean.setCookBookMovie(bean.getCookbookMovie());
            menuBean.setCheckStatus(-1);
            menuBean.setEditTime(bean.getEditTime());
        }

        return menuBean;
    }

    /**
     * Returns null when the JSON cannot be parsed. The name is relative to getBaseFilePath.
     */
    public static MenuDetailsBean getMenu(String name) {

        MenuDetailsBean bean;

        String data = FileUtils.readFile(getBaseFilePath() + File.separator + name);

        Gson gson = new Gson();

        try {
            bean = gson.fromJson(data, MenuDetailsBean.class);
        } catch (JsonParseException e) {
            Log.e(TAG, "读取菜谱失败:" + e.getMessage());
            bean = null;
        }

        return bean;
    }

    public static void saveMenu(MenuDetailsBean bean, String fileName) {
        if (bean != null) {
            // The time is stamped before serializing, so the saved file sorts first in getMenus.
            bean.setEditTime(System.currentTimeMillis());

            Gson gson = new Gson();
            String json = gson.toJson(bean);

            try {
                FileUtils.writeFile(getBaseFilePath(), fileName, json);
            } catch (IOException e) {
                // A write failure is only logged, and the caller is not told.
                Log.e(TAG, "保存菜谱失败:"+e.getMessage());
            }
        }
    }

    public static List<MenuBean> getMenus() {
        List<MenuBean> meuns = new ArrayList<>();

        String path = getBaseFilePath();
        if (FileUtils.checkDirectoryExists(path)) {
            File file = new File(path);
            File[] files = file.listFiles();

            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {

                    // A file that cannot be parsed yields a null bean, so it is skipped and left
                    // out of the list.
                    MenuBean menuBean = menuDetails2tMenuBean(getMenu(files[i].getName()));
                    if (menuBean != null) {
                        menuBean.setFileName(files[i].getName());
                        meuns.add(menuBean);
                    }

                }
            }

            //最新的往上排列
            if (!meuns.isEmpty()) {
                meuns = compareTo(meuns);
            }
        }

        return meuns;
    }

    /**
     * Sorts the given list in place by edit time, largest first, and returns the same list. Equal
     * times keep their order because Collections.sort is stable.
     */
    private static List<MenuBean> compareTo(List<MenuBean> menus) {
        Collections.sort(menus, new Comparator<MenuBean>() {
            @Override
            public int compare(MenuBean lhs, MenuBean rhs) {

                return rhs.getEditTime() > lhs.getEditTime() ? 1 :
                        rhs.getEditTime() < lhs.getEditTime() ? -1 : 0;
            }
        });
        return menus;
    }

    public static boolean exists(String name) {
        boolean exists = false;
        if (StringUtils.isNotEmptyString(name)) {
            File file = new File(getBaseFilePath() + File.separator + name);
            exists = file.exists();
        }
        return exists;
    }

    public static void deleteMenu(String fileName) {
        if (StringUtils.isNotEmptyString(fileName)) {
            FileUtils.deleteFile(getBaseFilePath() + File.separator + fileName);
        }
    }

    /**
     * With an SD card this is the app-specific external Pictures directory plus "menu", otherwise
     * the internal files directory plus "menu".
     */
    public static String getBaseFilePath() {
        return FileUtils.isSdCardExist() ? BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + File.separator + MENU_PATH
                : BaseApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + MENU_PATH;
    }
}
