/*
 * Builds the one broadcast PendingIntent to GeofenceBroadcastReceiver that both registration and
 * removal use; the same request code and intent on each call yield a matching intent.
 */
package com.minevel.aiqua.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

internal object GeofencePendingIntents {
    fun buildPendingIntent(context: Context): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            1,
            Intent(context, GeofenceBroadcastReceiver::class.java),
            if (Build.VERSION.SDK_INT < 31) {
                PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_MUTABLE
            }
        )
    }
}
