/*
 * Lazily created singleton holding one OkHttpClient with a disk cache, body-level logging and
 * custom interceptors; createService builds Retrofit service proxies on top of that shared client.
 * The cache folder is resolved before the constructor runs, because field initializers execute
 * first.
 */
package com.garretix.library.network;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.garretix.library.FrameConfig;
import com.garretix.library.interceptor.LoggingInterceptor;
import com.garretix.library.interceptor.NetWorkInterceptor;
import com.garretix.library.utils.BaseUrlUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**

 * description:retrofit 客户端

 */

public class FrameClient {

    private OkHttpClient httpClient;

    private static FrameClient frameClient;

    //设置缓存目录
    File httpCacheDirectory = new File(getDiskCacheDir(FrameConfig.appContext), (FrameConfig.cachePath));

    //构造方法
    private FrameClient(){
        //添加日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies. It runs before LoggingInterceptor
        // because OkHttp runs application interceptors in the order they are added.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //打印缓存地址
        Log.e("cache", "缓存路径：" + httpCacheDirectory);
        //配置缓存与拦截器
        httpClient = new OkHttpClient.Builder()
                .cache(new Cache(httpCacheDirectory, FrameConfig.cacheSize))
                .addInterceptor(loggingInterceptor)
                //自定义拦截器
                .addInterceptor(new LoggingInterceptor())
                .addNetworkInterceptor(new NetWorkInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }
    //使用单例模式
    public static synchronized FrameClient getInstance(){
        // Synchronized check-then-create, so concurrent first calls still build only one client
        // and one cache.
        if(null == frameClient){
            frameClient = new FrameClient();
        }
        return frameClient;
    }

    //创建服务
    public <T> T createService(Class<T> service) {
        // A fresh Retrofit is built on each call, so the base URL is read each time, while all
        // services share httpClient and its cache.
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(BaseUrlUtil.getBaseUrl());
        retrofit.client(httpClient);
        //添加RxJava
        retrofit.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        //添加Gson
        retrofit.addConverterFactory(GsonConverterFactory.create());
        return retrofit.build().create(service);
    }

    /**
     * Returns the app cache directory only when external storage is both unmounted and removable;
     * otherwise it returns null. In that case new File(null, cachePath) resolves cachePath as a
     * path on its own.
     */
    private File getDiskCacheDir(Context context) {
        File cacheFile = null;
        //外存未挂载且外存可移除时，使用内部缓存目录
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                Environment.isExternalStorageRemovable()) {
            cacheFile = context.getCacheDir();
        }
        return cacheFile;
    }
}
