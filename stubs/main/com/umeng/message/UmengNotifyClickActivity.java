// Stand-in for the Umeng analytics/push SDK (not rebuilt; nothing is collected or sent): the activity a tapped notification opens; a message in the intent's "body" extra is handed to
// onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    public static final String MESSAGE_BODY = "body";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(MESSAGE_BODY)) onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
