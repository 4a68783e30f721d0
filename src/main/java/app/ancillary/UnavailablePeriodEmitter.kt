/*
 * Sends the error message to the reader result flow as a request to show the unavailable-period
 * dialog.
 */
package app.ancillary

import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.mytrip.reader.ReaderResult

class UnavailablePeriodEmitter(
    private val viewModel: ApisDocViewModel,
    private val model: APIErrorModel
) {
    suspend fun emit() {
        val f = viewModel.readerResultFlow
        // A null message is replaced by an empty string.
        f.emit(ReaderResult.ShowUnAvailablePeriodErrorDialog(model.message ?: ""))
    }
}
