package com.garretix.fathercook.net;

import com.alibaba.fastjson.JSONObject;
import com.garretix.fathercook.beans.GuideBean;
import com.garretix.fathercook.beans.LaunchBean;
import com.garretix.fathercook.beans.StartVideoBean;
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 主要接口API
 */

public interface MainApi {
    /**
     * 获取版本信息
     *
     * @return 版本信息
     */
    @POST("app/androidApk/checkVersion.do")
    Observable<ReturnBean<JSONObject>> checkVersion(@QueryMap Map<String, Object> params);

    /**
     * 获取首页引导图
     *
     * @param params 参数
     * @return 引导页
     */
    @POST("webConfig/getAppStudyList.do")
    Observable<ReturnBean<ReturnDataBean<GuideBean>>> loadGuide(@QueryMap Map<String, Object> params);

    /**
     * 获取起播页
     */
    @POST("webConfig/getStartPage.do")
    Observable<ReturnBean<LaunchBean>> loadLaunch(@QueryMap Map<String, Object> params);

    /**
     * 获取起播页视频
     */
    @POST("webConfig/getStartUpVidelUrl.do")
    Observable<ReturnBean<StartVideoBean>> loadStartVideo(@QueryMap Map<String, Object> params);

    /**
     * 获取升级信息
     *
     * @return 升级信息
     */
    @POST("androidApk/downloadApp.do")
    Observable<ReturnBean<JSONObject>> upload(@QueryMap Map<String, Object> params);
}
