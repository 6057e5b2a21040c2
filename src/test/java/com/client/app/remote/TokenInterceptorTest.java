/*
 * Sends two calls through an OkHttpClient whose first interceptor is TokenInterceptor. The second
 * interceptor records each request and answers 200 with an empty JSON body, so nothing goes over
 * the network. The stored token and language change between the calls. The test checks that each
 * request carries the values stored at the moment it was sent.
 */
package com.client.app.remote;

import static org.junit.Assert.assertEquals;

import com.lorvitix.classoverparent.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.PrefsHelper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Test
    public void everyRequestCarriesTheCurrentTokenAndLanguage() throws Exception {
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.get("application/json"), "{}")).build();
                })
                .build();
        MyApplication app = MyApplication.getInstance();
        PrefsHelper.putString(app, "token", "Bearer first");
        // close() releases the stubbed response; no lan is stored yet at this point.
        client.newCall(new Request.Builder().url("http://127.0.0.1/api/students").build()).execute().close();
        // A new sign-in reaches the very next request.
        PrefsHelper.putString(app, "token", "Bearer second");
        PrefsHelper.putString(app, "lan", "zh_CN");
        client.newCall(new Request.Builder().url("http://127.0.0.1/api/students").build()).execute().close();

        assertEquals("Bearer first", sent.get(0).header("Authorization"));
        // With no language stored, the lan header falls back to en.
        assertEquals("en", sent.get(0).header("lan"));
        assertEquals("Bearer second", sent.get(1).header("Authorization"));
        assertEquals("zh_CN", sent.get(1).header("lan"));
    }
}
