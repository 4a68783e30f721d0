/*
 * Sealed outcome: show an unavailable-period error message, or open the reader with its auth
 * response.
 */
package com.prinodex.mazu.core.model.local.mytrip.reader

import com.prinodex.mazu.core.model.remote.mytrip.reader.ReaderAuthResp

sealed interface ReaderResult {
    data class ShowUnAvailablePeriodErrorDialog(val message: String) : ReaderResult
    data class OpenReader(val readerAuthResp: ReaderAuthResp) : ReaderResult
}
