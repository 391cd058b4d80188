/*
 * Converts edited recipes between the in-memory detail bean, the Realm list-backed form and the
 * list-row bean, and hands out temporary ids for recipes not yet on the server. saveEditMenu is
 * the main path: it fills the Realm string lists inside the detail bean, builds a summary
 * RealmMyMenuBean from it, and stores both through RealmUtil. processMenuDetailsBean and
 * unProcessMenuDetailsBean mirror each other: one copies plain photo lists into
 * RealmList<RealmString> fields before storage, the other rebuilds the plain lists after reading.
 * Temporary ids come from a counter kept in ConstantUtil under TEMP_ID_NUMBER, so they carry on
 * across calls.
 */
package com.garretix.fathercook.utils;

import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.RealmMyMenuBean;
import com.garretix.fathercook.beans.RealmString;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.StringUtils;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class EditMenuUtil {

    /**
     * Prefix that marks an id as temporary; isTempId tests for it.
     */
    public static String TEMP_ID_PREFIX = "a";
    /**
     * Key under which the last issued temporary number is stored.
     */
    public static String TEMP_ID_NUMBER = "tempIdNumber";

    /**
     * The detail bean is changed in place. Processing must come first so the Realm photo lists
     * exist when saveEditMenuDetail stores it.
     */
    public static void saveEditMenu(MenuDetailsBean menuDetailsBean) {

        menuDetailsBean = processMenuDetailsBean(menuDetailsBean);

        RealmMyMenuBean realmMyMenuBean = detailsBean2RealmMyMenuBean(menuDetailsBean);

        RealmUtil.getInstance().saveEditMenuDetail(menuDetailsBean);
        RealmUtil.getInstance().saveEditMenu(realmMyMenuBean);

    }

    /**
     * Returns null for null input. Photos are kept both as the plain list and as a RealmString
     * list, because Realm cannot store a List<String> directly. The first photo doubles as the
     * cover URL. Language comes from the current app setting, not from the bean.
     */
    public static RealmMyMenuBean detailsBean2RealmMyMenuBean(MenuDetailsBean menuDetailsBean) {
        RealmMyMenuBean realmMyMenuBean = null;
        if (menuDetailsBean != null) {
            realmMyMenuBean = new RealmMyMenuBean();
            realmMyMenuBean.setCookBookId(menuDetailsBean.getCookbookId());
            realmMyMenuBean.setCookBookName(menuDetailsBean.getCookbookName());
            realmMyMenuBean.setCookBookBrief(menuDetailsBean.getCookbookBrief());
            realmMyMenuBean.setCookBookPhoto(menuDetailsBean.getCookbookPhoto());
            realmMyMenuBean.setCookbookPhotoList(stringList2RealmStrings(menuDetailsBean.getCookbookPhoto()));
            // The cover URL is left unset when there are no photos, so get(0) is never called on
            // an empty list.
            if (menuDetailsBean.getCookbookPhoto() != null && menuDetailsBean.getCookbookPhoto().size() > 0) {
                realmMyMenuBean.setCookPhotoUrl(menuDetailsBean.getCookbookPhoto().get(0));
            }
            realmMyMenuBean.setCookBookMovie(menuDetailsBean.getCookbookMovie());
            realmMyMenuBean.setIntroduce(menuDetailsBean.getIntroduce());
            realmMyMenuBean.setLanguage(LanguageUtil.getLanguage());
            realmMyMenuBean.setCheckStatus(menuDetailsBean.getCheckStatus());
            // Every menu saved through this path gets delete flag 1, whatever the detail bean
            // holds.
            realmMyMenuBean.setDeleteFlag(1);
            realmMyMenuBean.setCreateUser(UserInfoUtil.mUser);
            realmMyMenuBean.setEditTime(menuDetailsBean.getEditTime());
        }

        return realmMyMenuBean;
    }

    /**
     * Gives the prefix followed by the next counter value, for example "a60000".
     */
    public static String createTempId() {
        int id = getTempId();
        return TEMP_ID_PREFIX + id;
    }

    /**
     * Counter values start at 60000. A stored value below that, such as 0, is lifted to 60000, and
     * each later call adds 1 (60001, 60002, ...). The new value is written back before it is
     * returned, so two calls never get the same number.
     */
    public static int getTempId() {
        int id = ConstantUtil.getInt(TEMP_ID_NUMBER);
        if (id < 60000) {
            id += 60000;
        } else {
            id += 1;
        }
        ConstantUtil.writeInt(TEMP_ID_NUMBER, id);
        return id;
    }

    /**
     * Returns true for any non-empty id that contains the prefix anywhere in the string, not only
     * at its start.
     */
    public static boolean isTempId(String id) {
        return StringUtils.isNotEmptyString(id) && id.contains(TEMP_ID_PREFIX);
    }

    /**
     * Copies each Realm row into a plain MenuBean field by field. Null or empty results give an
     * empty list, never null.
     */
    public static List<MenuBean> getEditMenus(RealmResults<RealmMyMenuBean> results) {

        List<MenuBean> menuBeans = new ArrayList<MenuBean>();
        if (results != null && results.size() > 0) {

            for (RealmMyMenuBean bean : results) {
                MenuBean menuBean = new MenuBean();
                menuBean.setCookBookId(bean.getCookBookId());
                menuBean.setCookBookName(bean.getCookBookName());
                menuBean.setCookBookBrief(bean.getCookBookBrief());
                menuBean.setCookBookPhoto(bean.getCookBookPhoto());
                menuBean.setCookPhotoUrl(bean.getCookPhotoUrl());
                menuBean.setCookBookMovie(bean.getCookBookMovie());
                menuBean.setIntroduce(bean.getIntroduce());
                menuBean.setLanguage(bean.getLanguage());
                menuBean.setCheckStatus(bean.getCheckStatus());
                menuBean.setDeleteFlag(bean.getDeleteFlag());
                menuBean.setMyType(bean.getMyType());
                menuBean.setCreateUser(bean.getCreateUser());
                menuBean.setFileName(bean.getFileName());
                menuBean.setEditTime(bean.getEditTime());
                menuBean.setShowDel(bean.isShowDel());
                menuBeans.add(menuBean);
            }
        }
        return menuBeans;
    }

    /**
     * Does the same field copy as getEditMenus for a single row. Returns null for null input.
     */
    public static MenuBean getEditMenu(RealmMyMenuBean bean) {
        MenuBean menuBean = null;
        if (bean != null) {
            menuBean = new MenuBean();
            menuBean.setCookBookId(bean.getCookBookId());
            menuBean.setCookBookName(bean.getCookBookName());
            menuBean.setCookBookBrief(bean.getCookBookBrief());
            menuBean.setCookBookPhoto(bean.getCookBookPhoto());
            menuBean.setCookPhotoUrl(bean.getCookPhotoUrl());
            menuBean.setCookBookMovie(bean.getCookBookMovie());
            menuBean.setIntroduce(bean.getIntroduce());
            menuBean.setLanguage(bean.getLanguage());
            menuBean.setCheckStatus(bean.getCheckStatus());
            menuBean.setDeleteFlag(bean.getDeleteFlag());
            menuBean.setMyType(bean.getMyType());
            menuBean.setCreateUser(bean.getCreateUser());
            menuBean.setFileName(bean.getFileName());
            menuBean.setEditTime(bean.getEditTime());
            menuBean.setShowDel(bean.isShowDel());
        }

        return menuBean;
    }

    /**
     * A null list gives an empty RealmList. Null strings are wrapped as they are.
     */
    public static RealmList<RealmString> stringList2RealmStrings(List<String> list) {

        RealmList<RealmString> realmStrings = new RealmList<RealmString>();
        if (list != null) {
            for (String str : list) {
                realmStrings.add(string2RealmString(str));
            }
        }

        return realmStrings;
    }

    /**
     * A null list gives an empty list. Null elements come back as empty strings (see
     * realmString2String).
     */
    public static List<String> realmStringList2StringList(RealmList<RealmString> list) {

        List<String> strings = new ArrayList<String>();

        if (list != null) {
            for (RealmString realmString : list) {
                strings.add(realmString2String(realmString));
            }
        }

        return strings;

    }

    public static RealmString string2RealmString(String str) {
        return new RealmString(str);
    }

    public static String realmString2String(RealmString realmString) {
        return realmString == null ? "" : realmString.getString();
    }

    /**
     * Fills the Realm photo lists of the recipe and of each of its steps from their plain string
     * lists. It works on the given object and returns it, so the return value is the same
     * instance.
     */
    public static MenuDetailsBean processMenuDetailsBean(MenuDetailsBean detailsBean) {
        if (detailsBean != null) {

            detailsBean.setCookbookPhotoList(stringList2RealmStrings(detailsBean.getCookbookPhoto()));

            RealmList<StepBean> stepBeen = detailsBean.getCookbookMakeList();
            if (stepBeen != null) {
                for (StepBean stepBean : stepBeen) {
                    stepBean.setPhotoList(stringList2RealmStrings(stepBean.getPhoto()));
                }
            }
        }

        return detailsBean;
    }

    /**
     * Reverse of processMenuDetailsBean: rebuilds the plain photo lists of the recipe and of each
     * step from the stored Realm lists. Use it after reading from Realm.
     */
    public static MenuDetailsBean unProcessMenuDetailsBean(MenuDetailsBean detailsBean) {
        if (detailsBean != null) {

            detailsBean.setCookbookPhoto(realmStringList2StringList(detailsBean.getCookbookPhotoList()));

            RealmList<StepBean> stepBeen = detailsBean.getCookbookMakeList();
            if (stepBeen != null) {
                for (StepBean stepBean : stepBeen) {
                    stepBean.setPhoto(realmStringList2StringList(stepBean.getPhotoList()));
                }
            }
        }

        return detailsBean;
    }
}
