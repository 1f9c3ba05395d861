package com.zenvetec.newmumbaied.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the dashboard server. On this machine stubs/dashboard_server.py stands in for
 * that server on port 8089.
 */
public class RetrofitClient {
    public static final String BASE_URL = "http://localhost:8089/";

    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Callbacks run on the main thread, as they do on a device, since they touch views.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
