/*
 * Takes the four responses that make up an order screen and pushes them into ApisDocViewModel. The
 * combined result is stored in the orderLive LiveData first, then the status and eligibility lists
 * are set, and only after that do the flight, selected-flight, city-pair and operated-by updates
 * run.
 */
package app.ancillary

import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaEligibilityResp

class OrderDataCombiner(private val viewModel: ApisDocViewModel) : (
    ItineraryOrderResp,
    ItineraryOrderMeta,
    AncillaryStatusResp,
    TalvoNiaEligibilityResp
) -> Unit {
    /**
     * Lets the instance be passed wherever a four-argument function is expected.
     */
    override fun invoke(data: ItineraryOrderResp, meta: ItineraryOrderMeta, statusData: AncillaryStatusResp, talvoNiaEligible: TalvoNiaEligibilityResp) {
        onDataLoaded(data, meta, statusData, talvoNiaEligible)
    }

    fun onDataLoaded(
        data: ItineraryOrderResp,
        meta: ItineraryOrderMeta,
        statusData: AncillaryStatusResp,
        talvoNiaEligible: TalvoNiaEligibilityResp,
    ) {
        viewModel.orderLive.order.setValue(data)
        viewModel.orderLive.meta.setValue(meta)
        viewModel.orderLive.status.setValue(statusData)
        // A null list from the response is stored as an empty list.
        viewModel.setStatusList(statusData.ancillaryStatus ?: emptyList())
        viewModel.setEligibilityList(talvoNiaEligible.eligibility ?: emptyList())
        // These updates run in this order, after the lists and LiveData above are set.
        viewModel.updateFlights()
        viewModel.updateSelectedFlight()
        viewModel.updateCityPair()
        viewModel.updateOperatedBy()
    }
}
