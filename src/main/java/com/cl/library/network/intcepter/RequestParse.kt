/*
 * Builds JSON request bodies from a parameter map. commonParse adds the stored userId, serialises
 * the map with fastjson and logs the result. It then either encrypts the JSON with a fixed RSA
 * public key or sends it as plain text, and labels both as application/json in UTF-8.
 */
package com.cl.library.network.intcepter

import com.alibaba.fastjson.JSONObject
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.utils.AndroidRSAUtil
import com.cl.library.utils.LogUtil

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestParse {

    companion object {

        fun commonParse(map: MutableMap<String, in Any>, encr: Boolean = true): RequestBody {

            // This writes into the caller's map and overwrites any userId entry that is already
            // there.
            map["userId"] = PreferenceWarp.userId
            val json = JSONObject.toJSONString(map)
            LogUtil.i("http_net 请求的参数hashmap", json)
            // encr defaults to true, so callers get the encrypted body unless they pass false.
            return if (encr) {
                val publicKey =
                    AndroidRSAUtil.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCh+mQ/2rMeXfuuIn3qyorD1SkbLBwdaGfAqjuDZ1GlMJ/Iy5s98xJiP2UDBigfFSbusrUOgmpQ4+WJ+cJAHwi/gza4H/3JfW2QFY1WQ7z2ljG6MzMKqoQ4uIVNJ+MGJx1zSAwGHtogD255dehQiTGTce4uv849mPHRaFUJalFVKQIDAQAB")
                AndroidRSAUtil.publicEncrypt(json, publicKey).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            } else {
                json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            }
        }

    }

}
