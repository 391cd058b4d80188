/*
 * Keeps the app's platform recipes in the local Realm stores. loadPlatform fetches them through
 * the menu model, saves them, pre-loads each recipe's first photo with Glide and records the app
 * version. The parse methods rebuild the stores from JSON asset files instead, and the delete
 * methods remove recipes with their step details. Type 1 selects the English store and
 * cookbooken.txt, and any other type selects the Chinese store and cookbook.txt; savePlatform and
 * getCookbookStr share this convention.
 */
package com.garretix.fathercook.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.PlatformMenu;
import com.garretix.fathercook.beans.RealmPlatformMenuBean;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.fathercook.realm.RealmHelperEN;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;
import com.garretix.library.upgrade.UpgradeUtil;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Desc: 平台菜谱工具类
 */

public class PlatformMenuUtil {
    /**
     * Returned by loadPlatform; no method in this class adds to it, so callers get whatever other
     * code has put there, an empty list by default.
     */
    public static List<RealmPlatformMenuBean> sList = new ArrayList<>();

    // 获取平台菜谱
    public static List<RealmPlatformMenuBean> loadPlatform(){
        // The fetched recipes go to the database through the callback, not into the returned list;
        // sList is returned at the end whatever the callback does.
        IMenuModel model = new IMenuModelImpl();
        model.loadPlatformMenu(new DataCallback<ReturnDataBean<PlatformMenu>>() {
            @Override
            public void onSuccess(ReturnDataBean<PlatformMenu> platformMenuResultBean) {
                // Only a non-null result with a non-empty list is saved. Null or empty data falls
                // to the log branch and leaves LAST_VERSION unchanged.
                if (platformMenuResultBean != null &&
                        platformMenuResultBean.getList() != null &&
                        platformMenuResultBean.getList().size() > 0){
                    Log.e("PLATFORM",platformMenuResultBean.getList().toString());
                    // 写数据库
                    savePlatform(platformMenuResultBean.getList(), 0);
                    // 加载图片
                    loadPlatformImage(platformMenuResultBean.getList());
                    // LAST_VERSION is written only after a non-empty fetch has been saved, so a
                    // failed or empty fetch keeps the previous value.
                    int currVersion = UpgradeUtil.getVersionCode(BaseApplication.getInstance());
                    ConstantUtil.writeInt("LAST_VERSION", currVersion);
                }else {
                    Log.e("PLATFORM","暂无平台菜谱数据");
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure nothing is stored; the database and LAST_VERSION stay as they were.
                Log.e("PLATFORM",""+ message);
            }
        });

        return sList;
    }

    // 加载图片
    public static void loadPlatformImage(List<PlatformMenu> beans){
        // A null or empty list starts no image loads.
        if (beans == null || beans.size() == 0){
            return;
        }
        for (PlatformMenu  menuBean : beans) {
            String url = "";
            // Only the first photo of each recipe is used; a recipe with no photos or an empty
            // first URL is skipped.
            if (menuBean.getCookBookPhoto() != null && menuBean.getCookBookPhoto().size() > 0){
                url = menuBean.getCookBookPhoto().get(0);
            }
            if (!TextUtils.isEmpty(url)){
                // The size parameter is joined with '&', e.g. "…?id=5" becomes
                // "…?id=5&size=80x60".
                url = url + "&size=80x60";
                // The target only logs the outcome and keeps no bitmap, so the request's effect is
                // Glide's own default caching of the image.
                Glide.with(BaseApplication.getInstance())
                        .load(url)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                Log.e("PLATFORM","Glide img failure");
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Log.e("PLATFORM","Glide img success"+ resource);
                            }
                });
            }
        }
    }
    // 数据库保存
    public static void savePlatform(List<PlatformMenu> beans,int type) {
        // 1 selects the English helper; 0 or any other value selects the Chinese one.
        if (type == 1) {
            new RealmHelperEN().save200PlatformMenu(beans);//保存200平台菜谱详情
        } else {
            new RealmHelper().save200PlatformMenu(beans);
        }
    }

    // 解析本地200道中文菜谱替换更新
    public static void parseCookBook(final Context context) {
        // just("") emits a single item to start the chain; the string is ignored and map does the
        // reading and parsing on the IO thread.
        Observable.just("")
                .map(new Func1<String, List<PlatformMenu>>() {
                    @Override
                    public List<PlatformMenu> call(String s) {
                        // An empty string, which getCookbookStr returns when the asset cannot be
                        // read, gives null and is logged by the subscriber; a JSON parse exception
                        // reaches the error action instead.
                        String jsonStr = getCookbookStr(context, 0);
                        if (StringUtils.isNotEmptyString(jsonStr)) {
                            return JSONObject.parseArray(jsonStr, PlatformMenu.class);
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<PlatformMenu>>() {
                    @Override
                    public void call(List<PlatformMenu> beans) {
                        if (beans != null) {
                            // Saving runs on the main thread because of observeOn.
                            savePlatform(beans,0);
                        } else {
                            Log.e("REALM", "200道平台菜谱添加或更新失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("REALM", "200道平台菜谱添加或更新失败");
                    }
                });
    }

    // 解析本地200道英文菜谱替换更新
    public static void parseCookBookEN(final Context context) {
        // Same flow as parseCookBook, but it reads the English asset, saves with type 1 and logs
        // under REALMEN.
        Observable.just("")
                .map(new Func1<String, List<PlatformMenu>>() {
                    @Override
                    public List<PlatformMenu> call(String s) {
                        String jsonStr = getCookbookStr(context, 1);
                        if (StringUtils.isNotEmptyString(jsonStr)) {
                            return JSONObject.parseArray(jsonStr, PlatformMenu.class);
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<PlatformMenu>>() {
                    @Override
                    public void call(List<PlatformMenu> beans) {
                        if (beans != null) {
                            savePlatform(beans, 1);
                            } else {
                            Log.e("REALMEN", "200道平台菜谱添加或更新失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("REALMEN", "200道平台菜谱添加或更新失败");
                    }
                });
    }

    /**
     * 读取200道本地菜谱Assets文件
     */
    private static String getCookbookStr(Context context, int type) {
        // Callers pass 0 for the Chinese file and 1 for the English one.
        AssetManager am = context.getAssets();
        InputStream ins = null;
        String jsonStr = "";
        try {
            if (type == 1) {
                ins = am.open("cookbook/cookbooken.txt");
            } else {
                ins = am.open("cookbook/cookbook.txt");
            }
            // The buffer is sized from available() and filled by a single read call.
            byte[] bytes = new byte[ins.available()];
            ins.read(bytes);
            // Bytes are decoded with the platform default charset.
            jsonStr = new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // ins is still null when open failed, so only a stream that was opened is closed.
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonStr;
    }

    /**
     * Removes every platform recipe, and the step details stored under the same cookBookId, from
     * both the Chinese and the English store. The method is synchronized on the class, so two
     * calls cannot interleave their deletions.
     */
    public static synchronized void delPlatform(){
        RealmHelper helper = new RealmHelper();
        List<MenuBean> beans = helper.getPlatformMenu();
        if (beans != null && beans.size() > 0){
            for (MenuBean bean:beans) {
                // 删平台菜谱
                helper.delPlatformMenuById(bean.getCookBookId());
                // 删平台菜谱对应的每一步操作
                helper.delMenuDetailById(bean.getCookBookId());
            }
        }
        // The English store is handled independently, so an empty Chinese list does not skip it.
        RealmHelperEN helperEN = new RealmHelperEN();
        List<MenuBean> beansEN = helperEN.getPlatformMenu();
        if (beansEN != null && beansEN.size() > 0){
            for (MenuBean bean:beansEN) {
                // 删平台菜谱
                helperEN.delPlatformMenuById(bean.getCookBookId());
                // 删平台菜谱对应的每一步操作
                helperEN.delMenuDetailById(bean.getCookBookId());
            }
        }
    }

    /**
     * Deletes one recipe through the RealmUtil singleton: first the recipe row, then its step
     * details, both keyed by the same id.
     */
    public static void delPlatformById(String cookBookId) {
        RealmUtil realmUtil = RealmUtil.getInstance();
        realmUtil.delPlatformMenuById(cookBookId);
        realmUtil.delMenuDetailById(cookBookId);
    }
}
