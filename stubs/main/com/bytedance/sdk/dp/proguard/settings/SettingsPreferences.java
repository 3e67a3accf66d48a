// Stand-in for the content (short video) SDK (not rebuilt; no video is fetched): real behaviour, keeps a setting in the app's SharedPreferences.
package com.bytedance.sdk.dp.proguard.settings;

import android.content.Context;

public class SettingsPreferences {
    public static void save(Context context, String key, String value) {
        context.getSharedPreferences("dp_settings", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
