/*
 * Decides whether geofencing can run, by combining several LocationManager checks, and publishes
 * the result. refreshCapability evaluates the checks, records the outcome both as an SDK property
 * and in CreativeStudioRepo, and then returns it.
 */
package com.minevel.aiqua.geofence

import android.content.Context
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.aiqua.sdk.location.LocationManager
import com.minevel.aiqua.sdk.repo.CreativeStudioRepo
import com.minevel.common.MinevelLogger

internal class GeofenceCapabilityChecker(
    private val context: Context,
    private val locationManager: LocationManager
) {
    // All of these conditions must hold for geofencing to be usable
    private fun isGeofencingCapable(): Boolean {
        // && short-circuits, so the checks after the first failing one are not evaluated.
        return locationManager.isGeofencingEnabled() &&
            locationManager.isLocationPermissionGranted() &&
            locationManager.isBackgroundLocationPermissionGranted() &&
            locationManager.isLocationServiceEnabled() &&
            locationManager.isPlayServicesAvailable() &&
            locationManager.isGeofencingApiAvailable()
    }

    /**
     * Each call evaluates the checks again. The same value goes to both destinations, so they
     * agree after every refresh.
     */
    fun refreshCapability(): Boolean {
        val isCapable = isGeofencingCapable()
        AiquaSdk.getInstance(context).setProperty("aiq_geofencing_capable", isCapable)

        CreativeStudioRepo(context).setGeofencingCapable(isCapable)

        MinevelLogger.d("aiq_geofencing_capable: $isCapable")
        return isCapable
    }
}
