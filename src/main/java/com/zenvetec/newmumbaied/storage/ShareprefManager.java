package com.zenvetec.newmumbaied.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the login and the cached dashboard values in one app-private preferences file. A key that
 * was never set reads as null.
 */
public class ShareprefManager {
    private static final String PREFS_NAME = "newmumbaied";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getExamData(String key, Context context) {
        return prefs(context).getString(key, null);
    }

    public static void setExamData(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }
}
