/*
 * Parses a JSON string into three share fields when the object is built. Null, empty or malformed
 * input leaves all three null, because init swallows the JSONException. A key missing from valid
 * JSON gives an empty string.
 */
package com.renvevan.lovetowatch.ltw.model.bean

import org.json.JSONException
import org.json.JSONObject

/**
 * 分享数据，从 JSON 字符串中解析 `mediaShareUrl`、`coverUrl` 和 `videoDesc`
 */
data class KsShareData(val shareDataJsonStr: String?) {

    var mediaShareUrl: String? = null

    var coverUrl: String? = null

    var videoDesc: String? = null

    init {
        try {
            val jo = JSONObject(shareDataJsonStr ?: "")
            parseJson(jo)
        } catch (e: JSONException) {
        }
    }

    private fun parseJson(jo: JSONObject) {
        mediaShareUrl = jo.optString("mediaShareUrl")
        coverUrl = jo.optString("coverUrl")
        videoDesc = jo.optString("videoDesc")
    }

}
