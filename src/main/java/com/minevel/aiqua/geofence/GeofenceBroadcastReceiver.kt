/*
 * Receives geofencing broadcasts and turns enter and exit transitions into analytics events, then
 * flushes them. onReceive drops broadcasts that have a null context, an error, or no triggering
 * geofences. For the rest, processGeofencingEvent loads the stored geofences from
 * GeofenceFileStore off the main thread and matches each trigger to a stored CircularGeofence by
 * request id. Each match goes to logGeofenceTransitionEvent, which builds the location and
 * geofence properties and logs them through AiquaSdk. goAsync holds the broadcast open until the
 * coroutine completes.
 */
package com.minevel.aiqua.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.minevel.aiqua.geofence.model.CircularGeofence
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.common.MinevelLogger
import com.google.android.gms.location.GeofencingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

internal class GeofenceBroadcastReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context?, intent: Intent?) {
		if (context == null) {
			MinevelLogger.w("Context in GeofenceBroadcastReceiver is null")
			return
		}
		// A null intent gives a null event, and then nothing happens.
		val event = intent?.let { GeofencingEvent.fromIntent(it) }
		event?.let {
			event.let {
				// Error events log the message mapped from the error code and stop here.
				if (it.hasError()) {
					val errorMessage = errorMessageFor(it.errorCode)
					MinevelLogger.e(errorMessage)
					return
				} else {
					val triggeringGeofences = it.triggeringGeofences
					if (triggeringGeofences.isNullOrEmpty()) {
						// Log the error.
						MinevelLogger.e("No geofence trigger found")
						return
					}
					processGeofencingEvent(context, it)
				}
			}
		}
	}

	private fun processGeofencingEvent(context: Context, event: GeofencingEvent) {
		MinevelLogger.d("Start processing geofencing event:${event.triggeringGeofences},${event.geofenceTransition}")
		val scope = CoroutineScope(Dispatchers.Main)
		// onReceive returns before this coroutine completes, so goAsync keeps the broadcast alive
		// until the coroutine finishes.
		val pendingResult = goAsync()
		scope.launch {
			val triggers = event.triggeringGeofences.orEmpty()
			when (event.geofenceTransition) {
				// 1: enter, 2: exit
				1, 2 -> {
					// The file read runs under Dispatchers.IO, then resumes in the scope's context.
					val storedGeofences = withContext(Dispatchers.IO) {
						GeofenceFileStore(context).load()
					}
					// Stored ids are converted to strings and compared with each trigger's request
					// id. A null stored list or a missing match only logs a warning.
					triggers.forEach { trigger ->
						val geofence = storedGeofences?.firstOrNull { it.id.toString() == trigger.requestId }
						geofence?.let {
							logGeofenceTransitionEvent(context, it, event)
						} ?: run {
							MinevelLogger.w("No matched geofence in local storage for id: ${trigger.requestId}")
						}
					}

				}
				else -> return@launch
			}
			// Only enter and exit transitions reach this point. Other transitions return early
			// from the coroutine and skip the flush, but invokeOnCompletion still finishes the
			// pending result.
			MinevelLogger.d("Before flushing geofencing events")
			AiquaSdk.getInstance(context).flush()
		}.invokeOnCompletion { pendingResult.finish() }
	}

	private fun logGeofenceTransitionEvent(context: Context, geofence: CircularGeofence, event: GeofencingEvent) {
		// For transitions other than 1 or 2 both strings stay empty, but processGeofencingEvent
		// only calls this method for those two.
		var geofenceTransition = ""
		var eventName = ""
		when(event.geofenceTransition) {
			// enter
			1 -> {
				geofenceTransition = "GEOFENCE_TRANSITION_ENTER"
				eventName = "geofence_enter"
			}
			// exit
			2 -> {
				geofenceTransition = "GEOFENCE_TRANSITION_EXIT"
				eventName = "geofence_exit"
			}
		}

		try {
			// With no triggering location, no event is logged.
			val location = event.triggeringLocation ?: return
			MinevelLogger.d("Receive $geofenceTransition triggered by geofence:${geofence.id} | ${geofence.name}")
			val eventProperties = JSONObject()
			eventProperties.put("latitude", location.latitude)
			eventProperties.put("longitude", location.longitude)
			eventProperties.put("altitude", location.altitude)
			eventProperties.put("accuracy", location.accuracy)
			eventProperties.put("speed", location.speed)
			// Location time is in milliseconds, so dividing by 1000 gives whole seconds, for
			// example 125000 becomes 125.
			eventProperties.put("timestamp", location.time / 1000)
			// This packs id, latitude, longitude and radius into one string joined by '|'.
			eventProperties.put("geofence_config", "${geofence.id}|${geofence.latitude}|${geofence.longitude}|${geofence.radius}")
			eventProperties.put("geofence_id", geofence.id)
			eventProperties.put("geofence_name", geofence.name)
			eventProperties.put("geofence_latitude", geofence.latitude)
			eventProperties.put("geofence_longitude", geofence.longitude)
			eventProperties.put("geofence_radius", geofence.radius)
			AiquaSdk.getInstance(context).logEvent(eventName, eventProperties)
		} catch (e: JSONException) {
			MinevelLogger.w(e, "JSONException in logGeofenceTransitionEvent")
		}
	}
}
