// Stand-in for the marketing SDK's geofence model (com.minevel.aiqua.geofence.model.CircularGeofence),
// which no registry serves: the fields, JSON form and parser the geofence files of this tree use.
package com.minevel.aiqua.geofence.model

import org.json.JSONObject

data class CircularGeofence(
    val id: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("name", name)
        .put("latitude", latitude)
        .put("longitude", longitude)
        .put("radius", radius.toDouble())

    fun interface Parser {
        /** Throws JSONException when a field is missing. */
        fun parse(json: JSONObject): CircularGeofence
    }

    companion object {
        @JvmField
        val parser = Parser { json ->
            CircularGeofence(
                json.getLong("id"),
                json.optString("name"),
                json.getDouble("latitude"),
                json.getDouble("longitude"),
                json.getDouble("radius").toFloat(),
            )
        }
    }
}
