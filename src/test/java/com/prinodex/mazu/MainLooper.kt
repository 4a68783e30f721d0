package com.prinodex.mazu

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (where the view models observe, while the backend answers on other
 * threads) until [done] or the time is up.
 */
fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
