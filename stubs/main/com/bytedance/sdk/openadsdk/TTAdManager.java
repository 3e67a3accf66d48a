// Stand-in for the Pangle ad SDK (not rebuilt; no ad is fetched or shown): makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
