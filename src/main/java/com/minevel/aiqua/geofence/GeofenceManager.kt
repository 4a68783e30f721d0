/*
 * Keeps the device's registered geofences in step with a list of circular geofences, usually
 * parsed from server JSON. Each update runs on its own coroutine. It first removes everything
 * registered under the shared broadcast PendingIntent. Only if that removal succeeds does it
 * register each new geofence in a separate request and log a geofence_updated event. Registration
 * failures for single geofences are sent as geofence_register_failed events, and the JSON entry
 * point also saves the list to storage.
 */
package com.minevel.aiqua.geofence

import android.content.Context
import com.minevel.aiqua.geofence.model.CircularGeofence
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.common.MinevelLogger.Loggers
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

internal class GeofenceManager(
    private val context: Context,
    private val geofencingClient: GeofencingClient,
    private val dispatcher: CoroutineDispatcher,
    private val geofenceStorage: GeofenceStorage
) {

    constructor(context: Context) : this(
        context,
        LocationServices.getGeofencingClient(context),
        Dispatchers.IO,
        GeofenceFileStore(context)
    )

    fun updateGeofences(circularGeofences: List<CircularGeofence>) {
        // deregister geofences and register new geofences
        CoroutineScope(dispatcher).launch {
            val deregisterResult = deregisterGeofences()
            // If removal failed, old geofences may still be registered, so the new list is not
            // added and no update event is logged.
            if (deregisterResult) {
                registerGeofences(circularGeofences)
                notifyGeofenceUpdated()
            }
        }.invokeOnCompletion {
            Loggers.d("Job for updating geofences is done")
        }
    }

    fun updateGeofencesFromJson(jsonObject: JSONObject) {
        val circularGeofences = parseGeofences(jsonObject) ?: return
        updateGeofences(circularGeofences)
        // Saving happens right after the launch and regardless of whether registration succeeds,
        // so the stored list can differ from what is actually registered.
        geofenceStorage.save(circularGeofences)
    }

    private suspend fun registerGeofences(circularGeofences: List<CircularGeofence>) {
        try {
            // Deregistration has already run by this point, so an empty list leaves the device
            // with no geofences at all.
            if (circularGeofences.isEmpty()) {
                Loggers.e("Geofence array is empty, skip registering")
                return
            }

            val pendingIntent = GeofencePendingIntents.buildPendingIntent(context)

            // Each geofence gets its own request, so one rejection does not block the rest. For
            // example, with three geofences where the second has an invalid region, toGeofence
            // returns null for it and the other two are still added.
            for (circularGeofence in circularGeofences) {
                val geofence = circularGeofence.toGeofence() ?: continue
                val geofences = ArrayList<Geofence>().apply { add(geofence) }
                val geofencingRequest = geofences.buildGeofencingRequest()
                try {
                    val voidTask = geofencingClient.addGeofences(geofencingRequest, pendingIntent)
                    if (voidTask == null) {
                        Loggers.e("The task for adding geofences is null")
                        continue
                    }
                    voidTask.await()
                    Loggers.d("Geofence: $geofence has been registered successfully")
                } catch (e: ApiException) {
                    val message = errorMessageFor(e.statusCode)
                    Loggers.e(e, "Failed to add geofence: $message")
                    reportRegisterFailure(circularGeofence, message)
                }
            }
        } catch (e: Exception) {
            Loggers.e(e, "Failed to add geofences: ${e.message}")
        }
    }

    private suspend fun deregisterGeofences(): Boolean {
        return try {
            val pendingIntent = GeofencePendingIntents.buildPendingIntent(context)
            // Removing by PendingIntent drops every geofence registered with that intent, which is
            // why both paths build it the same way.
            val voidTask = geofencingClient.removeGeofences(pendingIntent)
            if (voidTask == null) {
                Loggers.e("The task for removing geofences is null")
                return false
            }
            voidTask.await()
            Loggers.d("Geofences have been successfully removed")
            true
        } catch (e: Exception) {
            Loggers.e(e, "Exception occurred when removing geofences: ${e.message}")
            false
        }
    }

    private fun CircularGeofence.toGeofence(): Geofence? {
        return try {
            val builder = Geofence.Builder()
            // Builder errors such as an invalid radius are caught below, so a bad entry becomes
            // null and is skipped without a failure event.
            builder.setRequestId(this.id.toString())
            builder.setCircularRegion(this.latitude, this.longitude, this.radius)
            builder.setExpirationDuration(-1L) // never expire
            builder.setTransitionTypes(3)
            builder.build()
        } catch (e: Exception) {
            Loggers.e(e, "Exception occurred when converting CircularGeofence to Geofence")
            null
        }
    }

    private fun List<Geofence>.buildGeofencingRequest(): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        builder.setInitialTrigger(1)
        builder.addGeofences(this)
        return builder.build()
    }

    private fun notifyGeofenceUpdated() {
        AiquaSdk.getInstance(context).logEvent("geofence_updated")
    }

    private fun reportRegisterFailure(circularGeofence: CircularGeofence, error: String) {
        val info = JSONObject()
            .put("geofence_id", circularGeofence.id)
            .put("geofence_name", circularGeofence.name)
            .put("error", error)
        AiquaSdk.getInstance(context).logEventWithProperties("geofence_register_failed", info)
    }
}
