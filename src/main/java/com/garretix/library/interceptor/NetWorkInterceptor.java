package com.garretix.library.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 网络拦截器，让 GET 响应可以写入缓存
 *
 * Runs as a network interceptor, so only for requests that go to the server. A successful GET
 * answer is marked storable with max-age 0: OkHttp keeps it in the FrameClient cache, online
 * requests still go to the server every time, and a FORCE_CACHE request (CacheInterceptor,
 * offline or FrameConfig.isCache) can be answered from it. POSTs are never cached by OkHttp.
 */
public class NetWorkInterceptor implements Interceptor {

    private static final String CACHE_CONTROL = "public, max-age=0";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!"GET".equals(request.method()) || !response.isSuccessful()) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", CACHE_CONTROL)
                .build();
    }
}
