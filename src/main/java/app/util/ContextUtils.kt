package app.util

import android.content.Context
import c8.h_2
import com.lokalise.sdk.LokaliseResources
import logging.Logger

/**
 * Any exception or null from the lookup falls back to the raw terminal code.
 */
fun Context.getLocalizedTerminalName(terminalCode: String): String =
    runCatching {
        LokaliseResources(this).getStringByKey("lb_terminal_$terminalCode")
    }.getOrNull() ?: terminalCode

fun Context.isPlayStoreInstalled(): Boolean {
    val pkg = try {
        packageManager.getLaunchIntentForPackage("com.android.vending") != null
    } catch (e: Exception) {
        Logger.d("Play Store not installed")
        false
    }
    val gms = h_2.n().g(this) == 0
    // True only when both the launcher intent and the zero-result check hold.
    return pkg && gms
}
