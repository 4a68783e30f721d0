// Stand-in for the marketing SDK's preference store (com.minevel.aiqua.sdk.PreferenceStore), which
// no registry serves: the reads and writes the SDK files of this tree make, in the SDK's own
// SharedPreferences file, plus the user id (a UUID made once per install) and the SDK version.
package com.minevel.aiqua.sdk

import android.content.Context
import java.util.UUID

object PreferenceStore {
    private const val FILE = "minevel_sdk"
    private const val VERSION = "stand-in"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? = prefs(context).getString(key, defaultValue)

    @JvmStatic
    fun getLong(context: Context, key: String, defaultValue: Long): Long = prefs(context).getLong(key, defaultValue)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean = prefs(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?, context: Context) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun userId(context: Context): String =
        getString(context, "user_id", null) ?: UUID.randomUUID().toString().also { putString("user_id", it, context) }

    @JvmStatic
    fun version(): String = VERSION
}
