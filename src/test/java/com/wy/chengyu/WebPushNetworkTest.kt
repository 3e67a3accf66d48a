/*
 * Tests the web screen and its JS bridge, push routing and the request layer. Push bodies go in as
 * the "body" extra of MipushTestActivity, and opened resolves the resulting implicit intent to
 * WebViewActivity and builds it to see which URL it loads. The network part encrypts with
 * AndroidRSAUtil and RequestParse, decrypts with a generated key pair, and checks headers and
 * failures through the test server and BaseVM.
 */
package com.wy.chengyu

import android.content.Intent
import android.view.View
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.BaseResponse
import com.cl.library.network.BaseVM
import com.cl.library.network.api.ApiDefine
import com.cl.library.network.intcepter.RequestParse
import com.cl.library.utils.AndroidRSAUtil
import com.wy.chengyu.push.MipushTestActivity
import com.wy.chengyu.ui.WebViewActivity
import com.wy.chengyu.ui.setting.FeedBackActivity
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

/** The web page and its JS bridge, push routing, and the network layer under every request. */
class WebPushNetworkTest : AppTestBase() {

    @Test
    fun activityBannerOpensThePageWhoseBridgeEntersAfterTheRewardAd() {
        loggedIn(ads = true)
        val main = start<MainActivity>()
        waitFor("activity banner") { main.binding.ivChou.visibility == View.VISIBLE }
        // The banner's tap opens activity.html under the test server's URL.
        tap(main.binding.ivChou)
        val web = follow<WebViewActivity>()
        val page = server.url + "activity.html"
        val webView = web.webView!!
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // onPageFinished is called by hand, and the toolbar then takes the web view's title.
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        assertEquals(webView.title, web.binding.toolbar.tvTitle.text.toString())

        // What the page's button calls: hebapp.joinClick('1').
        (shadowOf(webView).getJavascriptInterface("hebapp") as WebViewActivity).joinClick("1")
        // The join call leads, after the reward ad, to an entry with id "1" on the server and a
        // success toast.
        waitFor("entry") { toast() == "参与成功！" }
        assertEquals(listOf("1"), server.entries)
    }

    /**
     * Builds MipushTestActivity with the given string as its "body" extra and returns it after
     * setup.
     */
    private fun push(body: String): MipushTestActivity =
        Robolectric.buildActivity(MipushTestActivity::class.java, Intent(app, MipushTestActivity::class.java).putExtra("body", body)).setup().get()

    /** Builds the screen an implicit intent resolves to, as the system would. */
    private fun opened(intent: Intent): WebViewActivity {
        // resolveActivity must pick WebViewActivity for the intent before the screen is built with
        // it, so the manifest's filter is checked as well.
        assertEquals(WebViewActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun pushRoutesHttpLinksThroughTheWebViewRouteAndOtherLinksAsThey() {
        // With hadMainActivity false, the push starts main as well as the route.
        App.hadMainActivity = false
        val link = "http://127.0.0.1/news?id=3&from=push"
        // An http link in body.custom is wrapped into the webview route, with the URL-encoded link
        // as url, and the push screen finishes.
        assertTrue(push("""{"body":{"custom":"$link"}}""").isFinishing)
        val route = shadowOf(app).nextStartedActivity // the last one started comes first
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("idaiapp://common/webview?url=" + java.net.URLEncoder.encode(link, "utf-8"), route.dataString)
        // Built from the route, WebViewActivity loads the decoded link.
        assertEquals(link, shadowOf(opened(route).webView).lastLoadedUrl)

        // With main there, only the route; a link that is not http goes as it is.
        start<MainActivity>()
        shadowOf(app).clearNextStartedActivities()
        push("""{"body":{"custom":"idaiapp://common/webview?url=fuwu.html"}}""")
        val other = shadowOf(app).nextStartedActivity
        // url=fuwu.html resolves to the asset page, and only that one activity is started.
        assertEquals("file:///android_asset/fuwu.html", shadowOf(opened(other).webView).lastLoadedUrl)
        assertNull(shadowOf(app).nextStartedActivity)

        // An empty object, text that is not JSON and a body without custom each finish the screen
        // with nothing started.
        for (bad in listOf("{}", "not json", """{"body":{}}""")) assertTrue(push(bad).isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun bodiesAreEncryptedInKeySizedBlocksThatDecryptBack() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        val key = AndroidRSAUtil.getPublicKey(Base64.getEncoder().encodeToString(pair.public.encoded))
        // 300 characters, 3 bytes each in UTF-8: 900 bytes, 8 blocks of at most 117.
        val text = "成语接龙".repeat(75)
        val sealed = Base64.getDecoder().decode(AndroidRSAUtil.publicEncrypt(text, key))
        // A 1024-bit key gives 128 output bytes per block, so 8 blocks make 1024 bytes.
        assertEquals(8 * 128, sealed.size)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        // Each 128-byte chunk is decrypted alone and the results are joined before comparing. A
        // block boundary falling inside a character's three bytes still matches.
        val opened = sealed.toList().chunked(128).flatMap { cipher.doFinal(it.toByteArray()).toList() }.toByteArray()
        assertArrayEquals(text.toByteArray(), opened)

        // The app's own bodies: Base64 of whole 128-byte blocks (the app's key is 1024 bits).
        val body = Buffer().also { RequestParse.commonParse(mutableMapOf("p" to "x".repeat(250))).writeTo(it) }.readUtf8()
        // The 250-character value must fill exactly 3 whole blocks.
        assertEquals(3 * 128, Base64.getDecoder().decode(body).size)
    }

    @Test
    fun requestsCarryVersionAndTokenAndFailuresToastAndThrow() {
        loggedIn()
        // The token must come back as the authorizations header, along with version 1.3.5.
        PreferenceWarp.token = "tok-42"
        val feedback = start<FeedBackActivity>()
        server.failing[ApiDefine.feedback] = "提交太频繁"
        feedback.binding.etContent.setText("好玩")
        feedback.binding.etContract.setText("qq 1")
        tap(feedback.binding.btnSubmit)
        // A refused feedback only toasts the server's message and keeps the screen open.
        waitFor("refusal") { toast() == "提交太频繁" }
        assertFalse(feedback.isFinishing)
        assertEquals("1.3.5", server.lastHeaders["version"])
        assertEquals("tok-42", server.lastHeaders["authorizations"])

        val vm = BaseVM()
        // post returns the data of a 200 response and throws an Error for 500. The toast
        // afterwards still shows the earlier message, so the 500's message was not toasted.
        assertEquals("d", vm.post(BaseResponse(200, "", "d")))
        assertThrows(Error::class.java) { vm.post(BaseResponse(500, "静默", "d")) }
        assertEquals("提交太频繁", toast())
    }
}
