/*
 * Logs each OkHttp request's method and URL. It then logs either the IO failure or the response's
 * status, final URL, elapsed time and whether it was served only from cache.
 */
package com.garretix.library.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 请求日志拦截器
 *
 * Logs one line per request and one per response (or failure); bodies are left unread, so the
 * response passes on unchanged.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        // nanoTime gives a monotonic interval. It is truncated to whole milliseconds below, so 1.8
        // ms logs as 1ms.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- FAILED " + request.url() + ": " + e);
            // Rethrown so the caller still sees the failure; only the log line is added.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // Marked as cache only when OkHttp had a cached response and made no network call; a
        // conditional revalidation has both and is not marked.
        String source = response.cacheResponse() != null && response.networkResponse() == null
                ? " (cache)" : "";
        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " "
                + response.request().url() + " (" + tookMs + "ms)" + source);
        return response;
    }
}
