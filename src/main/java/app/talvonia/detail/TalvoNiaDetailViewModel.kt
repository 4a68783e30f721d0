/*
 * Builds the upgrade detail screen's state once, at construction: the total miles from the given
 * data and one row per traveler in the shared trip's order. Every row repeats the same flight's
 * number, airports, departure date, upgrade cabin and per-person miles. The state is set only in
 * its initializer, so later changes to the shared order are not picked up.
 */
package app.talvonia.detail

import apierror.MyTripViewModel
import app.base.BaseViewModel
import app.core2.PassengerFormatter
import app.util.formatMediumDate
import app.util.parseLocalDateTime
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailData
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailsUiData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Details of one upgrade with miles: the total miles and one row per traveler of the trip the
 * shared my-trip view model holds, for the upgraded flight.
 */
class TalvoNiaDetailViewModel(
    private val detailData: TalvoNiaDetailData,
    private val sharedMyTripViewModel: MyTripViewModel,
) : BaseViewModel() {

    /**
     * details() runs here while the view model is being built, so the shared order must already be
     * loaded. With no order or no travelers, the list is empty.
     */
    private val state = MutableStateFlow(
        TalvoNiaDetailUiState(totalMileage = detailData.totalMileage, details = details())
    )
    val uiState: StateFlow<TalvoNiaDetailUiState> = state.asStateFlow()

    private fun details(): List<TalvoNiaDetailsUiData> {
        // This lookup is done once for all rows. If no flight matches, the flight fields fall back
        // to empty strings and the route reads " - ".
        val flight = sharedMyTripViewModel.findFlight(detailData.flightId)
        return sharedMyTripViewModel.orderRespLive.value?.travelers?.map { traveler ->
            TalvoNiaDetailsUiData(
                paxName = PassengerFormatter.formatName(
                    traveler.name?.lastName ?: "",
                    traveler.name?.firstName ?: ""
                ),
                frequentFlyer = traveler.getFrequentFlyerByFlightId(detailData.flightId),
                flightNo = flight?.displayedMarketingFlightNo ?: "",
                depToArrAirport = "${flight?.departure?.airport ?: ""} - ${flight?.arrival?.airport ?: ""}",
                depDate = flight?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatMediumDate() ?: "",
                upgradeCabin = detailData.upgradeCabinCode,
                mileagePerPerson = detailData.mileagePerPerson,
            )
        } ?: emptyList()
    }
}
