/*
 * OkHttp interceptor that adds Authorization and lan headers, read from stored preferences, to
 * every outgoing request.
 */
package com.client.app.remote;

import com.lorvitix.classoverparent.app.MyApplication;

import app.ui.util.PrefsHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 根据需要，可在拦截器中为请求添加头信息
 */

public class TokenInterceptor implements Interceptor {

    public String token;
    public String language;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Both values are reread on every request, so a new token or language applies to the next
        // call; the fields only keep the latest values read.
        token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
        language = PrefsHelper.getString2(MyApplication.getInstance(), "lan");
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", token)
                .addHeader("lan", language)
                .build());
    }

}
