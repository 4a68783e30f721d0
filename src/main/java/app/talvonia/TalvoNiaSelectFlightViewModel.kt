/*
 * Builds a flight-selection screen for upgrades. On creation it requests upgrade eligibility for
 * the current trip, then turns the itinerary order held by the shared trip view model into one
 * group per bound, each listing its flights as cards that are selectable according to the
 * eligibility response. Both repository calls report loading through loadingState, which is merged
 * into uiState, and both send failures to sendError. checkAvailability later queries one chosen
 * flight and publishes the response on events. The itinerary order is read once at construction,
 * so the shared trip view model must already hold it by then.
 */
package app.talvonia

import app.base.BaseViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.core2.LocaleManager
import app.util.formatMediumDate
import app.util.formatTime
import app.util.isTrue
import app.util.orZero
import app.util.AmountParser
import app.util.parseLocalDateTime
import apierror.MyTripViewModel
import androidx.lifecycle.viewModelScope
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaSelectFlightData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaEligibilityResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.data.repository.TalvoNiaRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

class TalvoNiaSelectFlightViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val talvoNiaRepository: TalvoNiaRepository,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val sharedObtenixViewModel: ObtenixSessionViewModel
) : BaseViewModel() {

    /**
     * Only the eligibility success path writes this. Its own isLoading is never set here, because
     * uiState replaces it with the base loading flag.
     */
    private val state = MutableStateFlow(TalvoNiaSelectFlightState())

    // Mirrors the base loading flag into the exposed UI state.
    val uiState = combine(state, loadingState) { state, isLoading ->
        state.copy(isLoading = isLoading)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = state.value
    )

    /**
     * This snapshot is taken once, when the view model is built, so later changes to orderRespLive
     * are not seen. If the value is null, flightData stays null even after eligibility succeeds.
     */
    private val itineraryOrder = sharedMyTripViewModel.orderRespLive.value as ItineraryOrderResp?

    private val eventChannel = MutableSharedFlow<TalvoNiaAvailabilityResp?>()
    /**
     * The shared flow has no replay, so an availability result emitted while nothing collects is
     * dropped rather than kept for a later subscriber.
     */
    val events = eventChannel.asSharedFlow()

    init {
        // The request runs immediately, so uiState shows a null flightData until the eligibility
        // call succeeds.
        loadEligibility()
    }

    private fun loadEligibility() {
        // A missing trip token or bearer token is sent as an empty string instead of skipping the
        // call.
        talvoNiaRepository.getUpgradeEligibilityFlow(
            sharedMyTripViewModel.tripTokenLive.value ?: "",
            sharedObtenixViewModel.getBearerToken() ?: ""
        ).onResponse(
            dispatcher = dispatcherProvider.io,
            resp = KAPIResponse(
                isShowLoading = loadingState,
                onSuccess = { resp ->
                    val data = itineraryOrder?.flightInformation?.bounds?.map { bound ->
                        val origin = bound.getFlights().first().departure?.airport ?: ""
                        // The group is labelled from the first flight's departure to the last
                        // flight's arrival, so a bound A→B, B→C gives A and C. The bound must hold
                        // at least one flight, since first() and last() throw on an empty list.
                        val destination = bound.getFlights().last().arrival?.airport ?: ""
                        // Each bound becomes one group, in the order of the order's bounds.
                        TalvoNiaSelectFlightData(
                            depAirportCode = origin,
                            arrAirportCode = destination,
                            flightDataList = bound.getFlights().map { flight ->
                                val segment =
                                    CabinLabelFlightCardData.Segment(
                                        flight.displayedMarketingFlightNo,
                                        flight.departure?.airport ?: "",
                                        flight.arrival?.airport ?: ""
                                    )
                                // One card per flight, each with a single segment. canTalvoNia
                                // is true only when an eligibility entry has this flight's id and
                                // canUpgrade true; missing response data gives false.
                                CabinLabelFlightCardData(
                                    id = flight.id ?: "",
                                    segments = listOf(segment),
                                    duration = AmountParser.parseDuration(flight.duration),
                                    departureDate = flight.departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatMediumDate(LocaleManager.getCurrentLocale()) ?: "",
                                    arrivalDate = flight.arrival?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatMediumDate(LocaleManager.getCurrentLocale()) ?: "",
                                    departureTime = flight.departure?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime() ?: "",
                                    arrivalTime = flight.arrival?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime() ?: "",
                                    cabinName = CabinType.fromCode(flight.cabin ?: "")
                                        ?.cabinName.orZero(),
                                    cabinCode = flight.cabin ?: "",
                                    isMixedCabin = false,
                                    canSelect =
                                        (resp.data as TalvoNiaEligibilityResp?)?.eligibility?.any { it.flightId == flight.id && it.canUpgrade.isTrue() }
                                            .isTrue(),
                                    flightCarbonEmissions = listOf(),
                                    hasInvalidCarbonEmissions = false,
                                    showCarbonEmissions = false,
                                    carbonSum = 0
                                )
                            }
                        )
                    }
                    state.update {
                        // The new list replaces any earlier one as a whole, and uiState picks it
                        // up through combine.
                        it.copy(flightData = data)
                    }
                },
                onFailure = { sendError(it) }
            )
        ).launchIn(viewModelScope)
    }

    /**
     * This sends the refresh token, not the bearer token used for eligibility. Each call starts
     * its own collection, so overlapping calls can emit their results in whatever order they
     * finish.
     */
    fun checkAvailability(flightId: String) {
        talvoNiaRepository.getUpgradeAvailabilityFlow(
            sharedMyTripViewModel.tripTokenLive.value ?: "",
            sharedObtenixViewModel.getRefreshToken() ,
            flightId,
        ).onResponse(
            dispatcher = dispatcherProvider.io,
            resp = KAPIResponse(
                isShowLoading = loadingState,
                onSuccess = { resp ->
                    viewModelScope.launch {
                        // emit suspends, so it is launched in viewModelScope from the callback. A
                        // null data value is emitted as it is.
                        eventChannel.emit(resp.data)
                    }
                },
                onFailure = { sendError(it) }
            )
        ).launchIn(viewModelScope)
    }
}
