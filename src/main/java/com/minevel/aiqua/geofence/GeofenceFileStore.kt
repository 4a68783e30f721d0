/*
 * Persists the circular geofence list as a JSON array in a single file in the app's files
 * directory. save serializes every geofence and overwrites the file. load reads the file back and
 * parses the entries one at a time. Both methods catch exceptions and log them instead of
 * throwing.
 */
package com.minevel.aiqua.geofence

import android.content.Context
import com.minevel.aiqua.geofence.model.CircularGeofence
import com.minevel.common.MinevelLogger
import java.io.File
import org.json.JSONArray
import org.json.JSONException

internal class GeofenceFileStore(private val context: Context): GeofenceStorage {
	private val fileName = "minevel_geofences.json"

	override fun save(geofences: List<CircularGeofence>) {
		try {
			val geofenceArray = JSONArray()
			geofences.forEach { geofence ->
				geofenceArray.put(geofence.toJson())
			}
			// writeText replaces the previous contents, so each save keeps only the list passed
			// in.
			File(context.filesDir, fileName).writeText(geofenceArray.toString())
			MinevelLogger.d("Geofence data have been stored")
		} catch (exception: Exception) {
			MinevelLogger.e(exception, "An exception occurred while saving geofencing data")
		}
	}

	override fun load(): List<CircularGeofence>? {
		try {
			MinevelLogger.d("Start loading geofences")
			val file = File(context.filesDir, fileName)
			// A missing file gives null instead of an empty list. A file that holds an empty array
			// gives an empty list.
			if (file.exists()) {
				val geofences = ArrayList<CircularGeofence>()
				val jsonString = file.readText()
				JSONArray(jsonString).also {
					(0 until it.length()).forEach { index ->
						try {
							// An entry that fails with a JSONException is logged and skipped, so
							// the remaining entries still load.
							val geofenceJson = it.getJSONObject(index)
							val geofence = CircularGeofence.parser.parse(geofenceJson)
							geofences.add(geofence)
						} catch (exception: JSONException) {
							MinevelLogger.e("An exception occurred converting string to geofence")
						}
					}
				}
				MinevelLogger.d("Finish loading geofences: ${geofences.size}")
				return geofences
			}
		}catch (exception: Exception) {
			MinevelLogger.e(exception, "An exception occurred while loading geofencing data")
		}
		// Reached when the file is missing or when an exception escapes the per-entry handling,
		// such as a malformed top-level array.
		return null
	}
}
