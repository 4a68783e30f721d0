package com.prinodex.mazu.ui.booking.passengerinfo

import app.tracking.AnalyticsTracker

/**
 * Reports each throwable's toString to AnalyticsTracker.logError as a (Throwable) -> Unit
 * callback.
 */
internal object LogErrorHandler : (Throwable) -> Unit {
  override fun invoke(err: Throwable) {
    AnalyticsTracker.logError(err.toString())
  }
}
