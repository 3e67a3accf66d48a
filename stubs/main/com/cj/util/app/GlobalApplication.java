// Replacement for com.cj.util (utility library not served by any registry): real behaviour, an Application that hands out its context.
package com.cj.util.app;

import android.app.Application;
import android.content.Context;

public class GlobalApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
