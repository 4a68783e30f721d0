/*
 * Routes a payment-details response to one of two view-model flows: noServicesFlow when it lists
 * no services, otherwise quareTiaFlow with the response and meta wrapped together.
 */
package app.ancillary

import com.prinodex.mazu.core.model.local.mytrip.quaretia.QuareTiaFragData
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp
import com.prinodex.mazu.core.model.remote.mytrip.quaretia.PaymentDetailsMeta

class QuareTiaEmitter(
    private val resp: PaymentDetailsResp,
    private val viewModel: ApisDocViewModel,
    private val meta: PaymentDetailsMeta
) {
    suspend fun emit() {
        // A null services list counts as empty, so it also takes the no-services path.
        val hasNoServices = (resp.services ?: emptyList()).isEmpty()
        if (hasNoServices) {
            viewModel.noServicesFlow.emit(Unit)
        } else {
            val dat =
                QuareTiaFragData(
                    resp,
                    meta,
                )
            viewModel.quareTiaFlow.emit(dat)
        }
    }
}
