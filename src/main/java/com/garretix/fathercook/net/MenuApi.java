package com.garretix.fathercook.net;

import com.google.gson.JsonObject;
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
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 菜谱API
 */

public interface MenuApi {
    /**
     * 获取首页菜单
     *
     * @return 首页菜单
     */
    @GET("app/cookbookMain/getRecommend.do")
    Observable<ReturnBean<HomeMenuBean>> loadHomeMenu(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取平台菜谱
     *
     * @return 平台菜单
     */
    @GET("app/cookbookDetail/list.do")
    Observable<ReturnBean<ReturnDataBean<MenuBean>>> loadMenu(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取我的菜谱
     *
     * @return 我的菜单
     */
    @GET("app/cookbookMain/getMyNewCookbook.do")
    Observable<ReturnBean<ReturnDataBean<MenuBean>>> loadMineMenu(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取食材分类
     *
     * @param params 参数
     * @return 食材分类
     */
    @GET("app/cookbookClassify/list.do")
    Observable<ReturnBean<ReturnDataBean<FoodClassifyBean>>> loadFoodClassify(@QueryMap Map<String, Object> params);

    /**
     * 获取食材列表
     *
     * @param params 参数
     * @return 食材
     */
    @GET("app/material/list.do")
    Observable<ReturnBean<ReturnDataBean<FoodBean>>> loadFood(@QueryMap Map<String, Object> params);

    /**
     * 获取菜谱详情
     *
     * @return 菜谱详情
     */
    @GET("app/cookbookDetail/getCookbookDetail.do")
    Observable<ReturnBean<MenuDetailsDataBean>> loadMenuDetails(@QueryMap Map<String, Object> queryMap);

    /**
     * 提交烹饪记录
     */
    @POST("app/cookLog/add.do")
    Observable<ReturnBean<ReturnDataObjectBean>> submitStatistic(@QueryMap Map<String, Object> queryMap);

    /**
     * 查询是否可以烹饪
     */
    @POST("cookbookMain/canCook.do")
    Observable<ReturnBean<QueryCanCookBean>> queryCanCook(@QueryMap Map<String, Object> queryMap);


    /**
     * 查询是否可以消费积分
     */
    @POST("cookbookMain/canConsume.do")
    Observable<ReturnBean<QueryPointBean>> queryCanConsume(@QueryMap Map<String, Object> queryMap);


    /**
     * 查询机器个性化或者自定义菜谱
     */
    @POST("app/cookbookDetail/listCookbooks.do")
    Observable<ReturnBean<ReturnDataBean<MachineMenuBean>>> loadMachineMenu(@QueryMap Map<String, Object> queryMap);

    /**
     * 查询200道菜
     */
    @POST("app/cookbookDetail/listMax200CookBook.do")
    Observable<ReturnBean<ReturnDataBean<PlatformMenu>>> loadPlatform(@QueryMap Map<String, Object> queryMap);


    /**
     * 添加菜谱
     */
    @POST("app/cookbookMain/add.do")
    Observable<ReturnBean<JsonObject>> addCookbook(@QueryMap Map<String, Object> queryMap);


    /**
     * 根据ID查询菜谱
     */
    @POST("app/cookbookDetail/listCookbookByIds.do")
    Observable<ReturnBean<ReturnDataBean<String>>> loadPlatformWithNoUse(@QueryMap Map<String, Object> queryMap);


    /**
     * 提交更换机器记录
     */
    @POST("machineReplacedLog/addMachineReplacedLog.do")
    Observable<ReturnBean<ReturnDataObjectBean>> submitReplaceLog(@QueryMap Map<String, Object> queryMap);


    /**
     * 添加图片
     */
    @Multipart
    @POST("file/addFile.do")
    Observable<ReturnBean<AddFileBean>> addFile(@QueryMap Map<String, Object> queryMap, @PartMap Map<String, RequestBody> params);

    /**
     * 加载搜索历史
     */
    @POST("app/userkeyword/getUserkeywords.do")
    Observable<ReturnBean<HistorySearchBean>> loadHistorySearch(@QueryMap Map<String, Object> params);

    /**
     * 保存搜索历史
     */
    @POST("app/userkeyword/updateUserkeywords.do")
    Observable<ReturnBean<ReturnDataObjectBean>> updateHistorySearch(@QueryMap Map<String, Object> params);

    /**
     * 获取热搜词
     */
    @POST("app/hotkeyword/getHotkeywords.do")
    Observable<ReturnBean<ReturnDataBean<HotSearchBean>>> loadHotSearch(@QueryMap Map<String, Object> params);

    /**
     * 获取我的菜谱列表
     */
    @POST("cookbookDetail/listCookbookByUserIdAndLanguage.do")
    Observable<ReturnBean<ReturnDataBean<MenuBean>>> listUserMenu(@QueryMap Map<String, Object> params);

    /**
     * 上传分享成功
     */
    @POST("share/shareSuccess.do")
    Observable<ReturnBean<ReturnDataObjectBean>> shareSuccess(@QueryMap Map<String, Object> params);

    /**
     * 收藏
     */
    @POST("app/cookbookFavourite/favourite.do")
    Observable<ReturnBean<CollectRetBean>> collect(@QueryMap Map<String, Object> params);

    /**
     * 点赞
     */
    @POST("app/cookbookFavourite/clickGood.do")
    Observable<ReturnBean<ClickRetBean>> click(@QueryMap Map<String, Object> params);


    /**
     * 删除自己添加的菜谱
     */
    @POST("app/cookbookMain/delete.do")
    Observable<ReturnBean<JsonObject>> deleteMenu(@QueryMap Map<String, Object> params);

}
