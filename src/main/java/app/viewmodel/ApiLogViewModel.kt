/*
 * Sends error messages to the analytics tracker.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.data.repository.ApiLogRepository

class ApiLogViewModel(
    private val apiLogRepository: ApiLogRepository,
    private val trackingManager: AnalyticsTracker
) : BaseViewModel() {

    fun logMessage(errorMessage: String, code: String?) {
        // When no code is supplied, the message is logged with the value "FE".
        trackingManager.logErrorMessage(message = errorMessage, value = code ?: "FE")
    }
}
