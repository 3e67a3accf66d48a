// Stand-in for the Umeng analytics/push SDK (not rebuilt; nothing is collected or sent): one agent per app; onAppStart has no push channel to report to.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() {
    }
}
