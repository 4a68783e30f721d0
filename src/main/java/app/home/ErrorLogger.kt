/*
 * Sends each throwable's string form to the analytics tracker as an error message.
 */
package app.home

import app.tracking.AnalyticsTracker

val ErrorLogger = { e: Throwable ->
  AnalyticsTracker.instance.logErrorMessage(e.toString())
}
