// Stand-in for the marketing SDK's cache (com.minevel.common.CacheStorage), which no registry
// serves: JSON values with a lifetime in seconds, kept in the SDK's SharedPreferences file.
package com.minevel.common

import android.content.Context
import org.json.JSONObject

class CacheStorage(context: Context) {
    private val prefs = context.getSharedPreferences("minevel_cache", Context.MODE_PRIVATE)

    fun getJSONObject(key: String, defaultValue: JSONObject?): JSONObject? {
        val expiresAt = prefs.getLong("$key.expires", 0L)
        if (System.currentTimeMillis() > expiresAt) return defaultValue
        return prefs.getString(key, null)?.let { runCatching { JSONObject(it) }.getOrNull() } ?: defaultValue
    }

    fun putJSONObject(key: String, value: JSONObject, ttlSeconds: Int) {
        prefs.edit()
            .putString(key, value.toString())
            .putLong("$key.expires", System.currentTimeMillis() + ttlSeconds * 1000L)
            .apply()
    }
}
