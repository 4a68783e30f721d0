/*
 * Sends a submit error's toString text to AnalyticsTracker.logError and does not rethrow it.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import app.tracking.AnalyticsTracker

object SubmitErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AnalyticsTracker.logError(error.toString())
    }
}
