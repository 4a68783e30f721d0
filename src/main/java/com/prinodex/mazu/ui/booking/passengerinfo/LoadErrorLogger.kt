/*
 * Sends a load error's toString text to AnalyticsTracker.logError and does not rethrow it.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import app.tracking.AnalyticsTracker

object LoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AnalyticsTracker.logError(error.toString())
    }
}
