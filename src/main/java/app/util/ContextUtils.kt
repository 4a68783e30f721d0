/*
 * Two Context helpers: one looks up a terminal's localized name from Lokalise under a prefixed key
 * and falls back to the raw code, the other reports whether the Play Store and Google Play
 * services are both usable.
 */
package app.util

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.lokalise.sdk.LokaliseResources
import logging.Logger

fun Context.getLocalizedTerminalName(terminalCode: String): String =
    runCatching {
        // An exception or a null result from the lookup both yield terminalCode unchanged.
        LokaliseResources(this).getStringByKey("lb_terminal_$terminalCode")
    }.getOrNull() ?: terminalCode

fun Context.isPlayStoreInstalled(): Boolean {
    val pkg = try {
        packageManager.getLaunchIntentForPackage("com.android.vending") != null
    } catch (e: Exception) {
        Logger.d("Play Store not installed")
        false
    }
    val gms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    // True only when both the launcher intent and the services check hold.
    return pkg && gms
}
