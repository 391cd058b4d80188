/*
 * OkHttp interceptor that rewrites the outgoing request to demand a cached response when
 * FrameConfig.isCache is set or the device reports no connection, then passes it down the chain.
 */
package com.garretix.library.interceptor;

import com.garretix.library.FrameConfig;
import com.garretix.library.utils.NetUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 网络请求缓存拦截器
 *
 */

public class CacheInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if(FrameConfig.isCache){
            // 在请求中配置了缓存
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        // 如果无网络连接，强制使用缓存数据,否则根据缓存策略使用数据
        if (!NetUtils.isConnected(FrameConfig.appContext)) {
            // FORCE_CACHE never touches the network, so if nothing usable is cached OkHttp answers
            // with a 504 response instead of failing with an exception.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }

}
