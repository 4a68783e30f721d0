// Stand-in for the marketing SDK's settings store (com.minevel.aiqua.sdk.repo.CreativeStudioRepo),
// which no registry serves: the geofencing flag GeofenceCapabilityChecker writes, kept in the
// SDK's SharedPreferences file.
package com.minevel.aiqua.sdk.repo

import android.content.Context

class CreativeStudioRepo(context: Context) {
    private val prefs = context.getSharedPreferences("minevel_creative_studio", Context.MODE_PRIVATE)

    fun setGeofencingCapable(capable: Boolean) {
        prefs.edit().putBoolean("geofencing_capable", capable).apply()
    }

    fun isGeofencingCapable(): Boolean = prefs.getBoolean("geofencing_capable", false)
}
