/*
 * Keeps the app's local data in one Realm database file: cached recipes, the user's own and draft
 * recipes, cooking statistics, searches, devices, Wi-Fi entries and a splash video record. Each
 * save method starts an asynchronous transaction that runs on a background Realm and only logs
 * whether it succeeded. Reads query mRealm on the calling thread. Most reads convert the live
 * results through RealmMenuUtil or EditMenuUtil and fall back to an empty list or null when an
 * exception occurs. Deletes run synchronous transactions on the same instance. Callers construct
 * the helper, use it on that one thread, and call close() when done.
 */
package com.garretix.fathercook.realm;

import android.text.TextUtils;
import android.util.Log;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.ConnectedDeviceBean;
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
import com.garretix.fathercook.beans.StartVideoBean;
import com.garretix.fathercook.beans.StatisticsBean;
import com.garretix.fathercook.beans.WifiInfoBean;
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

public class RealmHelper {

    /**
     * Holds the handle of the latest asynchronous save; every save method overwrites it, so only
     * the most recent one is kept.
     */
    private RealmAsyncTask mTask;
    private RealmAsyncTask mDelTask;

    /**
     * Opened by the constructor and shared by every read, delete and transaction start. A Realm
     * instance is confined to the thread that opened it, so this helper must be used only on that
     * thread.
     */
    private Realm mRealm;

    /**
     * Public so other code can refer to the same database file that the builder opens.
     */
    public static final String DB_NAME = "FatherCooker.realm";

    /**
     * If the stored schema does not match the model classes at version 3,
     * deleteRealmIfMigrationNeeded makes Realm drop the file and start empty. Cached data is
     * therefore lost rather than migrated.
     */
    public RealmHelper() {
        //创建/打开数据库
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(DB_NAME)
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(3)
                .build();

        // Realm counts the instances opened on each thread, so every helper built here must be
        // matched by a call to close().
        mRealm = Realm.getInstance(config);
    }

    /**
     * 设置今日推荐信息
     */
    public void saveTodayMenu(final HomeMenuBean bean) {
        // The transaction body runs on a background thread with its own Realm, and the call
        // returns at once. A read made right after this method may not see the new row yet. The
        // success and error callbacks are delivered back to the calling thread's looper.
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate replaces any stored row with the same primary key.
                // getTodayMenu reads back only the row with id 1L.
                realm.copyToRealmOrUpdate(RealmMenuUtil.setTodayMenu(bean));
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "今日推荐添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // The Throwable is dropped, so the caller gets no signal that the write failed.
                Log.e("REALM", "今日推荐添加或更新失败");
            }
        });
    }

    /**
     * 获取今日推荐信息
     */
    public HomeMenuBean getTodayMenu() {
        HomeMenuBean homeMenuBean = null;
        try {
            // Returns a managed object tied to mRealm, usable only on this thread while the helper
            // is open. It is null when no row matches or when the query throws.
            homeMenuBean = mRealm.where(HomeMenuBean.class).equalTo("id", 1L).findFirst();
        } catch (Exception e) {

        }
        return homeMenuBean;
    }

    /**
     * 设置菜谱详情
     */
    public void saveMenuDetail(final MenuDetailsDataBean bean) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A null bean throws inside the background transaction. That ends in the error
                // callback, not in the caller.
                realm.copyToRealmOrUpdate(RealmMenuUtil.setMenuDetail(bean.getCookbook()));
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
     * 获取菜谱详情
     */
    public MenuDetailsBean getMenuDetail(String cookbookId) {
        MenuDetailsBean detailsBean = null;
        try {
            detailsBean = mRealm
                    .where(MenuDetailsBean.class)
                    .equalTo("cookbookId", cookbookId)
                    .findFirst();
            // The photo list is converted from its stored form and set back on the managed object.
            // Any exception from this step or from the query turns the whole result into null.
            if (detailsBean != null) {
                detailsBean.setCookbookPhoto(EditMenuUtil.
                        realmStringList2StringList(detailsBean.getCookbookPhotoList()));
            }
        } catch (Exception e) {
            detailsBean = null;
        }
        return detailsBean;
    }

    /**
     * 删除详情,byId
     */
    public void delMenuDetailById(String cookbookId) {
        // A null or empty id returns without touching the database.
        if (TextUtils.isEmpty(cookbookId)) {
            return;
        }
        // This lookup sits outside the try, so a query exception reaches the caller. Only the
        // delete itself is guarded.
        MenuDetailsBean menuBean = mRealm.where(MenuDetailsBean.class).equalTo("cookbookId", cookbookId).findFirst();
        if (menuBean != null) {
            try {
                mRealm.beginTransaction();
                menuBean.deleteFromRealm();
                mRealm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置热门菜谱列表
     */
    public void saveHotMenu(final List<MenuBean> beans) {
        // The list is read later, on the background thread, so the caller should not change it
        // until the transaction has finished.
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMenuUtil.setHotMenu(realm, beans);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "热门菜谱添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "热门菜谱添加或更新失败");
            }
        });
    }

    /**
     * 获取热门菜谱列表
     */
    public List<MenuBean> getHotMenu() {
        List<MenuBean> menus;
        try {
            // No sort is applied; order comes from RealmMenuUtil.getHotMenu and storage. Any
            // exception yields an empty list.
            RealmResults<RealmHotMenuBean> realmMenuBeans = mRealm.where(RealmHotMenuBean.class).findAll();
            menus = RealmMenuUtil.getHotMenu(realmMenuBeans);
        } catch (Exception e) {
            menus = new ArrayList<>();
        }
        return menus;
    }

    /**
     * 添加平台菜谱列表数据
     */
    public void savePlatformMenu(final List<MenuBean> beans) {
        // Also used by the two update methods below, each of which passes a one-element list.
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMenuUtil.setPlatformMenu(realm, beans);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "平台菜谱添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "平台菜谱添加或更新失败");
            }
        });
    }

    /**
     * 更新平台菜谱列表数据
     */
    public void updatePlatformMenu(String cooBoookId, MenuDetailsBean detailsBean) {
        // Reads the stored platform row, merges it with the given details through
        // detailsTransformMenuBean, and queues the result back through savePlatformMenu. If no row
        // matches, nothing is written. The try only catches failures in starting the transaction;
        // failures inside it are just logged by savePlatformMenu.
        MenuBean menuBean = getPlatformMenuById(cooBoookId, detailsBean);
        if (menuBean != null) {
            try {
                List<MenuBean> beans = new ArrayList<>();
                beans.add(menuBean);
                savePlatformMenu(beans);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 更新平台菜谱列表数据的点赞数
     */
    public void updatePlatformMenuClickNum(String cookBookId, int clickgoodNum) {
        // Example: updatePlatformMenuClickNum("42", 7) loads the row whose cookBookId is "42",
        // rebuilds it with transformMenuBean and 7, then queues an asynchronous save of that
        // single bean.
        MenuBean menuBean = getPlatformMenuById(cookBookId, clickgoodNum);
        if (menuBean != null) {
            try {
                List<MenuBean> beans = new ArrayList<>();
                beans.add(menuBean);
                savePlatformMenu(beans);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 通过Id从平台菜谱中查询部分数据和菜谱详情信息
     */
    public MenuBean getPlatformMenuById(String cookBookId, MenuDetailsBean detailsBean) {
        MenuBean menuBean = null;
        try {
            // Platform rows are keyed by the field spelled "cookBookId", while MenuDetailsBean
            // uses "cookbookId". Realm field names are case-sensitive, so each query must use its
            // own class's spelling.
            RealmPlatformMenuBean realmPlatformMenuBean = mRealm.where(RealmPlatformMenuBean.class).equalTo("cookBookId", cookBookId).findFirst();
            if (realmPlatformMenuBean != null) {
                // Null when the row is missing or any exception occurs; the same holds for the
                // overload below.
                menuBean = RealmMenuUtil.detailsTransformMenuBean(realmPlatformMenuBean, detailsBean);
            }
        } catch (Exception e) {
        }
        return menuBean;
    }

    /**
     * 通过Id从平台菜谱中查询部分数据信息
     */
    public MenuBean getPlatformMenuById(String cookBookId, int clickgoodNum) {
        MenuBean menuBean = null;
        try {
            RealmPlatformMenuBean realmPlatformMenuBean = mRealm.where(RealmPlatformMenuBean.class).equalTo("cookBookId", cookBookId).findFirst();
            if (realmPlatformMenuBean != null) {
                menuBean = RealmMenuUtil.transformMenuBean(realmPlatformMenuBean, clickgoodNum);
            }
        } catch (Exception e) {
        }
        return menuBean;
    }

    /**
     * 获取平台菜谱列表
     */
    public List<MenuBean> getPlatformMenu() {
        List<MenuBean> menus;
        try {
            RealmResults<RealmPlatformMenuBean> realmMenuBeans =
                    mRealm.where(RealmPlatformMenuBean.class).findAllSorted("clickgoodNum", Sort.DESCENDING);
            menus = RealmMenuUtil.getPlatformMenu(realmMenuBeans);
        } catch (Exception e) {
            menus = new ArrayList<>();
        }
        return menus;
    }

    /**
     * 删除平台菜谱
     */
    public void delPlatformMenu(RealmPlatformMenuBean bean) {
        if (bean == null) {
            return;
        }
        // The bean must be a managed object of mRealm. deleteFromRealm on an unmanaged object
        // throws, and the catch below then rolls back.
        Log.e("REALM", "" + bean.toString());
        try {
            mRealm.beginTransaction();
            bean.deleteFromRealm();
            mRealm.commitTransaction();
        } catch (Exception e) {
            // Cancelling rolls back the open write transaction so mRealm is not left inside one.
            // The isInTransaction check covers failures that happen before beginTransaction took
            // effect.
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    /**
     * 删除平台菜谱详情
     */
    public void delPlatformMenu(String cookbookId) {
        if (TextUtils.isEmpty(cookbookId)) {
            return;
        }
        try {
            // Both lookups run before the transaction starts. The list row and the detail row are
            // then deleted in one commit, and either may be absent.
            RealmPlatformMenuBean realmPlatformMenuBean =
                    mRealm.where(RealmPlatformMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
            MenuDetailsBean menuBean =
                    mRealm.where(MenuDetailsBean.class).equalTo("cookbookId", cookbookId).findFirst();
            mRealm.beginTransaction();
            if (realmPlatformMenuBean != null) {
                realmPlatformMenuBean.deleteFromRealm();
            }
            if (menuBean != null) {
                menuBean.deleteFromRealm();
            }
            mRealm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除平台菜谱列表
     */
    public void delPlatformMenuById(String cookbookId) {
        if (TextUtils.isEmpty(cookbookId)) {
            return;
        }
        // Removes only the list row; any MenuDetailsBean stored under the same id stays.
        RealmPlatformMenuBean menuBean = mRealm.where(RealmPlatformMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
        if (menuBean != null) {
            try {
                mRealm.beginTransaction();
                menuBean.deleteFromRealm();
                mRealm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据菜名获取平台菜谱
     */
    public List<MenuBean> getPlatformMenuByName(String cookBookName) {
        List<MenuBean> menus;
        try {
            // Loads every platform row unsorted and filters by name in memory.
            RealmResults<RealmPlatformMenuBean> realmMenuBeans = mRealm.where(RealmPlatformMenuBean.class).findAll();
            menus = RealmMenuUtil.getPlatformMenu(realmMenuBeans);
            if (menus != null && menus.size() > 0) {
                // Walking backwards means removing index i never shifts an element that has not
                // been checked yet. Example: names [A, Beef, Bread] with search "Be": i=2 removes
                // Bread, i=1 keeps Beef, i=0 removes A, giving [Beef]. Matching is case-sensitive,
                // and an empty search keeps every row. A null search or a null name throws, and
                // the catch then returns an empty list.
                for (int i = menus.size() - 1; i >= 0; i--) {
                    if (!menus.get(i).getCookBookName().contains(cookBookName)) {
                        menus.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            menus = new ArrayList<>();
        }
        return menus;
    }

    /**
     * 设置我的菜谱列表
     */
    public void saveMineMenu(final List<MenuBean> beans) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMenuUtil.setMineMenu(realm, beans);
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
     * 获取我的菜谱列表
     */
    public List<MenuBean> getMineMenu() {
        // -1 means no status filter; getMineMenu(int) treats it as "return all rows".
        return getMineMenu(-1);
    }

    /**
     * 获取我的菜谱列表
     */
    public List<MenuBean> getMineMenu(int checkStatus) {
        // There is no try here, so query and conversion exceptions reach the caller.
        RealmResults<RealmMyMenuBean> realmMenuBeans;
        if (checkStatus == -1) {
            realmMenuBeans = mRealm.where(RealmMyMenuBean.class).findAll();
        } else {
            realmMenuBeans = mRealm.where(RealmMyMenuBean.class).equalTo("checkStatus", checkStatus).findAll();
        }
        return RealmMenuUtil.getMineMenu(realmMenuBeans);
    }

    /**
     * 根据菜名获取自己菜谱
     */
    public List<MenuBean> getMineMenuByName(String cookBookName) {
        List<MenuBean> menus;
        try {
            RealmResults<RealmMyMenuBean> realmMenuBeans = mRealm.where(RealmMyMenuBean.class).findAll();
            menus = RealmMenuUtil.getMineMenu(realmMenuBeans);
            // A null or empty name skips filtering, so every stored row is returned whatever its
            // status.
            if (StringUtils.isNotEmptyString(cookBookName)) {
                if (menus != null && menus.size() > 0) {
                    for (int i = menus.size() - 1; i >= 0; i--) {
                        if (!menus.get(i).getCookBookName().contains(cookBookName)) {
                            menus.remove(i);
                        }else if (menus.get(i).getCheckStatus()!=3) {
                            menus.remove(i);
                        }
                    }
                }
            }

        } catch (Exception e) {
            menus = new ArrayList<>();
        }
        return menus;
    }

    /**
     * 设置200道平台菜列表数据
     */
    public void save200PlatformMenu(final List<PlatformMenu> beans) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMenuUtil.set200PlatformMenu(realm, beans);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // LAST_VERSION is written only after the transaction succeeds, so a failed save
                // leaves the previous version code in place.
                ConstantUtil.writeInt("LAST_VERSION", UpgradeUtil.getVersionCode(BaseApplication.getInstance()));
                Log.e("REALM", "200道平台菜谱添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "200道平台菜谱添加或更新失败");
            }
        });
    }

    /**
     * 获取200道平台菜ID
     */
    public List<String> get200PlatformMenuIds() {
        // Returns the ids of the first 200 platform rows by like count. With 250 rows it returns
        // 200; with 50 rows it returns 50. The loop still visits every row but stops adding at
        // 200. An exception yields an empty list.
        List<String> cookbookIds;
        try {
            RealmResults<RealmPlatformMenuBean> realmMenuBeans =
                    mRealm.where(RealmPlatformMenuBean.class).findAllSorted("clickgoodNum", Sort.DESCENDING);
            cookbookIds = new ArrayList<>();
            if (realmMenuBeans.size() > 0) {
                for (RealmPlatformMenuBean bean : realmMenuBeans) {
                    if (cookbookIds.size() < 200) {
                        cookbookIds.add(bean.getCookBookId());
                    }
                }
            }
        } catch (Exception e) {
            cookbookIds = new ArrayList<>();
        }
        return cookbookIds;
    }

    /**
     * 保存未解析编辑中菜谱详情数据
     */
    public void saveEditMenuDetail(final MenuDetailsBean bean) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Stores the bean as given, unlike saveMenuDetail, which maps it first. Both write
                // the MenuDetailsBean table that getMenuDetail and getEditMenuDetailsById read by
                // cookbookId.
                realm.copyToRealmOrUpdate(bean);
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
     * 保存编辑中菜谱数据
     */
    public void saveEditMenu(final RealmMyMenuBean bean) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Writes to the same RealmMyMenuBean table that getMineMenu and the draft queries
                // read.
                realm.copyToRealmOrUpdate(bean);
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
     * 获取编辑中的菜
     */
    public List<MenuBean> getEditMenus() {
        List<MenuBean> menus;
        try {
            // Status 3 is the value every draft query in this class filters on.
            RealmResults<RealmMyMenuBean> realmMenuBeans = mRealm.where(RealmMyMenuBean.class).equalTo("checkStatus", 3).findAll();
            menus = EditMenuUtil.getEditMenus(realmMenuBeans);
        } catch (Exception e) {
            menus = new ArrayList<>();
        }
        return menus;
    }

    /**
     * 根据菜名获取编辑中的菜
     */
    public List<MenuBean> getEditMenusByName(String cookBookName) {
        List<MenuBean> menus;
        try {
            RealmResults<RealmMyMenuBean> realmMenuBeans = mRealm.where(RealmMyMenuBean.class).equalTo("checkStatus", 3).findAll();
            menus = EditMenuUtil.getEditMenus(realmMenuBeans);

            // A null or empty name returns all status-3 rows unfiltered. Otherwise it keeps only
            // names containing the text, matched case-sensitively.
            if (StringUtils.isNotEmptyString(cookBookName)) {
                if (menus != null && menus.size() > 0) {
                    for (int i = menus.size() - 1; i >= 0; i--) {
                        if (!menus.get(i).getCookBookName().contains(cookBookName)) {
                            menus.remove(i);
                        }
                    }
                }
            }

        } catch (Exception e) {
            menus = new ArrayList<>();
        }
        return menus;
    }

    /**
     * 获取编辑中的菜
     */
    public MenuBean getEditMenuById(String cookbookId) {
        MenuBean bean = null;
        try {
            RealmMyMenuBean realmMyMenuBean = mRealm.where(RealmMyMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
            // findFirst may return null; what EditMenuUtil.getEditMenu does with it decides the
            // result. Exceptions leave the result null.
            bean = EditMenuUtil.getEditMenu(realmMyMenuBean);
        } catch (Exception e) {
        }
        return bean;
    }

    /**
     * 获取编辑菜谱详情数据
     */
    public MenuDetailsBean getEditMenuDetailsById(String cookbookId) {
        MenuDetailsBean detailsBean = null;
        try {
            // A detached copy, since the screens change what they show (the detail adds a water
            // row to the steps). No draft, or any exception, leaves the result null.
            MenuDetailsBean mineMenuBean = mRealm.copyFromRealm(mRealm.where(MenuDetailsBean.class).equalTo("cookbookId", cookbookId).findFirst());
            detailsBean = EditMenuUtil.unProcessMenuDetailsBean(mineMenuBean);
        } catch (Exception e) {
        }
        return detailsBean;
    }

    /**
     * 删除本地未审核通过的数据
     */
    public void deleteNoPassMenu() {
        try {
            // Removes every row with status 0.
            RealmResults<RealmMyMenuBean> realmMenuBeans = mRealm.where(RealmMyMenuBean.class).equalTo("checkStatus", 0).findAll();
            for (RealmMyMenuBean itemBean : realmMenuBeans) {
                // Each row is deleted in its own transaction, so an exception partway leaves the
                // earlier deletions committed.
                mRealm.beginTransaction();
                itemBean.deleteFromRealm();
                mRealm.commitTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除未编辑完成的数据
     */
    public void deleteEditMenu(String cookbookId) {
        // Acts only on a non-empty id. It then removes the draft's list row and its detail row
        // together in one transaction.
        if (!StringUtils.isEmptyString(cookbookId)) {
            try {
                RealmMyMenuBean menuBean = mRealm.where(RealmMyMenuBean.class).equalTo("cookBookId", cookbookId).findFirst();
                MenuDetailsBean detailsBean = mRealm.where(MenuDetailsBean.class).equalTo("cookbookId", cookbookId).findFirst();
                mRealm.beginTransaction();
                if (menuBean != null) {
                    menuBean.deleteFromRealm();
                }
                if (detailsBean != null) {
                    detailsBean.deleteFromRealm();
                }
                mRealm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存炒菜数据
     */
    public void saveStatisticData(final StatisticsBean bean) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(bean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "炒菜数据添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "炒菜数据添加或更新失败");
            }
        });
    }

    /**
     * 统计
     */
    public StatisticsBean getStatisticById(int menuId) {
        // Unlike most reads there is no try, so exceptions reach the caller. The result is a
        // managed object, or null if no row matches.
        StatisticsBean bean = mRealm
                .where(StatisticsBean.class)
                .equalTo("menuId", menuId).findFirst();
        return bean;
    }

    /**
     * 获取所有数据
     */
    public RealmResults<StatisticsBean> getAllStatistic() {
        // Returns the live RealmResults rather than a converted list. It is usable only on this
        // thread while mRealm is open, and it is null if the query throws.
        RealmResults<StatisticsBean> beans = null;
        try {
            beans = mRealm.where(StatisticsBean.class).findAll();
        } catch (Exception e) {
        }
        return beans;
    }

    /**
     * 清空统计数据
     */
    public void emptyStatisticData() {
        RealmResults<StatisticsBean> beans = getAllStatistic();
        Log.e("REALM", "" + beans);
        // The null case comes from getAllStatistic catching an exception.
        if (beans == null) {
            return;
        }
        for (StatisticsBean item : beans) {
            // One transaction per row, so a failure partway keeps the rows already removed.
            mRealm.beginTransaction();
            item.deleteFromRealm();
            mRealm.commitTransaction();
        }
    }

    /**
     * 保存热门搜索数据
     */
    public void saveHotSearch(final List<HotSearchBean> beans) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // How duplicate or old entries are treated is up to RealmMenuUtil.setHotSearch.
                RealmMenuUtil.setHotSearch(realm, beans);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "热门搜索添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "热门搜索添加或更新失败");
            }
        });
    }

    /**
     * 获取热门搜索数据
     */
    public List<HotSearchBean> getHotSearch() {
        List<HotSearchBean> realmHotSearches;
        try {
            RealmResults<HotSearchBean> realmList = mRealm.where(HotSearchBean.class).findAll();
            realmHotSearches = RealmMenuUtil.getHotSearch(realmList);
        } catch (Exception e) {
            realmHotSearches = new ArrayList<>();
        }
        return realmHotSearches;
    }

    /**
     * 保存搜索记录数据
     */
    public void saveHistorySearch(final String keyWord) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A single keyword is handed to RealmMenuUtil.setHistorySearch, which decides how
                // repeats are stored.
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
     * 获取搜索记录数据
     */
    public List<String> getHistorySearch() {
        List<String> stringList;
        try {
            RealmResults<HistorySearchBean> realmList = mRealm.where(HistorySearchBean.class).findAll();
            // Any exception yields an empty list.
            stringList = RealmMenuUtil.getHistorySearch(realmList);
        } catch (Exception e) {
            stringList = new ArrayList<>();
        }
        return stringList;
    }

    /**
     * 保存设备信息数据
     */
    public void saveConnectedDevice(final ConnectedDeviceBean bean) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(bean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "保存连接设备信息成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "连接设备信息添加或更新失败");
            }
        });
    }

    /**
     * 获取连接过的设备数据
     */
    public List<ConnectedDeviceBean> getConnectedDevice() {
        // No try, so query exceptions reach the caller.
        RealmResults<ConnectedDeviceBean> list = mRealm.where(ConnectedDeviceBean.class).findAll();
        return RealmMenuUtil.getConnectedDevice(list);
    }

    /**
     * 保存WiFi信息数据
     */
    public void saveWifiInfo(final String ssid, final String password) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The ssid and password are captured and written on the background thread by
                // RealmMenuUtil.setWifiInfo.
                RealmMenuUtil.setWifiInfo(realm, ssid, password);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "wifi数据添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "wifi数据添加或更新失败");
            }
        });
    }

    /**
     * 获取WiFi信息
     */
    public List<WifiInfoBean> getWifiInfo() {
        RealmResults<WifiInfoBean> list = mRealm.where(WifiInfoBean.class).findAll();
        return RealmMenuUtil.getWifiInfo(list);
    }

    /**
     * Returns the managed row, or null if none matches. There is no try, unlike
     * getWifiPasswordBySsid.
     */
    public WifiInfoBean getWifiInfoBySsid(String ssid) {
        WifiInfoBean wifiInfoBean = mRealm
                .where(WifiInfoBean.class)
                .equalTo("ssid", ssid).findFirst();
        return wifiInfoBean;
    }

    /**
     * 根据Ssid查询历史密码
     */
    public String getWifiPasswordBySsid(String ssid) {
        // Returns only the stored password string, so the value can be used after the helper is
        // closed. It is null when no row matches or the query throws.
        String password = null;
        try {
            WifiInfoBean wifiInfoBean = mRealm
                    .where(WifiInfoBean.class)
                    .equalTo("ssid", ssid).findFirst();
            if (wifiInfoBean != null) {
                password = wifiInfoBean.getPassword();
            }
        } catch (Exception e) {
        }
        return password;
    }

    /**
     * 根据wifiSSid获取设备信息
     */
    public ConnectedDeviceBean getConnectedDeviceBySSid(String wifiSSid) {
        // Queries the "wifiSSid" field. It returns a managed object, or null if none matches, and
        // exceptions reach the caller.
        ConnectedDeviceBean deviceBean = mRealm
                .where(ConnectedDeviceBean.class)
                .equalTo("wifiSSid", wifiSSid).findFirst();
        return deviceBean;
    }

    public void saveStartVideo(final StartVideoBean bean) {
        mTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(bean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("REALM", "启动页视频添加或更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("REALM", "启动页视频添加或更新失败");
            }
        });
    }

    public StartVideoBean getStartVideo() {
        StartVideoBean bean = null;
        try {
            // No filter is applied, so if more than one row exists the first in storage order is
            // returned. Any exception yields null.
            bean = mRealm.where(StartVideoBean.class).findFirst();
        } catch (Exception e) {
        }
        return bean;
    }

    /**
     * After closing, the managed objects and RealmResults handed out by this helper become
     * invalid. Further calls that query mRealm throw, and the reads with a catch return their
     * fallback instead.
     */
    public void close() {
        if (mRealm != null) {
            mRealm.close();
        }
    }
}
