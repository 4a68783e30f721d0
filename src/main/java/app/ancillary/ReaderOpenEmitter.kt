/*
 * Emits an OpenReader result, carrying the auth response, to the view model's reader result flow.
 */
package app.ancillary

import com.prinodex.mazu.core.model.local.mytrip.reader.ReaderResult
import com.prinodex.mazu.core.model.remote.mytrip.reader.ReaderAuthResp

class ReaderOpenEmitter(
    private val viewModel: ApisDocViewModel,
    private val resp: ReaderAuthResp
) {
    suspend fun emit() {
        val f = viewModel.readerResultFlow
        f.emit(ReaderResult.OpenReader(resp))
    }
}
