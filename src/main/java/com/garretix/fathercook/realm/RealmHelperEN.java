/*
 * Keeps a local Realm database file of recipe data and offers save, query and delete operations
 * for today's recommendation, recipe details, hot recipes, platform recipes, the user's own and
 * edited recipes, hot searches and search history. Most saves run as asynchronous Realm
 * transactions whose callbacks only log, so callers get no result. Queries run synchronously on
 * the one Realm instance opened in the constructor. They convert rows through RealmMenuUtil or
 * EditMenuUtil and swallow exceptions, returning null or an empty list. Deletes open and commit
 * transactions on that same instance, so a helper is tied to the thread that created it and should
 * be released with close().
 */
package com.garretix.fathercook.realm;

import android.text.TextUtils;
import android.util.Log;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.HistorySearchBean;
import com.garretix.fathercook.beans.HomeMenuBean;
import com.garretix.fathercook.beans.HotSearchBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.beans.PlatformMenu;
import com.garretix.fathercook.beans.RealmHotMenuBean;
import com.garretix.fathercook.beans.RealmMyMenuBean;
import com.garretix.fathercook.beans.RealmPlatformMenuBean;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.RealmMenuUtil;
import com.garretix.library.upgrade.UpgradeUtil;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmHelperEN {
    /**
     * Name of the Realm file the constructor opens; every read and write in this class goes to
     * that file.
     */
    public static final String DB_NAME = "FatherCookerEN.realm";
    private RealmAsyncTask mDelTask;
    /**
     * Opened once in the constructor and shared by every synchronous query and delete here;
     * managed rows returned from it stay readable only while it is open and only on the creating
     * thread.
     */
    private Realm mRealm;
    /**
     * Handle of the latest asynchronous transaction; each save method overwrites it, so earlier
     * tasks can no longer be reached through this field.
     */
    private RealmAsyncTask mTask;


    /**
     * Opens or creates the file at schema version 3; if the stored schema would need a migration,
     * Realm deletes the file and starts empty, so cached data is dropped rather than migrated.
     */
    public RealmHelperEN() {
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(DB_NAME)
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(3)
                .build();
        // Realm.getInstance binds the returned instance to the calling thread, which is why every
        // synchronous method must run on that same thread.
        mRealm = Realm.getInstance(config);
    }

    /**
     * 插入今日推荐数据
     *
     * @param bean 今日推荐数据
     */
    public void saveTodayMenu(final HomeMenuBean bean) {

        // The write runs on a Realm background thread with its own Realm instance, so the bean is
        // read there; the caller returns at once and learns about success or failure only through
        // the log lines below.
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate inserts the converted row, or replaces the existing row that
                // has the same primary key.
                realm.copyToRealmOrUpdate(RealmMenuUtil.setTodayMenu(bean));
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALMEN", "今日推荐添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALMEN", "今日推荐添加或更新失败");
            }
        });

    }

    /**
     * 返回数据库中的今日推荐数据
     */
    public HomeMenuBean getTodayMenu() {
        HomeMenuBean dbBean = null;
        try {
            // The recommendation is looked up under id 1 as a long; a missing row or a query error
            // both yield null, and a found row is returned as a live managed object.
            dbBean = mRealm.where(HomeMenuBean.class).equalTo("id", 1L).findFirst();
        } catch (Exception e) {
        }
        return dbBean;
    }

    /**
     * 添加或更新菜谱详情
     */
    public void saveMenuDetail(final MenuDetailsDataBean menuDetailBean) {

        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // getCookbook() is called inside the background transaction, so a failure while
                // reading or converting the bean reaches only the error callback.
                realm.copyToRealmOrUpdate(RealmMenuUtil.setMenuDetail(menuDetailBean.getCookbook()));
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALMEN", "菜谱详情添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALMEN", "菜谱详情添加或更新失败");
            }
        });

    }

    /**
     * 根据菜谱id 获取详情
     */
    public MenuDetailsBean getMenuDetail(String cookbookId) {
        MenuDetailsBean dbMenuDetailBean = null;
        try {
            // Detail rows use the field name cookbookId (lower-case b), unlike the platform and
            // mine tables which use cookBookId; Realm field names are case-sensitive, so each
            // query string must match its own model.
            dbMenuDetailBean = mRealm.where(MenuDetailsBean.class).equalTo("cookbookId",
                    cookbookId).findFirst();
            if (dbMenuDetailBean != null) {
                // Fills the plain string photo list from the stored RealmString list so callers
                // can read cookbookPhoto directly; the returned object is still the managed row,
                // not a copy.
                dbMenuDetailBean.setCookbookPhoto
                        (EditMenuUtil.realmStringList2StringList(dbMenuDetailBean
                                .getCookbookPhotoList()));
            }

        } catch (Exception e) {

        }
        return dbMenuDetailBean;
    }

    /**
     * 删除菜谱详情
     */
    public void delMenuDetailById(String cookbookId) {
        // A null or empty id skips the lookup entirely; a missing row is also a silent no-op.
        if (!TextUtils.isEmpty(cookbookId)) {
            MenuDetailsBean dbMenuDetailBean = mRealm.where(MenuDetailsBean.class).equalTo("cookbookId",
                    cookbookId).findFirst();
            if (dbMenuDetailBean != null) {
                try {
                    mRealm.beginTransaction();
                    dbMenuDetailBean.deleteFromRealm();
                    mRealm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 添加或更新热门菜谱
     *
     * @param beans 热门菜谱
     */
    public void saveHotMenu(final List<MenuBean> beans) {

        // The list is captured by the background transaction and read there, so the caller should
        // not change it after this call returns.
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMenuUtil.setHotMenu(realm, beans);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALMEN", "热门菜谱添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALMEN", "热门菜谱添加或更新失败");
            }
        });

    }


    /**
     * 查询热门菜谱
     */
    public List<MenuBean> getHotMenu() {

        List<MenuBean> hotMenuList = null;

        try {

            RealmResults<RealmHotMenuBean> realmHotMenuBeans = mRealm.where
                    (RealmHotMenuBean.class).findAll();
            // On success the result is whatever RealmMenuUtil.getHotMenu builds from all stored
            // rows; only a thrown exception switches to the empty list below.
            hotMenuList = RealmMenuUtil.getHotMenu(realmHotMenuBeans);

        } catch (Exception e) {
            hotMenuList = new ArrayList<>();
        }
        return hotMenuList;
    }


    /**
     * 添加或更新平台菜谱
     *
     * @param beans 平台菜谱
     */
    public void savePlatformMenu(final List<MenuBean> beans) {

        // Shared by updatePlatformMenu and updatePlatformMenuClickNum, which pass a one-item list
        // to write back a single changed recipe.
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMenuUtil.setPlatformMenu(realm, beans);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALMEN", "平台菜谱添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALMEN", "平台菜谱添加或更新失败");
            }
        });

    }


    /**
     * 更新平台菜谱
     */
    public void updatePlatformMenu(String cookBookId, MenuDetailsBean menuDetailsBean) {

        try {

            // Builds the merged bean from the stored platform row plus the new details; if no
            // platform row has this id, nothing is saved and the call is a silent no-op.
            MenuBean menuBean = getPlatformMenuById(cookBookId, menuDetailsBean);
            if (menuBean != null) {
                List<MenuBean> beans = new ArrayList<>();
                beans.add(menuBean);
                savePlatformMenu(beans);
            }
        } catch (Exception e) {

        }

    }

    /**
     * 更新平台菜谱点赞数
     */
    public void updatePlatformMenuClickNum(String cookBookId, int clickGoodNum) {

        try {

            // Same flow as updatePlatformMenu, but only the like count is replaced before the
            // asynchronous save.
            MenuBean menuBean = getPlatformMenuById(cookBookId, clickGoodNum);
            if (menuBean != null) {
                List<MenuBean> beans = new ArrayList<>();
                beans.add(menuBean);
                savePlatformMenu(beans);
            }
        } catch (Exception e) {

        }

    }


    /**
     * 根据菜谱id 查询平台菜谱并合入详情
     */
    public MenuBean getPlatformMenuById(String cookbookId, MenuDetailsBean menuDetailsBean) {
        MenuBean menuBean = null;
        try {
            // findFirst returns null when no platform row has this id, and in that case the method
            // returns null without calling the transformer.
            RealmPlatformMenuBean realmPlatformMenuBean = mRealm.where(RealmPlatformMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
            if (realmPlatformMenuBean != null) {
                menuBean = RealmMenuUtil.detailsTransformMenuBean(realmPlatformMenuBean, menuDetailsBean);
            }

        } catch (Exception e) {
        }
        return menuBean;
    }

    /**
     * 根据菜谱id 查询平台菜谱并设置点赞数
     */
    public MenuBean getPlatformMenuById(String cookbookId, int clickGoodNum) {
        MenuBean menuBean = null;
        try {
            RealmPlatformMenuBean realmPlatformMenuBean = mRealm.where(RealmPlatformMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
            if (realmPlatformMenuBean != null) {
                // The stored row is turned into a MenuBean carrying clickGoodNum in place of the
                // stored count; the row itself is not changed here.
                menuBean = RealmMenuUtil.transformMenuBean(realmPlatformMenuBean, clickGoodNum);
            }

        } catch (Exception e) {
        }
        return menuBean;
    }


    /**
     * 查询平台菜谱
     */
    public List<MenuBean> getPlatformMenu() {

        List<MenuBean> platformMenuList = null;

        try {

            RealmResults<RealmPlatformMenuBean> realmPlatformMenuBeans = mRealm.where
                    (RealmPlatformMenuBean.class).findAllSorted("clickgoodNum", Sort.DESCENDING);
            platformMenuList = RealmMenuUtil.getPlatformMenu(realmPlatformMenuBeans);

        } catch (Exception e) {
            platformMenuList = new ArrayList<>();
        }
        return platformMenuList;
    }


    /**
     * 删除平台菜谱
     */
    public void delPlatformMenu(RealmPlatformMenuBean realmPlatformMenuBean) {

        // The object must be a managed row from this helper's Realm on this thread, or
        // deleteFromRealm throws. That exception is caught, the transaction is cancelled and the
        // exception is printed.
        if (realmPlatformMenuBean != null) {
            // Logs the row's contents before deletion, because once deleteFromRealm succeeds the
            // object can no longer be read.
            Log.e("REALMEN", "" + realmPlatformMenuBean.toString());

            try {
                mRealm.beginTransaction();
                realmPlatformMenuBean.deleteFromRealm();
                mRealm.commitTransaction();
            } catch (Exception e) {
                // Cancelling an open transaction matters because a Realm left inside a transaction
                // makes the next beginTransaction on this thread throw.
                if (mRealm.isInTransaction()) {
                    mRealm.cancelTransaction();
                }
                e.printStackTrace();
            }

        }

    }

    /**
     * 删除平台菜谱以及详情
     */
    public void delPlatformMenu(String cookbookId) {

        if (!TextUtils.isEmpty(cookbookId)) {
            try {
                // Both lookups run before the transaction begins; a platform row or detail row
                // that is missing is simply skipped during deletion.
                RealmPlatformMenuBean platformMenuBean = mRealm.where
                        (RealmPlatformMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
                MenuDetailsBean dbMenuDetailBean = mRealm.where(MenuDetailsBean.class).equalTo
                        ("cookbookId",
                                cookbookId).findFirst();

                // Both deletions share one transaction, so the platform row and its details are
                // committed together in a single write.
                mRealm.beginTransaction();
                if (platformMenuBean != null) {
                    Log.e("REALM", "" + platformMenuBean.toString());
                    platformMenuBean.deleteFromRealm();
                }
                if (dbMenuDetailBean != null) {
                    dbMenuDetailBean.deleteFromRealm();
                }
                mRealm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 只删除平台
     */
    public void delPlatformMenuById(String cookbookId) {

        // Deletes only the platform row; any stored detail row with the same id is kept, unlike
        // delPlatformMenu(String).
        if (!TextUtils.isEmpty(cookbookId)) {

            RealmPlatformMenuBean platformMenuBean = mRealm.where
                    (RealmPlatformMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();

            if (platformMenuBean != null) {
                try {
                    mRealm.beginTransaction();
                    platformMenuBean.deleteFromRealm();
                    mRealm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

    }


    /**
     * 平台菜谱搜索
     */
    public List<MenuBean> getPlatformMenuByName(String cookbookName) {

        List<MenuBean> platformMenuList = null;

        try {

            RealmResults<RealmPlatformMenuBean> realmPlatformMenuBeans = mRealm.where
                    (RealmPlatformMenuBean.class).findAll();
            // Loads every platform row unsorted and filters in memory, since matching is done on
            // the converted beans rather than in the Realm query.
            platformMenuList = RealmMenuUtil.getPlatformMenu(realmPlatformMenuBeans);
            if (platformMenuList != null && platformMenuList.size() > 0) {

                // Walks backwards so that removing index i does not shift the items still to be
                // checked; for example names "Beef stew", "Fish", "Beef pie" searched with "Beef"
                // keep indexes 2 and 0 and drop 1.
                for (int i = platformMenuList.size() - 1; i >= 0; i--) {

                    // Matching is a case-sensitive substring test; an empty name matches every
                    // recipe, and a null name makes contains throw, which the catch turns into an
                    // empty list.
                    if (!platformMenuList.get(i).getCookBookName().contains(cookbookName)) {
                        platformMenuList.remove(i);
                    }

                }

            }

        } catch (Exception e) {
            platformMenuList = new ArrayList<>();
        }
        return platformMenuList;

    }


    /**
     * 添加或更新我的菜谱
     *
     * @param beans 我的菜谱
     */
    public void saveMineMenu(final List<MenuBean> beans) {

        // Writes through RealmMenuUtil.setMineMenu with the background Realm; as with the other
        // list saves, the list is read off the caller's thread.
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMenuUtil.setMineMenu(realm, beans);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALMEN", "我的菜谱添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "我的菜谱添加或更新失败");
            }
        });

    }


    /**
     * 查询我的菜谱
     */
    public List<MenuBean> getMineMenu() {

        // Passes -1, the value the overload below treats as "no status filter", so every stored
        // own recipe is returned.
        return getMineMenu(-1);
    }

    /**
     * 查询我的菜谱，status 为 -1 时不按审核状态过滤
     */
    public List<MenuBean> getMineMenu(int status) {

        List<MenuBean> mineMenuList = null;

        try {

            RealmResults<RealmMyMenuBean> realmMineMenuBeans;
            // Any value other than -1 is matched exactly against checkStatus; a value that no row
            // carries gives whatever the converter returns for an empty result.
            if (status == -1) {
                realmMineMenuBeans = mRealm.where
                        (RealmMyMenuBean.class).findAll();
            } else {

                realmMineMenuBeans = mRealm.where
                        (RealmMyMenuBean.class).equalTo("checkStatus", status).findAll();

            }

            mineMenuList = RealmMenuUtil.getMineMenu(realmMineMenuBeans);

        } catch (Exception e) {
            mineMenuList = new ArrayList<>();
        }
        return mineMenuList;
    }

    /**
     * 我的菜谱搜索
     */
    public List<MenuBean> getMineMenuByName(String cookbookName) {
        List<MenuBean> mineMenuList = null;

        try {

            RealmResults<RealmMyMenuBean> realmMineMenuBeans = mRealm.where
                    (RealmMyMenuBean.class).findAll();
            mineMenuList = RealmMenuUtil.getMineMenu(realmMineMenuBeans);

            // With a null or empty name no filtering happens at all, so every own recipe is
            // returned whatever its checkStatus; the status test below applies only when a name is
            // given.
            if (StringUtils.isNotEmptyString(cookbookName) && mineMenuList != null &&
                    mineMenuList.size() > 0) {

                for (int i = mineMenuList.size() - 1; i >= 0; i--) {

                    // A recipe survives only if its name contains the search text and its
                    // checkStatus equals 3; for example "Soup" with statuses 3 and 0 keeps just
                    // the first.
                    if (!mineMenuList.get(i).getCookBookName().contains(cookbookName)) {
                        mineMenuList.remove(i);
                        continue;
                    }

                    if (mineMenuList.get(i).getCheckStatus() != 3) {

                        mineMenuList.remove(i);
                        continue;

                    }
                }

            }

        } catch (Exception e) {
            mineMenuList = new ArrayList<>();
        }
        return mineMenuList;
    }


    /**
     * 更新200条平台菜谱数据
     *
     * @param menuBeanList 200条平台菜谱数据
     */
    public void save200PlatformMenu(final List<PlatformMenu> menuBeanList) {

        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMenuUtil.set200PlatformMenu(realm, menuBeanList);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The current version code is stored only after the bulk write commits, so the
                // saved value reflects a completed import; a failed write leaves the previous
                // value.
                ConstantUtil.writeInt("LAST_VERSION", UpgradeUtil.getVersionCode(BaseApplication
                        .getInstance()));
                Log.e("REALMEN", "200道平台菜谱添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALMEN", "200道平台菜谱添加或更新失败");
            }
        });

    }


    /**
     * 查询200条平台菜谱数据的ID
     */
    public List<String> get200PlatformMenuIds() {
        List<String> cookbookIds = null;

        try {

            // Uses the same like-count ordering as getPlatformMenu, so the ids taken below are the
            // most-liked recipes.
            RealmResults<RealmPlatformMenuBean> realmPlatformMenuBeans = mRealm.where
                    (RealmPlatformMenuBean.class).findAllSorted("clickgoodNum", Sort.DESCENDING);
            cookbookIds = new ArrayList<>();

            if (!realmPlatformMenuBeans.isEmpty()) {

                for (RealmPlatformMenuBean bean :
                        realmPlatformMenuBeans) {

                    // Stops after 200 ids; with 350 stored rows the first 200 by like count are
                    // returned, and with 120 rows all 120 are.
                    if (cookbookIds.size() < 200) {
                        cookbookIds.add(bean.getCookBookId());

                    } else {
                        break;
                    }
                }

            }

        } catch (Exception e) {
            cookbookIds = new ArrayList<>();
        }
        return cookbookIds;
    }


    /**
     * 添加编辑菜谱详情
     */
    public void saveEditMenuDetail(final MenuDetailsBean menuDetailsBean) {

        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Stores the given bean as is, without the RealmMenuUtil conversion that
                // saveMenuDetail applies, and replaces any detail row with the same primary key.
                realm.copyToRealmOrUpdate(menuDetailsBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "菜谱详情添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "菜谱详情添加或更新失败");
            }
        });

    }


    /**
     * 添加编辑菜谱
     */
    public void saveEditMenu(final RealmMyMenuBean realmMyMenuBean) {

        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Stores the caller's object directly, replacing any own-recipe row with the same
                // primary key.
                realm.copyToRealmOrUpdate(realmMyMenuBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "我的菜谱添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "我的菜谱添加或更新失败");
            }
        });

    }

    /**
     * 查询编辑菜谱
     */
    public List<MenuBean> getEditMenus() {

        List<MenuBean> editMenuList = null;

        try {

            // Only rows with checkStatus 3 are treated as edit menus here, the same value the
            // own-recipe name search keeps.
            RealmResults<RealmMyMenuBean> menuBeanList = mRealm.where
                    (RealmMyMenuBean.class).equalTo("checkStatus", 3).findAll();
            editMenuList = EditMenuUtil.getEditMenus(menuBeanList);

        } catch (Exception e) {
            editMenuList = new ArrayList<>();
        }
        return editMenuList;
    }

    /**
     * 按名称查询编辑菜谱
     */
    public List<MenuBean> getEditMenusByName(String name) {

        List<MenuBean> editMenuList = null;

        try {

            RealmResults<RealmMyMenuBean> menuBeanList = mRealm.where
                    (RealmMyMenuBean.class).equalTo("checkStatus", 3).findAll();
            editMenuList = EditMenuUtil.getEditMenus(menuBeanList);
            if (StringUtils.isNotEmptyString(name) && editMenuList != null &&
                    editMenuList.size() > 0) {

                // Same backward removal as the other name searches; a null or empty name skips
                // filtering and returns every edit menu.
                for (int i = editMenuList.size() - 1; i >= 0; i--) {

                    if (!editMenuList.get(i).getCookBookName().contains(name)) {
                        editMenuList.remove(i);
                    }
                }

            }

        } catch (Exception e) {
            editMenuList = new ArrayList<>();
        }
        return editMenuList;
    }

    /**
     * 查询菜谱
     */
    public MenuBean getEditMenuById(String cookbookId) {

        MenuBean menuBean = null;

        try {

            RealmMyMenuBean realmMyMenuBean = mRealm.where
                    (RealmMyMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
            // Any exception during the lookup or conversion leaves the result null.
            menuBean = EditMenuUtil.getEditMenu(realmMyMenuBean);

        } catch (Exception e) {
        }
        return menuBean;
    }

    /**
     * 查询菜谱详情
     */
    public MenuDetailsBean getEditMenuDetailsById(String cookbookId) {

        MenuDetailsBean menuDetailsBean = null;

        try {

            // copyFromRealm returns a detached copy, so unProcessMenuDetailsBean can change it
            // without a transaction and without touching the stored row; when no row matches, the
            // null is rejected and the catch returns null.
            MenuDetailsBean realmMyMenuBean = mRealm.copyFromRealm(mRealm.where
                    (MenuDetailsBean.class).equalTo("cookbookId", cookbookId).findFirst());
            menuDetailsBean = EditMenuUtil.unProcessMenuDetailsBean(realmMyMenuBean);

        } catch (Exception e) {
        }
        return menuDetailsBean;
    }

    /**
     * 删除审核未通过的编辑菜谱
     */
    public void deleteNoPassMenu() {

        try {
            // Selects own-recipe rows whose checkStatus is 0.
            RealmResults<RealmMyMenuBean> menuBeanList = mRealm.where
                    (RealmMyMenuBean.class).equalTo("checkStatus", 0).findAll();

            for (RealmMyMenuBean menu :
                    menuBeanList) {

                // Each row gets its own transaction, so rows deleted before an exception stay
                // deleted and the rest are left in place.
                mRealm.beginTransaction();
                menu.deleteFromRealm();
                mRealm.commitTransaction();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据菜谱ID删除编辑菜谱和详情
     */
    public void deleteEditMenu(String cookbookId) {

        // Null or empty ids are ignored; otherwise the own-recipe row and its detail row are
        // removed together in one transaction, skipping whichever is missing.
        if (!StringUtils.isEmptyString(cookbookId)) {

            try {
                RealmMyMenuBean realmMyMenuBean = mRealm.where
                        (RealmMyMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
                // Looks the detail row up with the lower-case cookbookId field name used by
                // MenuDetailsBean, while the own-recipe row above uses cookBookId.
                MenuDetailsBean dbMenuDetailBean = mRealm.where(MenuDetailsBean.class).equalTo
                        ("cookbookId",
                                cookbookId).findFirst();

                mRealm.beginTransaction();
                if (realmMyMenuBean != null) {
                    realmMyMenuBean.deleteFromRealm();
                }
                if (dbMenuDetailBean != null) {
                    dbMenuDetailBean.deleteFromRealm();
                }
                mRealm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * 插入热门搜索数据
     *
     * @param bean 热门搜索数据
     */
    public void saveHotSearch(final List<HotSearchBean> bean) {

        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The hot-search list is written by RealmMenuUtil.setHotSearch inside the
                // background Realm; only the log reports the outcome.
                RealmMenuUtil.setHotSearch(realm, bean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALMEN", "热门搜索添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "热门搜索添加或更新失败");
            }
        });

    }

    /**
     * 返回数据库中的热门搜索数据
     */
    public List<HotSearchBean> getHotSearch() {
        List<HotSearchBean> hotSearchBeans = null;

        try {

            RealmResults<HotSearchBean> realmHotMenuBeans = mRealm.where
                    (HotSearchBean.class).findAll();
            // Converts all stored hot-search rows; a thrown exception yields an empty list
            // instead.
            hotSearchBeans = RealmMenuUtil.getHotSearch(realmHotMenuBeans);

        } catch (Exception e) {
            hotSearchBeans = new ArrayList<>();
        }
        return hotSearchBeans;
    }


    /**
     * 插入历史搜索数据
     *
     * @param keyWord 历史搜索数据
     */
    public void saveHistorySearch(final String keyWord) {

        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The keyword is passed straight to RealmMenuUtil.setHistorySearch on the
                // background thread; how repeated keywords are stored is decided there.
                RealmMenuUtil.setHistorySearch(realm, keyWord);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "历史搜索添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "历史搜索添加或更新失败");
            }
        });

    }

    /**
     * 返回数据库中的历史搜索数据
     */
    public List<String> getHistorySearch() {
        List<String> hotSearchBeans = null;

        try {

            RealmResults<HistorySearchBean> realmHotMenuBeans = mRealm.where
                    (HistorySearchBean.class).findAll();
            // Returns the history as plain strings built by RealmMenuUtil.getHistorySearch from
            // every stored row.
            hotSearchBeans = RealmMenuUtil.getHistorySearch(realmHotMenuBeans);

        } catch (Exception e) {
            hotSearchBeans = new ArrayList<>();
        }
        return hotSearchBeans;
    }

    /**
     * Releases this helper's Realm; managed rows handed out earlier, such as from getTodayMenu or
     * getMenuDetail, become unreadable, and later queries fail into the getters' catch blocks,
     * which return null or an empty list.
     */
    public void close() {
        if (mRealm != null) {
            mRealm.close();
        }

    }

}
