/*
 * Builds request parameters for the recipe features and sends them through MenuApi. These cover
 * home recommendations, ingredient classes and lists, recipe searches and lists, search history,
 * details, favourites, likes, publishing recipes with images, cooking statistics, replacement
 * logs, share results and cooking checks. Most methods reload the map field from
 * BaseAPI.getAppMap(), add the language and their arguments, then pass MenuApi's Observable with
 * the DataCallback to BaseAPI.dispose. Lists are flattened into indexed keys such as
 * queryKeyword[0] or cookbookMakeList[1].material[0].materialName. addCookbook, addFile and
 * listUserMenu build a local map and leave the field alone. addFile first compresses images off
 * the main thread and only sends once all of them are ready.
 */
package com.garretix.fathercook.model.impl;

import android.text.TextUtils;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.AddFileBean;
import com.garretix.fathercook.beans.ClickRetBean;
import com.garretix.fathercook.beans.CollectRetBean;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.beans.HistorySearchBean;
import com.garretix.fathercook.beans.HomeMenuBean;
import com.garretix.fathercook.beans.HotSearchBean;
import com.garretix.fathercook.beans.MachineMenuBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.beans.PlatformMenu;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;
import com.garretix.fathercook.beans.ReplaceLogBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.beans.StatisticsBean;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.StepMaterialBean;
import com.garretix.fathercook.beans.SubmitMenuBean;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.net.MenuApi;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.MenuBeanUtil;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;
import com.garretix.library.utils.BitmapUtil;
import com.garretix.library.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * **************************************************************
 * 文 件 名  : IMenuModelImpl
 * 功能描述  : 菜谱模块接口实现类
 * **************************************************************
 */

public class IMenuModelImpl implements IMenuModel {
    /**
     * Shared by most requests. Each of those methods reassigns it first, so the map set in the
     * constructor or by an earlier call is replaced before new keys are added.
     */
    private Map<String, Object> map;
    private MenuApi mApi;

    public IMenuModelImpl() {
        map = BaseAPI.getAppMap();
        mApi = BaseApplication.getClient().createService(MenuApi.class);
    }

    /**
     * 首页推荐专区
     */
    @Override
    public void loadHomeMenu(String district, DataCallback<HomeMenuBean> callback) {
        map = BaseAPI.getAppMap();
        // The district is sent with the language to pick which home recommendation area is
        // returned.
        map.put("district", district);
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<HomeMenuBean>> homeMenuObservable = mApi.loadHomeMenu(map);
        BaseAPI.dispose(homeMenuObservable, callback);
    }

    /**
     * 食材分类列表
     */
    @Override
    public void loadFoodClassify(int queryType, DataCallback<ReturnDataBean<FoodClassifyBean>> callback) {
        map = BaseAPI.getAppMap();
        map.put("queryType", queryType);
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<ReturnDataBean<FoodClassifyBean>>> foodListObservable = mApi.loadFoodClassify(map);
        BaseAPI.dispose(foodListObservable, callback);
    }

    /**
     * 食材列表
     */
    @Override
    public void loadFood(long materialClassifyId, int pageNum, int pageSize, DataCallback<ReturnDataBean<FoodBean>> callback) {
        map = BaseAPI.getAppMap();
        // materialClassifyId selects the class whose ingredients are paged by pageNum and
        // pageSize.
        map.put("materialClassifyId", materialClassifyId);
        map.put("language", LanguageUtil.getLanguage());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Observable<ReturnBean<ReturnDataBean<FoodBean>>> foodListObservable = mApi.loadFood(map);
        BaseAPI.dispose(foodListObservable, callback);
    }


    /**
     * 菜谱列表
     */
    @Override
    public void loadMenu(int queryType, List<String> queryKeyword, String queryStr, int pageNum, int pageSize, DataCallback<ReturnDataBean<MenuBean>> callback) {
        map = BaseAPI.getAppMap();
        // A negative queryType leaves the key out entirely. For example, -1 sends no queryType,
        // while 0 or above is sent as given.
        if (queryType >= 0) {
            map.put("queryType", queryType);
        }
        map.put("language", LanguageUtil.getLanguage());
        // queryStr is added even when null, since getAppMap returns a HashMap, which accepts null
        // values.
        map.put("queryStr", queryStr);
        // Each keyword becomes its own indexed key. For ["egg", "rice"] this adds
        // queryKeyword[0]=egg and queryKeyword[1]=rice; a null or empty list adds none.
        if (queryKeyword != null && queryKeyword.size() > 0) {
            int len = queryKeyword.size();
            for (int i = 0; i < len; i++) {
                map.put("queryKeyword[" + i + "]", queryKeyword.get(i));
            }
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Observable<ReturnBean<ReturnDataBean<MenuBean>>> menuListObservable = mApi.loadMenu(map);
        BaseAPI.dispose(menuListObservable, callback);

    }

    /**
     * 加载平台菜谱
     *
     * @param pageNum  当前页
     * @param pageSize 每页数量
     */
    @Override
    public void loadPlatformMenu(String queryStr, int pageNum, int pageSize, DataCallback<ReturnDataBean<MenuBean>> callback) {
        map = BaseAPI.getAppMap();
        // This reuses the general loadMenu endpoint with queryType fixed at 0 and no keyword keys,
        // so it differs from loadMenu only in these fixed parameters.
        map.put("queryType", 0);
        map.put("language", LanguageUtil.getLanguage());
        map.put("queryStr", queryStr);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Observable<ReturnBean<ReturnDataBean<MenuBean>>> menuListObservable = mApi.loadMenu(map);
        BaseAPI.dispose(menuListObservable, callback);
    }

    /**
     * Lists the user's own recipes. checkStatus and type are always sent here, unlike loadMenu's
     * optional queryType.
     */
    @Override
    public void loadMineMenu(int pageNum, int pageSize, String queryStr, int checkStatus, int type, DataCallback<ReturnDataBean<MenuBean>> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("queryStr", queryStr);
        map.put("checkStatus", checkStatus);
        map.put("type", type);
        Observable<ReturnBean<ReturnDataBean<MenuBean>>> observable = mApi.loadMineMenu(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 热门搜索
     *
     * @param callback 回调
     */
    @Override
    public void loadHotSearch(DataCallback<ReturnDataBean<HotSearchBean>> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<ReturnDataBean<HotSearchBean>>> observable = mApi.loadHotSearch(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 历史搜索
     */
    @Override
    public void loadHistorySearch(DataCallback<HistorySearchBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<HistorySearchBean>> observable = mApi.loadHistorySearch(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 更新、添加历史搜索数据
     */
    @Override
    public void updateHistorySearch(List<String> userKeyword, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        // Only null is guarded, so an empty list sends just the language. Keywords map to
        // userKeyword[0], userKeyword[1] and so on, in list order.
        if (userKeyword != null) {
            int len = userKeyword.size();
            for (int i = 0; i < len; i++) {
                map.put("userKeyword[" + i + "]", userKeyword.get(i));
            }
        }
        Observable<ReturnBean<ReturnDataObjectBean>> observable = mApi.updateHistorySearch(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 获取菜谱详情
     */
    @Override
    public void loadMenuDetails(String cookbookId, DataCallback<MenuDetailsDataBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        map.put("cookbookId", cookbookId);
        Observable<ReturnBean<MenuDetailsDataBean>> observable = mApi.loadMenuDetails(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 去收藏或者取消收藏
     */
    @Override
    public void collect(String cookbookId, int flag, DataCallback<CollectRetBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("cookbookId", cookbookId);
        // flag is passed through unchanged; nothing here limits it to particular values, and click
        // below uses the same pattern.
        map.put("flag", flag);
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<CollectRetBean>> observable = mApi.collect(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 点赞或取消点赞
     */
    @Override
    public void click(String cookbookId, int flag, DataCallback<ClickRetBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("cookbookId", cookbookId);
        map.put("flag", flag);
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<ClickRetBean>> observable = mApi.click(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 发布/保存菜谱
     */
    @Override
    public void addCookbook(SubmitMenuBean submitBean, int status, DataCallback callback) {
        // A null bean fails at once through onFailure with a fixed message, and no request is
        // made.
        if (submitBean == null) {
            callback.onFailure("暂无可提交内容");
            return;
        }
        // A local map is used here, so the map field keeps whatever the last other request put in
        // it.
        Map<String, Object> map = BaseAPI.getAppMap();
        // The id is sent only when it is non-empty and EditMenuUtil.isTempId does not flag it, so
        // a recipe carrying such an id goes up without cookbookId.
        if (!TextUtils.isEmpty(submitBean.getCookbookId()) && !EditMenuUtil.isTempId(submitBean.getCookbookId())) {
            map.put("cookbookId", submitBean.getCookbookId());
        }
        map.put("cookbookName", StringUtils.valueOf(submitBean.getCookbookName()));
        map.put("cookbookBrief", StringUtils.valueOf(submitBean.getCookbookBrief()));
        map.put("cookbookIntroduce", StringUtils.valueOf(submitBean.getCookbookIntroduce()));
        map.put("language", LanguageUtil.getLanguage());
        // Only status 3 adds checkStatus=3; any other value sends no checkStatus key at all.
        if (status == 3) {
            map.put("checkStatus", 3);
        }
        // The video key is added only for a string that StringUtils.isNotEmptyString accepts.
        if (StringUtils.isNotEmptyString(submitBean.getCookbookMovie())) {
            map.put("cookbookMovie", submitBean.getCookbookMovie());
        }
        //菜谱可选配图
        if (submitBean.getCookbookPhotos() != null && submitBean.getCookbookPhotos().size() > 0) {
            // Each photo entry is reduced to MenuBeanUtil.getUid before sending, as
            // cookbookPhoto[0], cookbookPhoto[1] and so on, in list order.
            int size = submitBean.getCookbookPhotos().size();
            for (int i = 0; i < size; i++) {
                map.put("cookbookPhoto[" + i + "]", StringUtils.valueOf(MenuBeanUtil.getUid(submitBean.getCookbookPhotos().get(i))));
            }
        }
        //做菜步骤列表
        if (submitBean.getList() != null && submitBean.getList().size() > 0) {
            int size = submitBean.getList().size();
            for (int i = 0; i < size; i++) {
                StepBean bean = submitBean.getList().get(i);
                // Each step's fields use the step index as a prefix; for the second step, the
                // description goes under cookbookMakeList[1].describe. These fields pass through
                // StringUtils.valueOf, while empty is put as the boolean itself.
                map.put("cookbookMakeList[" + i + "].makeOrder", StringUtils.valueOf(bean.getMakeOrder()));
                map.put("cookbookMakeList[" + i + "].describe", StringUtils.valueOf(bean.getDescribe()));
                map.put("cookbookMakeList[" + i + "].level", StringUtils.valueOf(bean.getLevel()));
                map.put("cookbookMakeList[" + i + "].temperature", StringUtils.valueOf(bean.getTemperature()));
                map.put("cookbookMakeList[" + i + "].time", StringUtils.valueOf(bean.getTime()));
                map.put("cookbookMakeList[" + i + "].water", StringUtils.valueOf(bean.getWater()));
                map.put("cookbookMakeList[" + i + "].empty", bean.isEmpty());
                //菜谱步骤配图
                List<String> photos = bean.getPhoto();
                // Step photos nest a second index, so the first photo of the second step becomes
                // cookbookMakeList[1].photo[0]. A null photo list adds nothing for that step.
                if (photos != null) {
                    int len = photos.size();
                    for (int j = 0; j < len; j++) {
                        map.put("cookbookMakeList[" + i + "].photo[" + j + "]", StringUtils.valueOf(MenuBeanUtil.getUid(photos.get(j))));
                    }
                }
                //做菜步骤原料
                List<StepMaterialBean> materials = bean.getMaterial();
                if (materials != null) {
                    int len = materials.size();
                    for (int j = 0; j < len; j++) {
                        // Materials nest the same way: the second ingredient of the first step is
                        // sent as cookbookMakeList[0].material[1].materialName and
                        // cookbookMakeList[0].material[1].materialValue.
                        StepMaterialBean material = materials.get(j);
                        map.put("cookbookMakeList[" + i + "].material[" + j + "].materialName", StringUtils.valueOf(material.getMaterialName()));
                        map.put("cookbookMakeList[" + i + "].material[" + j + "].materialValue", StringUtils.valueOf(material.getMaterialValue()));

                    }
                }
            }
        }
        Observable observable = mApi.addCookbook(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 发布菜谱-图片上传
     */
    @Override
    public void addFile(List<String> file, DataCallback<AddFileBean> callback) {
        //压缩图片后生成body
        Map<String, Object> map = BaseAPI.getAppMap();
        // Collects one multipart body per image. It is final because the handlers below, which run
        // later, read and fill it.
        final HashMap<String, RequestBody> iMap = new HashMap<>();
        // With a null list nothing runs and the callback is never called. An empty list completes
        // at once and still sends a request with no image parts.
        if (file != null) {
            Observable.from(file).map(new Func1<String, RequestBody>() {
                @Override
                public RequestBody call(String s) {
                    // subscribeOn(Schedulers.io()) moves this compression off the main thread.
                    // Each compressed result is wrapped as a body labelled image/png.
                    return RequestBody.create(MediaType.parse("image/png"),
                            BitmapUtil.compress(s, 480, 800, 100));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RequestBody>() {
                                   @Override
                                   public void call(RequestBody file) {
                                       // The key closes the part name and appends a filename. When
                                       // a multipart encoder wraps it as name="key", each image
                                       // becomes a part named image with filename <hashCode>.png,
                                       // and keys stay distinct only as far as the bodies' hash
                                       // codes differ.
                                       iMap.put("image\"; filename=\"" + file.hashCode() + ".png", file);
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // An error while compressing ends the stream, so the
                                    // completion handler below does not run and no upload is sent.
                                    callback.onFailure("图片上传出错");
                                }
                            }, new Action0() {
                                @Override
                                public void call() {
                                    // Runs once, on the main thread, after every image body has
                                    // been put into iMap. Only then are the text map and all image
                                    // parts sent in a single request.
                                    Observable observable = mApi.addFile(map, iMap);
                                    BaseAPI.dispose(observable, callback);
                                }
                            });
        }

    }

    /**
     * 根据最近一次烹饪ids列表，查询最新的信息
     */
    @Override
    public void loadMachineMenu(int[] ids, DataCallback<ReturnDataBean<MachineMenuBean>> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        // Each id is sent as an int under cookbookId[i]; a null or empty array sends only the
        // language.
        if (ids != null && ids.length > 0) {
            int len = ids.length;
            for (int i = 0; i < len; i++) {
                map.put("cookbookId[" + i + "]", ids[i]);
            }
        }
        Observable<ReturnBean<ReturnDataBean<MachineMenuBean>>> observable = mApi.loadMachineMenu(map);
        BaseAPI.dispose(observable, callback);

    }

    /**
     * 删除指定ID菜谱
     *
     * @param cookbookId 菜谱编号
     * @param callback   回调接口
     */
    @Override
    public void deleteMenu(String cookbookId, DataCallback callback) {
        map = BaseAPI.getAppMap();
        map.put("cookbookId", cookbookId);
        map.put("language", LanguageUtil.getLanguage());
        Observable observable = mApi.deleteMenu(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 获取平台菜谱列表
     */
    @Override
    public void loadPlatformMenu(DataCallback<ReturnDataBean<PlatformMenu>> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        // This overload takes no paging or query string and calls MenuApi.loadPlatform rather than
        // loadMenu.
        Observable<ReturnBean<ReturnDataBean<PlatformMenu>>> observable = mApi.loadPlatform(map);
        BaseAPI.dispose(observable, callback);
    }

    @Override
    public void loadPlatformWithNoUse(List<String> ids, DataCallback<ReturnDataBean<String>> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        if (ids != null && ids.size() > 0) {
            int len = ids.size();
            for (int i = 0; i < len; i++) {
                // Ids go under cookbookIds[i], plural, unlike cookbookId[i] in loadMachineMenu.
                map.put("cookbookIds[" + i + "]", ids.get(i));
            }
        }
        Observable<ReturnBean<ReturnDataBean<String>>> observable = mApi.loadPlatformWithNoUse(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 用户统计
     */
    @Override
    public void submitStatistic(List<StatisticsBean> list, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        if (list != null && list.size() > 0) {
            int len = list.size();
            for (int i = 0; i < len; i++) {
                // Each record becomes four keys under list[i]; for two records, the keys run from
                // list[0].cookTime to list[1].machineCode. Values are put as the getters return
                // them, without StringUtils.valueOf.
                StatisticsBean bean = list.get(i);
                map.put("list[" + i + "].cookTime", bean.getCookTime());
                map.put("list[" + i + "].cookbookId", bean.getCookbookId());
                map.put("list[" + i + "].cookbookName", bean.getCookbookName());
                map.put("list[" + i + "].machineCode", bean.getMachineCode());
            }
        }
        Observable<ReturnBean<ReturnDataObjectBean>> observable = mApi.submitStatistic(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 分享结果回调
     */
    @Override
    public void shareSuccess(int fromWay, int whatShare, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("fromWay", fromWay);
        map.put("whatShare", whatShare);
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<ReturnDataObjectBean>> observable = mApi.shareSuccess(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 上报代替日志
     */
    @Override
    public void submitReplaceLog(List<ReplaceLogBean> list, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        if (list != null && list.size() > 0) {
            int len = list.size();
            for (int i = 0; i < len; i++) {
                ReplaceLogBean bean = list.get(i);
                map.put("list[" + i + "].machineCode", bean.getMachineCode());
                map.put("list[" + i + "].machineNumber", bean.getMachineNumber());
                // The mixed casing of replacedCookBookId and replacedCookbookName is part of the
                // key text sent, so changing either spelling changes the request.
                map.put("list[" + i + "].replacedCookBookId", bean.getReplacedCookBookId());
                map.put("list[" + i + "].replacedCookbookName", bean.getReplacedCookbookName());
                map.put("list[" + i + "].replacedTime", bean.getReplacedTime());
            }
        }
        Observable<ReturnBean<ReturnDataObjectBean>> observable = mApi.submitReplaceLog(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 用户菜谱
     *
     * @param pageNum  当前页
     * @param pageSize 每页数量
     */
    @Override
    public void listUserMenu(String userId, int pageNum, int pageSize, DataCallback<ReturnDataBean<MenuBean>> callback) {
        // Declared as a local HashMap, so this request does not touch the map field.
        HashMap<String, Object> map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        map.put("userId", userId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Observable<ReturnBean<ReturnDataBean<MenuBean>>> menuListObservable = mApi.listUserMenu(map);
        BaseAPI.dispose(menuListObservable, callback);
    }

    /**
     * 查询是否可以烹饪这道菜
     *
     * @param cookbookId  菜谱ID
     * @param machineCode 机器码
     * @param callback    回调
     */
    @Override
    public void queryCanCook(String cookbookId, String machineCode, DataCallback<QueryCanCookBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        map.put("cookbookId", cookbookId);
        // Sends the cookbookId and machineCode pair; the answer reaches the callback as a
        // QueryCanCookBean.
        map.put("machineCode", machineCode);
        Observable<ReturnBean<QueryCanCookBean>> observable = mApi.queryCanCook(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * Uses the same parameters as queryCanCook except machineCode, and is answered with a
     * QueryPointBean.
     */
    @Override
    public void queryCanConsume(String cookbookId, DataCallback<QueryPointBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        map.put("cookbookId", cookbookId);
        Observable<ReturnBean<QueryPointBean>> observable = mApi.queryCanConsume(map);
        BaseAPI.dispose(observable, callback);
    }
}
