// Stand-in for the Pangle ad SDK (not rebuilt; no ad is fetched or shown): constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
