// Stand-in for the marketing SDK's settings store (com.minevel.aiqua.sdk.repo.CreativeStudioRepo),
// which no registry serves: the values the SDK files of this tree read and write, kept in the
// SDK's SharedPreferences file. No user-server endpoint is set, so nothing is fetched from one.
package com.minevel.aiqua.sdk.repo

import android.content.Context
import com.minevel.aiqua.sdk.AppConfig

class CreativeStudioRepo(context: Context) {
    private val prefs = context.getSharedPreferences("minevel_creative_studio", Context.MODE_PRIVATE)

    fun setGeofencingCapable(capable: Boolean) {
        prefs.edit().putBoolean("geofencing_capable", capable).apply()
    }

    fun isGeofencingCapable(): Boolean = prefs.getBoolean("geofencing_capable", false)

    fun endpoint(): String? = prefs.getString("endpoint", null)

    fun appId(): String = prefs.getString("app_id", null) ?: AppConfig.appId

    fun exitPushKey(): String = prefs.getString("exit_push_key", null) ?: ""

    fun lastFetchTime(): Long = prefs.getLong("last_fetch_time", 0L)

    fun subType(): String = prefs.getString("sub_type", null) ?: ""

    fun subVersion(): String = prefs.getString("sub_version", null) ?: ""
}
