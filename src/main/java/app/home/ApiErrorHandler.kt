/*
 * Holds an error handler that accepts an API error and does nothing.
 */
package app.home

import com.prinodex.mazu.core.model.local.api.APIErrorModel

object ApiErrorHandler {
    fun handleError(apiErrorModel: APIErrorModel) {

    }
}
