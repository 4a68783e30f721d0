/*
 * Builds the state for an award booking details screen from the fragment's booking data, and loads
 * fare conditions on request. The initial state joins a passenger summary, a route summary,
 * baggage info for each passenger type and the redeem type from the shared view model. uiState
 * then lays the base loading flag over that state. loadFareConditions first checks the value kept
 * in saved state and publishes it as an event. Only when nothing is saved does it fetch from the
 * cart repository, storing the result before publishing the same event.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.theme.ContextFactory
import app.norlefen.NorleFenDetailsState
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsViewType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.cart.FareConditionsResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.dialog2.RedeemTypeViewModel
import app.binding2.createStateHolder

class NorleFenDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val contextFactory: ContextFactory,
    private val obtenixRepository: ObtenixRepository,
    private val cartRepository: RedemptionCartRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val dispatcherProvider: DispatcherProvider,
    val fragData: NorleFenDetailsFragData,
    sharedNorleFenViewModel: RedeemTypeViewModel
) : BaseViewModel() {

    /**
     * Kept in saved state under this key, so a loaded result survives recreation; null means not
     * loaded yet.
     */
    private val fareConditionState = savedStateHandle.createStateHolder<FareConditionsResp?>(
        "keyFareCondition",
        null
    )

    /**
     * Has no replay, so an event emitted while nothing collects fareConditionEventsFlow is lost.
     */
    private val fareConditionSharedFlow = MutableSharedFlow<FareConditionsEvents>()
    val fareConditionEventsFlow = fareConditionSharedFlow.asSharedFlow()

    private val mutableUiState = MutableStateFlow(
        NorleFenDetailsState(
            passengerCount = if (fragData.type == NorleFenDetailsViewType.AWARD_CONFIRM_DETAIL) {
                // The confirm view gets a breakdown by type; every other type gets a plural count,
                // e.g. three passengers gives the plural string formatted with 3.
                buildPassengerSummary()
            } else {
                contextFactory.formatRange(
                    R.plurals.cp_passenger_plural,
                    fragData.bookingDetail.passengers.size
                ).format(fragData.bookingDetail.passengers.size)
            },
            sectors = buildRouteSummary(),
            infoDataList = loadBaggageInfo(),
            redeemType = sharedNorleFenViewModel.getRedeemType()
        )
    )

    /**
     * initialValue reuses the base state, so isLoading keeps its default until loadingState is
     * combined in; with WhileSubscribed, combining stops when nobody collects.
     */
    val uiState =
        mutableUiState.combine(loadingState) { uiState, isLoading ->
            uiState.copy(isLoading = isLoading)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = mutableUiState.value
        )

    private fun buildPassengerSummary(): String {
        val summary = StringBuilder()
        // groupBy keeps first-seen order, so after sorting, the keys follow the type order, e.g.
        // two adults and a child give "<adult> x2, <child> x1" with localized labels.
        val passengersByType = fragData.bookingDetail.passengers.sortedBy { passenger -> passenger.type }.groupBy {
            it.type
        }
        passengersByType.keys.forEach { passengerType ->
            if (summary.isNotEmpty()) {
                summary.append(", ")
            }
            summary.append(contextFactory.getString(passengerType.lokalise))
                .append(" x").append(passengersByType[passengerType]?.size)
        }
        return summary.toString()
    }

    private fun buildRouteSummary(): String {
        val summary = StringBuilder()
        fragData.bookingDetail.bounds.forEachIndexed { i, segmentSummaries ->
            val depAirportCode = segmentSummaries.first().depAirport.airportCode
            val arrAirportCode = segmentSummaries.last().arrAirport.airportCode

            // Bounds are paired per line: odd indexes join with " / " and even ones start a new
            // line, so four bounds give "A-B / C-D\nE-F / G-H".
            if (i == 0) {
                //no-op
            } else if (i % 2 != 0) {
                summary.append(" / ")
            } else if (i % 2 == 0) {
                summary.append("\n")
            }

            summary.append("$depAirportCode-$arrAirportCode")
        }
        return summary.toString()
    }

    /**
     * Yields one baggage entry per passenger type, using the id of the first passenger of that
     * type.
     */
    private fun loadBaggageInfo() =
        fragData.bookingDetail.passengers.distinctBy { passenger ->
            passenger.type
        }.map { passenger ->
            utilitiesRepository.getPassengerBaggageInfoData(
                contextFactory,
                passenger.id,
                passenger.type,
                fragData.bookingDetail.bounds,
                fragData.bookingDetail.currencies,
                fragData.bookingDetail.airlines,
                fragData.bookingDetail.baggagePolicies
            )
        }

    fun loadFareConditions() {
        // A saved fare condition is published directly; only a missing one is passed on to the remote request
        val dbFlow = flow {
            emit(fareConditionState.value)
        }.transform { fareConditionFromDb ->
            fareConditionFromDb?.let {
                // Published from its own coroutine, so this transform emits nothing and the remote
                // request below never starts.
                viewModelScope.launch {
                    fareConditionSharedFlow.emit(FareConditionsEvents.FareConditionsLoaded(it))
                }
            } ?: run {
                // Only a missing value goes downstream, where it triggers the request.
                emit(fareConditionFromDb)
            }
        }.flowOn(dispatcherProvider.main)

        // The emitted value is ignored; an unauthorized failure is retried under the repository's
        // retry policy.
        dbFlow.transformLatest { _ ->
            emitAll(
                cartRepository.getFareConditions(fragData.cartId)
                    .retryWhen(obtenixRepository.retryWhenUnauthorized())
            )
        }.flowOn(dispatcherProvider.io).onResponse(
            dispatcherProvider.io,
            KAPIResponse<Any?>(loadingState, { response ->
                val data = (response as BaseResp<*, *>?)?.data as FareConditionsResp?
                fareConditionState.value = data
                // The loaded event fires only for non-null data.
                data?.let { resp ->
                    viewModelScope.launch {
                        fareConditionSharedFlow.emit(FareConditionsEvents.FareConditionsLoaded(resp))
                    }
                }
            }, { sendError(it) })
        ).launchIn(viewModelScope)
    }
}
