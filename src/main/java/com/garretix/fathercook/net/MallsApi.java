package com.garretix.fathercook.net;

import com.garretix.fathercook.beans.WebTokenBean;
import com.garretix.library.network.ReturnBean;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 配方商城相关接口
 */

public interface MallsApi {
    /**
     * 获取跳转网页所需的令牌
     */
    @POST("app/cookbookAppToWebToken/getNextToken.do")
    Observable<ReturnBean<WebTokenBean>> loadWebToken(@QueryMap Map<String, Object> params);
}
