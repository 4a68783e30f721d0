/*
 * Immutable snapshot for the completed screen: a loading flag, plus response data and meta that
 * default to null.
 */
package viewmodel

import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedMeta
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedResp

data class MileagePurchaseAndTransferCompletedState(
    val isLoading: Boolean = false,
    val data: MileageCompletedResp? = null,
    val meta: MileageCompletedMeta? = null
)
