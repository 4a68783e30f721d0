/*
 * Builds the first-class service screen state and runs traveler authorization. On construction it
 * finds the flight in the shared trip view model, sets one flag per airport service when the
 * departure or arrival airport matches, and stores the title and the order's travelers.
 * selectTraveler only records the chosen traveler. authorizeTraveler gathers the traveler's
 * e-ticket number, names and trip token, then sends the request on the IO dispatcher. On success
 * it emits a one-shot AuthEvent through effects, and on failure it passes the error to sendError.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import androidx.lifecycle.viewModelScope
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import app.mytrip.firstclass.FirstClassServiceState
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

class FirstClassServiceViewModel(
    title: String,
    private val flightId: String,
    private val sharedViewModel: MyTripViewModel,
    private val myTripRepository: MyTripRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val dispatcherProvider: DispatcherProvider
) : ApiErrorViewModel() {

    /**
     * Starts as a default state and is replaced once in init, then changed only by copy in
     * selectTraveler.
     */
    private val _uiState = MutableStateFlow(FirstClassServiceState())
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects effects is dropped.
     */
    private val _effects = MutableSharedFlow<AuthEvent>()
    val effects = _effects.asSharedFlow()

    companion object {
        // Matched with any/in, so the flag is set when either airport equals any listed code.
        private val taipeiCodes = listOf("TPE")
        private val taiwanCodes = listOf("TW")
    }

    init {
        // A null flight leaves both codes empty, so every flag is false. With TPE to LAX, only the
        // TPE and LAX flags are true.
        val flight = sharedViewModel.findFlight(flightId)
        val departureCode = flight?.departure?.airport.orEmpty()
        val arrivalCode = flight?.arrival?.airport.orEmpty()
        // 往返地包含TPE
        val airportCodes = listOf(departureCode, arrivalCode)
        val showTPEShuttleService = airportCodes.any { it in taipeiCodes }
        // 往返地包含LAX
        val showLAXPrivateLoungeService = "LAX" in airportCodes
        //  往返地包含SFO
        val showSFOShuttleService = "SFO" in airportCodes
        // 往返地包含SEA
        val showSEAShuttleService = "SEA" in airportCodes
        // 往返地包含SIN
        val showSINShuttleService = "SIN" in airportCodes
        // 往返地包含BKK
        val showBKKShuttleService = "BKK" in airportCodes

        // Read once here, so later changes to the order are not reflected in travelerList.
        val travelers = sharedViewModel.orderRespLive.value?.travelers.orEmpty()

        _uiState.value = FirstClassServiceState(
            appBarTitle = title,
            showTPEShuttleService = showTPEShuttleService,
            showLAXPrivateLoungeService = showLAXPrivateLoungeService,
            showSFOShuttleService = showSFOShuttleService,
            showSEAShuttleService = showSEAShuttleService,
            showSINShuttleService = showSINShuttleService,
            showBKKShuttleService = showBKKShuttleService,
            travelerList = travelers
        )
    }

    /**
     * Passing null clears the current selection.
     */
    fun selectTraveler(traveler: ItineraryOrderResp.Traveler?) {
        _uiState.update { it.copy(currentTraveler = traveler) }
    }

    fun authorizeTraveler(traveler: ItineraryOrderResp.Traveler?) {
        // A null traveler or no e-ticket document for this flight gives an empty number, and the
        // request is still sent.
        val eticketNo = myTripRepository.getETicketTravelDocument(
            travelDocuments = traveler?.travelDocuments,
            flightId = flightId
        )?.id.orEmpty()
        val lastName = traveler?.name?.lastName.orEmpty()
        val firstName = traveler?.name?.firstName.orEmpty()
        val travelerId = traveler?.id.orEmpty()
        val tripToken = sharedViewModel.tripTokenLive.value.orEmpty()

        // The returned flow does nothing until launchIn collects it in viewModelScope.
        myTripRepository.firstClassAuthForSecretary(
            tripToken,
            eticketNo,
            lastName,
            firstName
        ).onResponse(
            dispatcher = dispatcherProvider.io,
            resp = KAPIResponse(
                isShowLoading = loadingState,
                onSuccess = {
                    viewModelScope.launch {
                        // A missing body or token gives an empty token, and the event is still
                        // emitted.
                        val token = it.data?.token.orEmpty()

                        // emit suspends, so it runs in its own coroutine launched in
                        // viewModelScope.
                        _effects.emit(
                            AuthEvent.OnFirstClassAuthResult(
                                token = token,
                                travelerId = travelerId
                            )
                        )
                    }
                },
                onFailure = { sendError(it) }
            )
        ).launchIn(
            viewModelScope
        )
    }
}
