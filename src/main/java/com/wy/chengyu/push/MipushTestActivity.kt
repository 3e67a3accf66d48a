/*
 * Opens from a push notification click, forwards to the route carried in the message, then closes
 * itself. onCreate reports the app start to PushAgent. onMessage parses the intent's body extra
 * and starts MainActivity when App.hadMainActivity is false. It then hands the route to
 * RouteForward.schemeForward.
 */
package com.wy.chengyu.push

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.umeng.message.PushAgent
import com.umeng.message.UmengNotifyClickActivity
import com.wy.chengyu.App
import com.wy.chengyu.MainActivity

import org.json.JSONObject

class MipushTestActivity : UmengNotifyClickActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
        Log.i("gdsgsadgsadgsadgasg", "pushTestAcitivty onCreate")
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        try {
            val body = intent.getStringExtra("body")
            Log.i("gdsgsadgsadgsadgasg", "body:      " + body)
            // The body extra must be JSON with a nested body object holding a string custom, e.g.
            // {"body":{"custom":"<route>"}}; anything else throws and is only logged, so nothing
            // opens.
            val msg = JSONObject(body)
            val bodyMsg = msg.getJSONObject("body")
            val scheme = bodyMsg.getString("custom")
            Log.i("gdsgsadgsadgsadgasg", "scheme:      " + scheme)
            if (!App.hadMainActivity) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            RouteForward.schemeForward(this, scheme)//跳转
        } catch (e: Exception) {
            Log.i("gdsgsadgsadgsadgasg", "Exception:      " + e)
        }
        // Runs after both success and failure, so this activity never stays on screen.
        finish()
    }

    companion object {
        private val TAG: String = MipushTestActivity::class.java.name
    }
}
