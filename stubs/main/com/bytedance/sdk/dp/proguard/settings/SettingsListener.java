// Stand-in for the content (short video) SDK (not rebuilt; no video is fetched): told by SettingsStore when the settings change.
package com.bytedance.sdk.dp.proguard.settings;

public interface SettingsListener {
    void oNotify(int event);
}
