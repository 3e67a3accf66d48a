// Stand-in for the content (short video) SDK (not rebuilt; no video is fetched): the draw widget's options, which the plain stand-in fragment has no use for.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }
}
