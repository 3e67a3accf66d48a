// Stand-in for the game's server (not rebuilt): a plain HTTP server on 127.0.0.1 (JDK HttpServer, test and
// start scope only) that answers every ApiService path with {"code":200,"msg":"","data":…} in the shapes of
// the app's own VOs and keeps simple per-run state. The app RSA-encrypts its JSON bodies, so this server
// reads none of them (amounts, page numbers and ids in them stay unknown to it); form bodies it reads.
package com.wy.chengyu.host

import com.cl.library.network.api.AdsInfo
import com.cl.library.network.api.ApiDefine
import com.cl.library.network.api.CheckIn
import com.cl.library.network.api.LotteryInfo
import com.cl.library.network.api.NextLevelInfo
import com.cl.library.network.api.PageInfo
import com.cl.library.network.api.ShopInfo
import com.cl.library.network.api.UserInfo
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

class StandInServer(@Volatile var ads: Boolean = false) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val gson = Gson()

    /** Base URL with the trailing slash Retrofit needs. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /** Paths asked for, in order (no leading slash, as in ApiDefine). */
    val requests = CopyOnWriteArrayList<String>()
    /** Headers of the last request, names in lower case. */
    @Volatile var lastHeaders: Map<String, String> = emptyMap()
    /** Form fields of every feedback (p1 content, p2 contact, p3 app). */
    val feedbacks = CopyOnWriteArrayList<Map<String, String>>()
    /** luckyId of every activity entry (i1). */
    val entries = CopyOnWriteArrayList<String>()
    /** path → msg: that path answers code 500 with msg until cleared. */
    val failing = ConcurrentHashMap<String, String>()

    // The user's state on the server; userId 0 = nobody logged in yet.
    @Volatile var userId = 0
    @Volatile var golden = 0
    @Volatile var progress = 0
    @Volatile var grade = 1
    @Volatile var parentId = 0
    /** The id the user types to bind an upper: it travels encrypted, so addUpper binds this one. */
    @Volatile var upperId = 100001
    /** Size of the user's downline. */
    @Volatile var team = 0
    @Volatile var checkIns = 0
    @Volatile var lastCheckIn = ""

    private val shopItems = (1..24).map {
        val names = listOf("话费充值卡", "视频会员月卡", "购物卡", "成语词典", "蓝牙耳机", "保温杯", "充电宝", "雨伞")
        ShopInfo(it, names[(it - 1) % names.size], "", 10 * it, 1 + (it - 1) / 8, 1, 100 - it)
    }
    /** pageNum travels encrypted: each list is served page by page in request order, again from page 1 after its last. */
    private val nextPage = HashMap<String, Int>()

    private class Refused(msg: String) : Exception(msg)

    init {
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ex.close()
            }
        }
    }

    /** Starts serving and points the app at this server (before RetrofitManager.service is first used); returns url. */
    fun start(): String {
        http.start()
        System.setProperty("chengyu.api", url)
        return url
    }

    fun stop() = http.stop(0)

    /** Forgets the run: state, logs and failures (the ad flag stays). */
    @Synchronized
    fun reset() {
        requests.clear(); feedbacks.clear(); entries.clear(); failing.clear(); nextPage.clear()
        lastHeaders = emptyMap()
        userId = 0; golden = 0; progress = 0; grade = 1; parentId = 0; team = 0; checkIns = 0; lastCheckIn = ""
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        requests += path
        lastHeaders = ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
        if (path == "activity.html") return send(ex, 200, "text/html; charset=utf-8", ACTIVITY_PAGE)
        val form = if (ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded"))
            body.split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = it.split('=', limit = 2) + ""
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            } else emptyMap()
        val reply = try {
            failing[path]?.let { throw Refused(it) }
            val data = answer(path, form) ?: return send(ex, 404, "text/plain", "no such path")
            mapOf("code" to 200, "msg" to "", "data" to data)
        } catch (e: Refused) {
            mapOf("code" to 500, "msg" to e.message)
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply))
    }

    @Synchronized
    private fun answer(path: String, form: Map<String, String>): Any? = when (path) {
        ApiDefine.ads -> AdsInfo(if (ads) 1 else 0, "")
        ApiDefine.lu1 -> url + "activity.html"
        ApiDefine.i1 -> { entries += form["luckyId"].orEmpty(); "" }
        ApiDefine.feedback -> { feedbacks += form; "" }
        ApiDefine.userlogin -> { if (userId == 0) userId = 10001; userId.toString() }
        ApiDefine.userinfo -> UserInfo("", "", "", "", golden, progress, parentId, grade)
        ApiDefine.putAnswer -> { golden += 100; progress += 1; "" }
        ApiDefine.countAdd, ApiDefine.addAdLog -> ""
        ApiDefine.update -> { grade += 1; "" }
        ApiDefine.lottery -> LotteryInfo(userId, Random.nextInt(8), "")
        ApiDefine.checkInDeail -> CheckIn(userId, checkIns, lastCheckIn)
        ApiDefine.checkInInsertLog -> {
            val today = LocalDate.now()
            if (lastCheckIn == today.toString()) throw Refused("今日已签到")
            checkIns = if (lastCheckIn == today.minusDays(1).toString()) checkIns + 1 else 1
            lastCheckIn = today.toString()
            CheckIn(userId, checkIns, lastCheckIn)
        }
        ApiDefine.addUpper -> {
            if (parentId != 0) throw Refused("已绑定上级")
            parentId = upperId
            1
        }
        ApiDefine.nextLevel -> page(path, (1..team).map { NextLevelInfo(userId * 100 + it, 300 * it, it, 1 + it % 3) })
        ApiDefine.shop -> page(path, shopItems)
        else -> null
    }

    private fun <T> page(path: String, all: List<T>, size: Int = 10): PageInfo<T> {
        val n = nextPage[path] ?: 1
        val last = n * size >= all.size
        nextPage[path] = if (last) 1 else n + 1
        return PageInfo(size, n, all.size, last, n == 1, all.drop((n - 1) * size).take(size))
    }

    private fun send(ex: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        /**
         * One server for the whole run: RetrofitManager keeps the first base URL it is given, so tests
         * share this one (reset() between them) rather than starting one each.
         */
        val shared: StandInServer by lazy { StandInServer().also { it.start() } }

        private const val ACTIVITY_PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>成语大抽奖</title></head>
<body><h3>看视频参与抽奖</h3>
<button onclick="window.hebapp.joinClick('1')">立即参与</button></body></html>"""
    }
}
