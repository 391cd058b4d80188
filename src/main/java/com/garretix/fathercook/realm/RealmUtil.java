/*
 * Sends each local-cache read, write and delete to one of two Realm helpers: today's menu, recipe
 * details, hot, platform, own and draft recipes, and hot and history search terms. It uses
 * mHelperEN when LanguageUtil.isEnglish() is true and mHelper otherwise. The language is checked
 * on every call and never cached, so a value saved under one setting is read back only while that
 * setting still holds. Callers get the lazily created singleton, which builds both helpers when it
 * is constructed. deleteCollectMenu is the one method that skips the language check and calls both
 * helpers.
 */
package com.garretix.fathercook.realm;

import com.garretix.fathercook.beans.HomeMenuBean;
import com.garretix.fathercook.beans.HotSearchBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.beans.PlatformMenu;
import com.garretix.fathercook.beans.RealmMyMenuBean;
import com.garretix.fathercook.beans.RealmPlatformMenuBean;
import com.garretix.fathercook.utils.LanguageUtil;

import java.util.List;

/**
 * Realm 数据库操作帮助类
 */

public class RealmUtil {
    /**
     * Null until the first getInstance call, then holds the one shared instance.
     */
    private static RealmUtil sRealmUtil;
    /**
     * Used whenever the language check is false. The field is public, so a caller can reach this
     * helper directly and skip the language routing.
     */
    public RealmHelper mHelper = new RealmHelper();
    /**
     * Used when LanguageUtil.isEnglish() returns true. It is public as well and is built together
     * with mHelper when the singleton is constructed.
     */
    public RealmHelperEN mHelperEN = new RealmHelperEN();

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static RealmUtil getInstance() {
        if (sRealmUtil == null) {
            sRealmUtil = new RealmUtil();
        }
        return sRealmUtil;
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private RealmUtil() {
    }

    /**
     * 保存/更新今日菜单
     *
     * @param todayMenu 今日菜单信息
     */
    public void saveTodayMenu(HomeMenuBean todayMenu) {
        // Example: a today menu saved while English is on goes to mHelperEN. After the language is
        // switched, getTodayMenu asks mHelper and does not see that menu.
        if (LanguageUtil.isEnglish()) {
            mHelperEN.saveTodayMenu(todayMenu);
        } else {
            mHelper.saveTodayMenu(todayMenu);
        }
    }

    /**
     * 查询今日菜单信息
     *
     * @return 今日菜单信息
     */
    public HomeMenuBean getTodayMenu() {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getTodayMenu();
        } else {
            return mHelper.getTodayMenu();
        }
    }

    /**
     * 将详细菜谱信息保存到数据库中
     *
     * @param menuDetail 菜谱详细信息
     */
    public void saveMenuDetail(MenuDetailsDataBean menuDetail) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.saveMenuDetail(menuDetail);
        } else {
            mHelper.saveMenuDetail(menuDetail);
        }
    }

    /**
     * 根据菜谱id查询菜谱的详细信息
     *
     * @param cookbook_id 菜谱id
     * @return 菜谱详细信息
     */
    public MenuDetailsBean getMenuDetail(String cookbook_id) {
        // saveMenuDetail takes a MenuDetailsDataBean, but this returns a MenuDetailsBean. This
        // class does no mapping between the two types, so any conversion happens inside the
        // helpers.
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getMenuDetail(cookbook_id);
        } else {
            return mHelper.getMenuDetail(cookbook_id);
        }
    }

    /**
     * 根据菜谱id删除数据中的菜谱详细信息
     *
     * @param cookbook_id 菜谱id
     */
    public void delMenuDetailById(String cookbook_id) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.delMenuDetailById(cookbook_id);
        } else {
            mHelper.delMenuDetailById(cookbook_id);
        }
    }

    /**
     * 将热门菜谱数据缓存到数据库
     *
     * @param hotMenus 热门菜谱数据
     */
    public void saveHotMenu(List<MenuBean> hotMenus) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.saveHotMenu(hotMenus);
        } else {
            mHelper.saveHotMenu(hotMenus);
        }
    }

    /**
     * 从数据库获取到热门菜谱数据
     *
     * @return 热门菜谱数据
     */
    public List<MenuBean> getHotMenu() {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getHotMenu();
        } else {
            return mHelper.getHotMenu();
        }
    }

    /**
     * 将自选食谱远程服务器的数据保存到数据库
     *
     * @param platformMenus 自选食谱数据
     */
    public void savePlatformMenu(List<MenuBean> platformMenus) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.savePlatformMenu(platformMenus);
        } else {
            mHelper.savePlatformMenu(platformMenus);
        }
    }

    /**
     * 数据库 自选食谱 保存菜谱的数据到数据库
     */
    public void updatePlatformMenu(String cookbook_id, MenuDetailsBean menuDetailsBean) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.updatePlatformMenu(cookbook_id, menuDetailsBean);
        } else {
            mHelper.updatePlatformMenu(cookbook_id, menuDetailsBean);
        }
    }

    /**
     * 这里是为了更新自选食谱的点击人数
     */
    public void updatePlatformMenuClickNum(String cookbook_id, int clickNum) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.updatePlatformMenuClickNum(cookbook_id, clickNum);
        } else {
            mHelper.updatePlatformMenuClickNum(cookbook_id, clickNum);
        }
    }

    /**
     * 根据食谱id查询是否存在
     */
    public MenuBean getPlatformMenuById(String cookbook_id, MenuDetailsBean menuDetails) {
        // Java chooses this overload when the second argument's static type is MenuDetailsBean. A
        // bare null also lands here, because null cannot be an int.
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getPlatformMenuById(cookbook_id, menuDetails);
        } else {
            return mHelper.getPlatformMenuById(cookbook_id, menuDetails);
        }
    }

    /**
     * 根据食谱id查询是否存在
     */
    public MenuBean getPlatformMenuById(String cookbook_id, int clickNum) {
        // An int argument selects this overload. An Integer also selects it after unboxing, and a
        // null Integer then throws NullPointerException before any helper is called.
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getPlatformMenuById(cookbook_id, clickNum);
        } else {
            return mHelper.getPlatformMenuById(cookbook_id, clickNum);
        }
    }

    /**
     * 获取自选食谱
     *
     * @return 自选食谱
     */
    public List<MenuBean> getPlatformMenu() {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getPlatformMenu();
        } else {
            return mHelper.getPlatformMenu();
        }
    }

    /**
     * 删除平台类食谱数据
     *
     * @param menuBean 食谱数据
     */
    public void delPlatformMenu(RealmPlatformMenuBean menuBean) {
        // The two delPlatformMenu overloads take unrelated reference types. A bare null argument
        // is therefore ambiguous and does not compile unless it is cast to one of them.
        if (LanguageUtil.isEnglish()) {
            mHelperEN.delPlatformMenu(menuBean);
        } else {
            mHelper.delPlatformMenu(menuBean);
        }
    }

    /**
     * 根据菜谱id删除平台类菜谱数据
     *
     * @param cookbook_id 菜谱id
     */
    public void delPlatformMenu(String cookbook_id) {
        // Takes a recipe id, as delPlatformMenuById does, but calls a different helper method. Any
        // difference between the two deletes is decided in the helpers.
        if (LanguageUtil.isEnglish()) {
            mHelperEN.delPlatformMenu(cookbook_id);
        } else {
            mHelper.delPlatformMenu(cookbook_id);
        }
    }

    /**
     * 根据菜谱id
     * 删除平台类食谱数据
     *
     * @param cookbook_id 菜谱id
     */
    public void delPlatformMenuById(String cookbook_id) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.delPlatformMenuById(cookbook_id);
        } else {
            mHelper.delPlatformMenuById(cookbook_id);
        }
    }

    /**
     * 根据菜谱名称查询符合条件的自选食谱
     *
     * @param name 菜谱名字
     * @return 符合条件的自选食谱
     */
    public List<MenuBean> getPlatformMenuByName(String name) {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getPlatformMenuByName(name);
        } else {
            return mHelper.getPlatformMenuByName(name);
        }
    }

    /**
     * 将服务器数据保存到数据库 我的创建
     */
    public void saveMineMenu(List<MenuBean> mineMenus) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.saveMineMenu(mineMenus);
        } else {
            mHelper.saveMineMenu(mineMenus);
        }
    }

    /**
     * 获取到全部的我的食谱信息
     *
     * @return 全部的我的食谱信息
     */
    public List<MenuBean> getMineMenu() {
        // Delegates to the status overload, so the language check happens there and not in this
        // method.
        return getMineMenu(-1);
    }

    /**
     * 按审核状态获取我的食谱信息
     *
     * @param status 审核状态，-1 为全部
     */
    public List<MenuBean> getMineMenu(int status) {
        // The status is passed on unchanged. No range check is made here, so a value other than -1
        // or a real status reaches the helper as it is.
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getMineMenu(status);
        } else {
            return mHelper.getMineMenu(status);
        }
    }

    /**
     * 通过食谱的名称进行搜索
     */
    public List<MenuBean> getMineMenuByName(String name) {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getMineMenuByName(name);
        } else {
            return mHelper.getMineMenuByName(name);
        }
    }

    /**
     * Takes PlatformMenu items rather than the MenuBean list that savePlatformMenu takes, and goes
     * to the helper for the current language.
     */
    public void save200PlatformMenu(List<PlatformMenu> menuBeans) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.save200PlatformMenu(menuBeans);
        } else {
            mHelper.save200PlatformMenu(menuBeans);
        }
    }

    /**
     * Returns only id strings, read from whichever helper the current language selects.
     */
    public List<String> get200PlatformMenuIds() {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.get200PlatformMenuIds();
        } else {
            return mHelper.get200PlatformMenuIds();
        }
    }

    /**
     * 保存编辑菜谱的详细信息
     *
     * @param detailsBean 菜谱数据
     */
    public void saveEditMenuDetail(MenuDetailsBean detailsBean) {
        // Saves the full detail of an edited recipe. saveEditMenu below saves the draft list
        // entry, and the two are separate helper calls.
        if (LanguageUtil.isEnglish()) {
            mHelperEN.saveEditMenuDetail(detailsBean);
        } else {
            mHelper.saveEditMenuDetail(detailsBean);
        }
    }

    /**
     * 保存编辑的菜谱草稿 保存到数据
     */
    public void saveEditMenu(RealmMyMenuBean menuBean) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.saveEditMenu(menuBean);
        } else {
            mHelper.saveEditMenu(menuBean);
        }
    }

    /**
     * 获取编辑菜谱的草稿箱
     *
     * @return 编辑菜谱的草稿箱
     */
    public List<MenuBean> getEditMenus() {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getEditMenus();
        } else {
            return mHelper.getEditMenus();
        }
    }

    /**
     * 根据名称获取编辑菜谱的草稿箱
     */
    public List<MenuBean> getEditMenusByName(String name) {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getEditMenusByName(name);
        } else {
            return mHelper.getEditMenusByName(name);
        }
    }

    /**
     * 根据id获取编辑的菜谱信息
     */
    public MenuBean getEditMenuById(String id) {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getEditMenuById(id);
        } else {
            return mHelper.getEditMenuById(id);
        }
    }

    /**
     * Looks up by cookbook_id as getMenuDetail does, but uses the helpers' edit-draft lookup.
     */
    public MenuDetailsBean getEditMenuDetailsById(String cookbook_id) {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getEditMenuDetailsById(cookbook_id);
        } else {
            return mHelper.getEditMenuDetailsById(cookbook_id);
        }
    }

    /**
     * 删除未通过的食谱信息
     */
    public void deleteNoPassMenu() {
        // Takes no argument and clears only the helper chosen by the current language. Which
        // records count as not passed is decided inside that helper.
        if (LanguageUtil.isEnglish()) {
            mHelperEN.deleteNoPassMenu();
        } else {
            mHelper.deleteNoPassMenu();
        }
    }

    /**
     * 根据食谱id删除数据库的数据
     *
     * @param id 食谱id
     */
    public void deleteEditMenu(String id) {
        // Deletes only from the helper the current language selects. deleteCollectMenu is the
        // variant that deletes through both helpers.
        if (LanguageUtil.isEnglish()) {
            mHelperEN.deleteEditMenu(id);
        } else {
            mHelper.deleteEditMenu(id);
        }
    }

    /**
     * 根据食谱id删除数据库的数据（中英文两个库都删除）
     *
     * @param id 食谱id
     */
    public void deleteCollectMenu(String id) {
        // The English helper is called first. If that call throws, the delete on mHelper is never
        // reached.
        mHelperEN.deleteEditMenu(id);
        mHelper.deleteEditMenu(id);
    }

    /**
     * 保存首页热门搜索词条到数据库
     *
     * @param hotSearch 热门搜索
     */
    public void saveHotSearch(List<HotSearchBean> hotSearch) {
        if (LanguageUtil.isEnglish()) {
            mHelperEN.saveHotSearch(hotSearch);
        } else {
            mHelper.saveHotSearch(hotSearch);
        }
    }

    /**
     * 从数据库中获取首页热门搜索
     *
     * @return 首页热门搜索数据
     */
    public List<HotSearchBean> getHotSearch() {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getHotSearch();
        } else {
            return mHelper.getHotSearch();
        }
    }

    /**
     * 保存历史搜索词条到数据库
     *
     * @param keyword 搜索词
     */
    public void saveHistorySearch(String keyword) {
        // The keyword goes only to the current language's history, so getHistorySearch under the
        // other language does not list it.
        if (LanguageUtil.isEnglish()) {
            mHelperEN.saveHistorySearch(keyword);
        } else {
            mHelper.saveHistorySearch(keyword);
        }
    }

    /**
     * 从数据库中获取历史搜索
     *
     * @return 历史搜索
     */
    public List<String> getHistorySearch() {
        if (LanguageUtil.isEnglish()) {
            return mHelperEN.getHistorySearch();
        } else {
            return mHelper.getHistorySearch();
        }
    }
}
