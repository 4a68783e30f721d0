/*
 * Helpers that turn geofencing status codes into names for failure events and parse server JSON
 * into lists of CircularGeofence.
 */
package com.minevel.aiqua.geofence

import com.minevel.aiqua.geofence.model.CircularGeofence
import com.minevel.common.MinevelLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun errorMessageFor(statusCode: Int): String {
    return when (statusCode) {
        1000 -> "GEOFENCE_SERVICE_NOT_AVAILABLE"
        1001 -> "GEOFENCE_TOO_MANY_GEOFENCES"
        1002 -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
        1004 -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
        1005 -> "GEOFENCE_REQUEST_TOO_FREQUENT"
        else -> "GEOFENCE_UNKNOWN_ERROR"
    }
}

fun parseGeofences(jsonObject: JSONObject): List<CircularGeofence>? {
    val geofencingJsonObject = jsonObject.optJSONObject("geofencing")
    // A null result means the payload has no geofencing section, and the caller then leaves the
    // existing geofences untouched.
    if (geofencingJsonObject == null) {
        return null
    } else {
        // A missing geofences array yields an empty list, which clears all registered geofences
        // and saves an empty list.
        val geofenceJsonArray = geofencingJsonObject.optJSONArray("geofences") ?: JSONArray()
        return ArrayList<CircularGeofence>().apply {
            for (i in 0 until geofenceJsonArray.length()) {
                try {
                    val geofenceJsonObject = geofenceJsonArray.getJSONObject(i)
                    add(CircularGeofence.parser.parse(geofenceJsonObject))
                } catch (e: JSONException) {
                    MinevelLogger.Loggers.e(e, "Failed to parse json to circular geofence: ${e.message}")
                }
            }
        }
    }
}
