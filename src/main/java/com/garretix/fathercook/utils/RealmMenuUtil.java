/*
 * Converts recipe data between plain beans and the Realm-stored cache beans, in both directions.
 * The write methods take an open Realm and store each item with copyToRealmOrUpdate, so the caller
 * must already be inside a write transaction. The read methods copy RealmResults into ordinary
 * lists, building new MenuBean objects for the menu kinds and passing the result's own objects
 * through for searches, devices and Wi-Fi data. setTodayMenu and setMenuDetail change the beans
 * they are given before those beans are used or stored: they fill cookPhotoUrl from the first
 * photo and wrap photo strings in RealmString lists. Apart from the Realm argument, the only
 * outside state touched is the RealmUtil singleton in getPlatformMenu.
 */
package com.garretix.fathercook.utils;

import android.util.Log;

import com.garretix.fathercook.beans.ConnectedDeviceBean;
import com.garretix.fathercook.beans.HistorySearchBean;
import com.garretix.fathercook.beans.HomeMenuBean;
import com.garretix.fathercook.beans.HotSearchBean;
import com.garretix.fathercook.beans.MachineMenuBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.PlatformMenu;
import com.garretix.fathercook.beans.RealmHotMenuBean;
import com.garretix.fathercook.beans.RealmMyMenuBean;
import com.garretix.fathercook.beans.RealmPlatformMenuBean;
import com.garretix.fathercook.beans.RealmString;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.WifiInfoBean;
import com.garretix.fathercook.realm.RealmUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and keeps no state of its own.
 */
public class RealmMenuUtil {
    /**
     * Changes the given bean in place and returns the same reference; a null input is returned as
     * null with nothing done.
     */
    public static HomeMenuBean setTodayMenu(HomeMenuBean homeMenuBean) {
        if (homeMenuBean != null) {
            // Every home menu gets the same fixed id of 1, whatever id it arrived with.
            homeMenuBean.setId(1);
            if (homeMenuBean.getTodayCookbook() != null) {
                MenuBean menuBean = homeMenuBean.getTodayCookbook();
                if (menuBean.getCookBookPhoto() != null && menuBean.getCookBookPhoto().size() > 0) {
                    menuBean.setCookPhotoUrl(menuBean.getCookBookPhoto().get(0));
                }
            }
            // Only the first three list entries get cookPhotoUrl filled. With five entries,
            // indices 0, 1 and 2 are set and indices 3 and 4 keep whatever cookPhotoUrl they
            // already had. A null entry among the first three is skipped rather than causing a
            // failure.
            if (homeMenuBean.getList() != null && homeMenuBean.getList().size() > 0) {
                List<MenuBean> menuBeans = homeMenuBean.getList();
                if (menuBeans.get(0) != null) {
                    MenuBean menuBean = menuBeans.get(0);
                    if (menuBean.getCookBookPhoto() != null && menuBean.getCookBookPhoto().size() > 0) {

                        menuBean.setCookPhotoUrl(menuBean.getCookBookPhoto().get(0));
                    }
                }
                if (menuBeans.size() >= 2) {
                    if (menuBeans.get(1) != null) {
                        MenuBean menuBean = menuBeans.get(1);
                        if (menuBean.getCookBookPhoto() != null && menuBean.getCookBookPhoto().size() > 0) {
                            menuBean.setCookPhotoUrl(menuBean.getCookBookPhoto().get(0));
                        }
                    }
                }
                if (menuBeans.size() >= 3) {
                    if (menuBeans.get(2) != null) {
                        MenuBean menuBean = menuBeans.get(2);
                        if (menuBean.getCookBookPhoto() != null && menuBean.getCookBookPhoto().size() > 0) {
                            menuBean.setCookPhotoUrl(menuBean.getCookBookPhoto().get(0));
                        }
                    }
                }
            }
        }
        return homeMenuBean;
    }

    /**
     * Mirrors the String photo lists into RealmList<RealmString> fields, for the cookbook and for
     * each step. It changes the bean in place and returns it. An empty or null photo list leaves
     * the matching RealmList field untouched, so it is not cleared.
     */
    public static MenuDetailsBean setMenuDetail(MenuDetailsBean menuDetailsBean) {
        if (menuDetailsBean != null) {
            if (menuDetailsBean.getCookbookPhoto() != null && menuDetailsBean.getCookbookPhoto().size() > 0) {
                RealmList<RealmString> realmStringList = new RealmList<>();
                // Order is kept, so photo i in the String list becomes element i of the RealmList.
                for (int i = 0; i < menuDetailsBean.getCookbookPhoto().size(); i++) {
                    RealmString realmString = new RealmString();
                    realmString.setString(menuDetailsBean.getCookbookPhoto().get(i));
                    realmStringList.add(realmString);
                }
                menuDetailsBean.setCookbookPhotoList(realmStringList);
            }
            List<StepBean> stepBeans = menuDetailsBean.getCookbookMakeList();
            if (stepBeans != null && stepBeans.size() > 0) {
                for (int i = 0; i < stepBeans.size(); i++) {
                    StepBean stepBean = stepBeans.get(i);
                    // A step with no photos keeps its old photoList. A step that has photos gets a
                    // brand new list, which replaces any earlier one.
                    if (stepBean.getPhoto() != null && stepBean.getPhoto().size() > 0) {
                        RealmList<RealmString> realmStringList = new RealmList<>();
                        for (int j = 0; j < stepBean.getPhoto().size(); j++) {
                            RealmString realmString = new RealmString();
                            realmString.setString(stepBean.getPhoto().get(j));
                            realmStringList.add(realmString);
                        }
                        stepBean.setPhotoList(realmStringList);
                    }
                }

            }
        }
        return menuDetailsBean;
    }

    /**
     * Builds a fresh RealmHotMenuBean for each MenuBean and upserts it. A null or empty list
     * writes nothing. Unlike the platform path, clickgoodNum is not copied here, so cached hot
     * menus never hold a click count.
     */
    public static void setHotMenu(Realm realm, List<MenuBean> list) {
        if (list != null && list.size() > 0) {
            for (MenuBean bean : list) {
                RealmHotMenuBean realmBean = new RealmHotMenuBean();
                realmBean.setCookBookId(bean.getCookBookId());
                realmBean.setCookBookName(bean.getCookBookName());
                realmBean.setCookBookBrief(bean.getCookBookBrief());

                // Both the full photo list and its first element, as cookPhotoUrl, are stored. If
                // the photo list is null or empty, cookPhotoUrl stays unset on the new row.
                realmBean.setCookBookPhoto(bean.getCookBookPhoto());
                if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
                    realmBean.setCookPhotoUrl(bean.getCookBookPhoto().get(0));
                }
                realmBean.setCookBookMovie(bean.getCookBookMovie());
                realmBean.setIntroduce(bean.getIntroduce());
                realmBean.setLanguage(bean.getLanguage());
                realmBean.setCheckStatus(bean.getCheckStatus());
                realmBean.setDeleteFlag(bean.getDeleteFlag());
                realmBean.setMyType(bean.getMyType());

                realmBean.setCreateUser(bean.getCreateUser());
                realmBean.setFileName(bean.getFileName());
                realmBean.setEditTime(bean.getEditTime());
                realmBean.setShowDel(bean.isShowDel());
                // An existing row with the same primary key is overwritten by the new one rather
                // than duplicated.
                realm.copyToRealmOrUpdate(realmBean);
            }
        }
    }

    /**
     * Copies each cached row field by field into a new MenuBean. The result is an empty list,
     * never null, when the input is null or empty.
     */
    public static List<MenuBean> getHotMenu(RealmResults<RealmHotMenuBean> list) {
        List<MenuBean> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (RealmHotMenuBean realmHotMenuBean : list) {
                MenuBean bean = new MenuBean();
                bean.setCookBookId(realmHotMenuBean.getCookBookId());
                bean.setCookBookName(realmHotMenuBean.getCookBookName());
                bean.setCookBookBrief(realmHotMenuBean.getCookBookBrief());
                bean.setCookBookPhoto(realmHotMenuBean.getCookBookPhoto());
                bean.setCookPhotoUrl(realmHotMenuBean.getCookPhotoUrl());
                bean.setCookBookMovie(realmHotMenuBean.getCookBookMovie());
                bean.setIntroduce(realmHotMenuBean.getIntroduce());
                bean.setLanguage(realmHotMenuBean.getLanguage());
                bean.setCheckStatus(realmHotMenuBean.getCheckStatus());
                bean.setDeleteFlag(realmHotMenuBean.getDeleteFlag());
                bean.setMyType(realmHotMenuBean.getMyType());

                bean.setCreateUser(realmHotMenuBean.getCreateUser());
                bean.setFileName(realmHotMenuBean.getFileName());
                bean.setEditTime(realmHotMenuBean.getEditTime());
                bean.setShowDel(realmHotMenuBean.isShowDel());
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Same mapping as setHotMenu, with one addition: clickgoodNum is also copied into
     * RealmPlatformMenuBean.
     */
    public static void setPlatformMenu(Realm realm, List<MenuBean> list) {
        if (list != null && list.size() > 0) {
            for (MenuBean bean : list) {
                RealmPlatformMenuBean realmBean = new RealmPlatformMenuBean();
                realmBean.setCookBookId(bean.getCookBookId());
                realmBean.setCookBookName(bean.getCookBookName());
                realmBean.setCookBookBrief(bean.getCookBookBrief());

                realmBean.setCookBookPhoto(bean.getCookBookPhoto());
                if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
                    realmBean.setCookPhotoUrl(bean.getCookBookPhoto().get(0));
                }
                realmBean.setCookBookMovie(bean.getCookBookMovie());
                realmBean.setIntroduce(bean.getIntroduce());
                realmBean.setLanguage(bean.getLanguage());
                realmBean.setCheckStatus(bean.getCheckStatus());
                realmBean.setDeleteFlag(bean.getDeleteFlag());
                realmBean.setMyType(bean.getMyType());

                realmBean.setClickgoodNum(bean.getClickgoodNum());
                realmBean.setCreateUser(bean.getCreateUser());
                realmBean.setFileName(bean.getFileName());
                realmBean.setEditTime(bean.getEditTime());
                realmBean.setShowDel(bean.isShowDel());
                realm.copyToRealmOrUpdate(realmBean);
            }
        }
    }

    /**
     * Returns at most 200 menus, in the iteration order of the given results, so that order
     * depends on how the caller sorted the query.
     */
    public static List<MenuBean> getPlatformMenu(RealmResults<RealmPlatformMenuBean> list) {
        List<MenuBean> beans = new ArrayList<>();
        RealmUtil realmHelper = RealmUtil.getInstance();
        if (list != null && list.size() > 0) {
            for (RealmPlatformMenuBean realmBean : list) {
                // Each row past the cap is handed to delPlatformMenu instead of being returned.
                // For example, 250 results give 200 returned beans and 50 delPlatformMenu calls.
                // beans.size() only grows in the first branch, so once it reaches 200 every later
                // row takes the else branch.
                if (beans.size() < 200) {
                    MenuBean bean = new MenuBean();
                    bean.setCookBookId(realmBean.getCookBookId());
                    bean.setCookBookName(realmBean.getCookBookName());
                    bean.setCookBookBrief(realmBean.getCookBookBrief());
                    bean.setCookBookPhoto(realmBean.getCookBookPhoto());
                    bean.setCookPhotoUrl(realmBean.getCookPhotoUrl());
                    bean.setCookBookMovie(realmBean.getCookBookMovie());
                    bean.setIntroduce(realmBean.getIntroduce());
                    bean.setLanguage(realmBean.getLanguage());
                    bean.setCheckStatus(realmBean.getCheckStatus());
                    bean.setClickgoodNum(realmBean.getClickgoodNum());
                    bean.setDeleteFlag(realmBean.getDeleteFlag());
                    bean.setMyType(realmBean.getMyType());

                    bean.setCreateUser(realmBean.getCreateUser());
                    bean.setFileName(realmBean.getFileName());
                    bean.setEditTime(realmBean.getEditTime());
                    bean.setShowDel(realmBean.isShowDel());
                    beans.add(bean);
                } else {
                    // Entries beyond the first 200 are removed from the cache
                    realmHelper.delPlatformMenu(realmBean);
                }
            }
        }
        return beans;
    }

    /**
     * Merges a freshly loaded detail record with the cached platform row. Returns null when
     * menuDetailsBean is null.
     */
    public static MenuBean detailsTransformMenuBean(RealmPlatformMenuBean realmPlatformMenuBean, MenuDetailsBean menuDetailsBean) {
        MenuBean bean = null;
        if (menuDetailsBean != null) {
            bean = new MenuBean();
            // Text, photos, movie, check status, click count and edit time come from
            // menuDetailsBean.
            bean.setCookBookId(menuDetailsBean.getCookbookId());
            bean.setCookBookName(menuDetailsBean.getCookbookName());
            bean.setCookBookBrief(menuDetailsBean.getCookbookBrief());
            bean.setCookBookPhoto(menuDetailsBean.getCookbookPhoto());
            if (menuDetailsBean.getCookbookPhoto() != null && menuDetailsBean.getCookbookPhoto().size() > 0) {
                bean.setCookPhotoUrl(menuDetailsBean.getCookbookPhoto().get(0));
            }
            bean.setCookBookMovie(menuDetailsBean.getCookbookMovie());
            bean.setIntroduce(menuDetailsBean.getIntroduce());
            // Language, delete flag, type, creator, file name and showDel come from the cached
            // platform row instead, since the detail bean supplies none of them.
            bean.setLanguage(realmPlatformMenuBean.getLanguage());
            bean.setCheckStatus(menuDetailsBean.getCheckStatus());
            bean.setClickgoodNum(menuDetailsBean.getClickgoodNum());
            bean.setDeleteFlag(realmPlatformMenuBean.getDeleteFlag());
            bean.setMyType(realmPlatformMenuBean.getMyType());

            bean.setCreateUser(realmPlatformMenuBean.getCreateUser());
            bean.setFileName(realmPlatformMenuBean.getFileName());
            bean.setEditTime(menuDetailsBean.getEditTime());
            bean.setShowDel(realmPlatformMenuBean.isShowDel());
        }
        return bean;
    }

    /**
     * Builds a slim MenuBean holding only id, name, brief, introduce, edit time and a click count.
     * Photos, language, flags and the other fields stay at their MenuBean defaults. Returns null
     * for a null row.
     */
    public static MenuBean transformMenuBean(RealmPlatformMenuBean realmBean, int clickNum) {
        MenuBean bean = null;
        if (realmBean != null) {
            // Logs the whole cached row at error level every time it is called.
            Log.e("REALM_MENU", realmBean.toString());
            bean = new MenuBean();
            bean.setCookBookId(realmBean.getCookBookId());
            bean.setCookBookName(realmBean.getCookBookName());
            bean.setCookBookBrief(realmBean.getCookBookBrief());
            bean.setIntroduce(realmBean.getIntroduce());
            // The click count comes from the caller's argument, not from the cached row, so the
            // caller decides the value shown.
            bean.setClickgoodNum(clickNum);
            bean.setEditTime(realmBean.getEditTime());
        }
        return bean;
    }

    /**
     * Stores the user's own menus as RealmMyMenuBean rows, using the same field mapping as
     * setHotMenu except for one check-status rewrite.
     */
    public static void setMineMenu(Realm realm, List<MenuBean> list) {
        if (list != null && list.size() > 0) {
            for (MenuBean bean : list) {
                RealmMyMenuBean realmBean = new RealmMyMenuBean();
                realmBean.setCookBookId(bean.getCookBookId());
                realmBean.setCookBookName(bean.getCookBookName());
                realmBean.setCookBookBrief(bean.getCookBookBrief());
                realmBean.setCookBookPhoto(bean.getCookBookPhoto());
                if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
                    realmBean.setCookPhotoUrl(bean.getCookBookPhoto().get(0));
                }
                realmBean.setCookBookMovie(bean.getCookBookMovie());
                realmBean.setIntroduce(bean.getIntroduce());
                realmBean.setLanguage(bean.getLanguage());

                // Not deleted with check status 1 is stored as status 4
                if (bean.getDeleteFlag() == 0 && bean.getCheckStatus() == 1) {
                    // For example, deleteFlag 0 with checkStatus 1 is stored as 4, while
                    // deleteFlag 1 with checkStatus 1 stays 1. getMineMenu returns the stored
                    // value, so callers see 4 rather than 1.
                    realmBean.setCheckStatus(4);
                } else {
                    realmBean.setCheckStatus(bean.getCheckStatus());
                }
                realmBean.setDeleteFlag(bean.getDeleteFlag());
                realmBean.setMyType(bean.getMyType());

                realmBean.setCreateUser(bean.getCreateUser());
                realmBean.setFileName(bean.getFileName());
                realmBean.setEditTime(bean.getEditTime());
                realmBean.setShowDel(bean.isShowDel());
                realm.copyToRealmOrUpdate(realmBean);
            }
        }
    }

    /**
     * Reverse of setMineMenu. It returns the already rewritten check status and does not restore
     * the original 1.
     */
    public static List<MenuBean> getMineMenu(RealmResults<RealmMyMenuBean> list) {
        List<MenuBean> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (RealmMyMenuBean realmBean : list) {
                MenuBean bean = new MenuBean();
                bean.setCookBookId(realmBean.getCookBookId());
                bean.setCookBookName(realmBean.getCookBookName());
                bean.setCookBookBrief(realmBean.getCookBookBrief());
                bean.setCookBookPhoto(realmBean.getCookBookPhoto());
                bean.setCookPhotoUrl(realmBean.getCookPhotoUrl());
                bean.setCookBookMovie(realmBean.getCookBookMovie());
                bean.setIntroduce(realmBean.getIntroduce());
                bean.setLanguage(realmBean.getLanguage());
                bean.setCheckStatus(realmBean.getCheckStatus());
                bean.setDeleteFlag(realmBean.getDeleteFlag());
                bean.setMyType(realmBean.getMyType());

                bean.setCreateUser(realmBean.getCreateUser());
                bean.setFileName(realmBean.getFileName());
                bean.setEditTime(realmBean.getEditTime());
                bean.setShowDel(realmBean.isShowDel());
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * For each PlatformMenu it writes two rows: a RealmPlatformMenuBean for list display and a
     * MenuDetailsBean for the detail screen. The platform row gets no myType, fileName, editTime
     * or showDel, so those fields stay at their defaults, or are replaced by them on update.
     */
    public static void set200PlatformMenu(Realm realm, List<PlatformMenu> list) {
        if (list != null && list.size() > 0) {
            for (PlatformMenu bean : list) {
                RealmPlatformMenuBean realmBean = new RealmPlatformMenuBean();
                realmBean.setCookBookId(bean.getCookBookId());
                realmBean.setCookBookName(bean.getCookBookName());
                realmBean.setCookBookBrief(bean.getCookBookBrief());
                realmBean.setCookBookPhoto(bean.getCookBookPhoto());
                if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
                    realmBean.setCookPhotoUrl(bean.getCookBookPhoto().get(0));
                }
                realmBean.setCookBookMovie(bean.getCookBookMovie());
                realmBean.setIntroduce(bean.getIntroduce());
                realmBean.setLanguage(bean.getLanguage());
                realmBean.setCheckStatus(bean.getCheckStatus());
                realmBean.setClickgoodNum(bean.getClickgoodNum());
                realmBean.setDeleteFlag(bean.getDeleteFlag());
                // The source getter is getCreateuser, with a lower-case u, unlike MenuBean's
                // getCreateUser.
                realmBean.setCreateUser(bean.getCreateuser());
                realm.copyToRealmOrUpdate(realmBean);
                // Also cache the details of the same menu
                MenuDetailsBean menuDetailsBean = new MenuDetailsBean();
                menuDetailsBean.setCookbookId(bean.getCookBookId());
                menuDetailsBean.setCookbookName(bean.getCookBookName());
                menuDetailsBean.setCookbookBrief(bean.getCookBookBrief());
                menuDetailsBean.setCookbookPhoto(bean.getCookBookPhoto());
                // The detail row's RealmString photo list holds only the first photo. The full
                // String list is still set through setCookbookPhoto just above.
                if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
                    RealmString string = new RealmString();
                    string.setString(bean.getCookBookPhoto().get(0));
                    RealmList<RealmString> realmStringRealmList = new RealmList<>();
                    realmStringRealmList.add(string);
                    menuDetailsBean.setCookbookPhotoList(realmStringRealmList);
                }
                menuDetailsBean.setCookbookMovie(bean.getCookBookMovie());
                menuDetailsBean.setIntroduce(bean.getIntroduce());
                menuDetailsBean.setCheckStatus(bean.getCheckStatus());
                menuDetailsBean.setCreateuser(bean.getCreateuser());
                // Steps, materials, cooking style and the click flag exist only on PlatformMenu,
                // so only the detail row receives them.
                menuDetailsBean.setCookbookMakeList(bean.getCookbookMakeList());
                menuDetailsBean.setOriginalMaterialName(bean.getOriginalMaterialName());
                menuDetailsBean.setStyleOfCookingName(bean.getStyleOfCookingName());
                menuDetailsBean.setClickGoodFlag(bean.getClickGoodFlag());
                menuDetailsBean.setClickgoodNum(bean.getClickgoodNum());
                // What gets stored is the bean returned by EditMenuUtil.processMenuDetailsBean,
                // not the menuDetailsBean built above.
                realm.copyToRealmOrUpdate(EditMenuUtil.processMenuDetailsBean(menuDetailsBean));
            }
        }
    }

    /**
     * Each HotSearchBean is already a Realm model, so it is upserted as is, with no mapping step.
     */
    public static void setHotSearch(Realm realm, List<HotSearchBean> list) {
        if (list != null && list.size() > 0) {
            for (HotSearchBean bean : list) {
                realm.copyToRealmOrUpdate(bean);
            }
        }
    }


    /**
     * The returned list holds the result's own objects, not copies. They stay tied to the Realm
     * instance that produced the results.
     */
    public static List<HotSearchBean> getHotSearch(RealmResults<HotSearchBean> list) {
        List<HotSearchBean> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (HotSearchBean searchBean : list) {
                beans.add(searchBean);
            }
        }
        return beans;
    }

    /**
     * Wraps one keyword in a new HistorySearchBean and upserts it. Like the other writers, it
     * needs an open write transaction.
     */
    public static void setHistorySearch(Realm realm, String keyWord) {
        HistorySearchBean bean = new HistorySearchBean();
        bean.setKeyWord(keyWord);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * Returns only the keyword strings, in result order. A null or empty input gives an empty
     * list.
     */
    public static List<String> getHistorySearch(RealmResults<HistorySearchBean> list) {
        List<String> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (HistorySearchBean searchBean : list) {
                beans.add(searchBean.getKeyWord());
            }
        }
        return beans;
    }

    /**
     * Passes through the result's own device objects, not copies, into a plain ArrayList. A null
     * or empty input gives an empty list.
     */
    public static List<ConnectedDeviceBean> getConnectedDevice(RealmResults<ConnectedDeviceBean> list) {
        List<ConnectedDeviceBean> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ConnectedDeviceBean searchBean : list) {
                beans.add(searchBean);
            }
        }
        return beans;
    }

    /**
     * Stores the network name and password together in one WifiInfoBean row through the caller's
     * transaction.
     */
    public static void setWifiInfo(Realm realm, String ssid, String password) {
        WifiInfoBean bean = new WifiInfoBean();
        bean.setSsid(ssid);
        bean.setPassword(password);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * Same pass-through as getConnectedDevice: these are the result's own objects in result order.
     */
    public static List<WifiInfoBean> getWifiInfo(RealmResults<WifiInfoBean> list) {
        List<WifiInfoBean> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WifiInfoBean searchBean : list) {
                beans.add(searchBean);
            }
        }
        return beans;
    }

    /**
     * Maps beans that came from the machine into MenuBean. cookPhotoUrl, movie, click count,
     * creator and edit time are not filled.
     */
    public static List<MenuBean> getMachineMenu(List<MachineMenuBean> list) {
        List<MenuBean> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MachineMenuBean machineMenuBean : list) {
                MenuBean bean = new MenuBean();
                bean.setCookBookId(machineMenuBean.getCookBookId());
                bean.setCookBookName(machineMenuBean.getCookBookName());
                bean.setCookBookBrief(machineMenuBean.getCookBookBrief());
                bean.setCookBookPhoto(machineMenuBean.getCookBookPhoto());
                bean.setIntroduce(machineMenuBean.getIntroduce());
                bean.setLanguage(machineMenuBean.getLanguage());
                bean.setDeleteFlag(machineMenuBean.getDeleteFlag());
                bean.setMyType(machineMenuBean.getMyType());
                // Every machine menu gets checkStatus -1, a value that no other mapping in this
                // class assigns.
                bean.setCheckStatus(-1);
                beans.add(bean);
            }
        }
        return beans;
    }
}
