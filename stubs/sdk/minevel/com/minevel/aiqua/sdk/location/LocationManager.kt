// Stand-in for the marketing SDK's location checks (com.minevel.aiqua.sdk.location.LocationManager),
// which no registry serves: the checks GeofenceCapabilityChecker makes, answered from the device.
// Geofencing counts as enabled only while the SDK's tracking config collects location.
package com.minevel.aiqua.sdk.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.minevel.aiqua.sdk.AiquaSdk

class LocationManager(private val context: Context) {
    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isGeofencingEnabled(): Boolean = AiquaSdk.getInstance(context).dataTrackingConfig.collectLocation

    fun isLocationPermissionGranted(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun isBackgroundLocationPermissionGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    fun isLocationServiceEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
        return manager != null && LocationManagerCompat.isLocationEnabled(manager)
    }

    fun isPlayServicesAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    fun isGeofencingApiAvailable(): Boolean = true
}
