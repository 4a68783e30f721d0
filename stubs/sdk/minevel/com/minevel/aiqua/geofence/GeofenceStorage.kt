// Stand-in for the marketing SDK's geofence storage interface
// (com.minevel.aiqua.geofence.GeofenceStorage), which no registry serves: what GeofenceFileStore
// implements and GeofenceManager calls.
package com.minevel.aiqua.geofence

import com.minevel.aiqua.geofence.model.CircularGeofence

internal interface GeofenceStorage {
    fun save(geofences: List<CircularGeofence>)

    fun load(): List<CircularGeofence>?
}
