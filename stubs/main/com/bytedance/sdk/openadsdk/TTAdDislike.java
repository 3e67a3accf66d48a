// Stand-in for the Pangle ad SDK (not rebuilt; no ad is fetched or shown): the "not interested" menu's callback type.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onCancel();

        void onSelected(int position, String value, boolean enforce);
    }
}
