/*
 * Backs a miles calculator screen: it holds the chosen partner airline, cabin and departure and
 * arrival airports, validates them, and asks the repository for distance and redeemable miles.
 * Every edit goes through mutableState, and the public state adds the loading flag from the base
 * class. Each setter that changes an input also drops any earlier result. searchMiles first runs
 * isInputValid, which writes the error flags, and only then starts the request. A success stores a
 * MilesCalculatorResult and a failure goes to sendError.
 */
package app.miles

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import dispatcher.DispatcherProvider
import app.theme.AppColors
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.remote.utilities.MilesCalculatorResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class MilesSearchViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    // core state
    private val mutableState = MutableStateFlow(MilesCalculatorState())

    /**
     * stateIn starts from the mutableState value at construction and keeps the combine running for
     * 5000 ms after the last subscriber leaves, so a quick resubscribe does not restart it.
     */
    val state = mutableState.combine(loadingState) { current, isLoading ->
        current.copy(isLoading = isLoading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), mutableState.value)

    init {
        // The default partner is the first element of the first pair in the list, or an empty
        // string when the list is empty.
        mutableState.update { current ->
            current.copy(
                partnerList = utilitiesRepository.getPartnerList(),
                selectedPartnerAirline = utilitiesRepository.getPartnerList().firstOrNull()?.first ?: ""
            )
        }
    }

    // =============================================================================
    // Public Actions
    // =============================================================================

    fun setCabin(cabin: CabinType) {
        // Choosing a cabin clears the cabin error flag straight away and drops any shown result.
        mutableState.update {
            it.copy(
                selectedCabin = cabin, isQualaLioError = false, milesCalculatorResult = null
            )
        }
    }

    fun setAirports(
        departure: GlobalAirport?,
        arrival: GlobalAirport?,
    ) {
        // A new departure resets the arrival field to its empty hint look and nulls
        // arrGlobalAirport, so the user must pick the arrival again. The departure field keeps its
        // hints and colour and only gets new texts.
        departure?.let { departureAirport ->
            mutableState.update { currentState ->
                currentState.copy(
                    airportState = currentState.airportState.copy(
                        depAirportUIData = withAirport(
                            airport = departureAirport,
                            current = currentState.airportState.depAirportUIData,
                        ),
                        arrAirportUIData = GlobalAirportUIData(
                            airportHint = R.string.hint_to_airport,
                            nameHint = R.string.hint_to_airport_name,
                            airportText = "",
                            nameText = "",
                            errMsg = R.string.err_booking_to_unselected,
                            isError = false,
                            airportColor = AppColors.ivory,
                        ),
                    ),
                    depGlobalAirport = departureAirport, arrGlobalAirport = null,
                    milesCalculatorResult = null
                )
            }
        }

        // Runs after the departure block, so an arrival passed together with a departure survives
        // that reset; a new arrival drops the old result too.
        arrival?.let { arrivalAirport ->
            mutableState.update { currentState ->
                currentState.copy(
                    airportState = currentState.airportState.copy(
                        arrAirportUIData = withAirport(
                            airport = arrivalAirport, current = currentState.airportState.arrAirportUIData
                        )
                    ), arrGlobalAirport = arrivalAirport, milesCalculatorResult = null
                )
            }
        }
    }

    fun setPartnerAirline(partnerAirline: String) {
        // Picking the partner that is already selected does nothing, so the current inputs and
        // result are kept.
        if (partnerAirline != state.value.selectedPartnerAirline) {
            mutableState.update {
                // Replaces the whole state with defaults, so airports, cabin, error flags and any
                // result are cleared. Only the newly chosen partner and the partner list are kept.
                MilesCalculatorState(partnerList = it.partnerList, selectedPartnerAirline = partnerAirline)
            }
        }
    }

    fun swapAirports() {
        val departure = state.value.depGlobalAirport
        val arrival = state.value.arrGlobalAirport

        // Swapping needs both airports. If either is null the call does nothing, and no error flag
        // is set.
        if (departure != null && arrival != null) {
            mutableState.update { currentState ->
                currentState.copy(
                    airportState = currentState.airportState.copy(
                        depAirportUIData = withAirport(
                            airport = arrival, current = state.value.airportState.depAirportUIData
                        ),
                        arrAirportUIData = withAirport(
                            airport = departure, current = state.value.airportState.arrAirportUIData
                        ),
                    ), depGlobalAirport = arrival, arrGlobalAirport = departure,
                    milesCalculatorResult = null
                )
            }
        }
    }

    fun searchMiles() {
        // An invalid input stops here, after isInputValid has already written the error flags that
        // the screen shows.
        if (!isInputValid()) return

        // The arguments go in the order partner, arrival code, cabin code, departure code. A null
        // becomes an empty string, but validation has already ruled out null airports and cabin.
        utilitiesRepository.milesCalculator(
            state.value.selectedPartnerAirline ?: "",
            state.value.arrGlobalAirport?.airportCode ?: "",
            state.value.selectedCabin?.code ?: "",
            state.value.depGlobalAirport?.airportCode ?: "",
        ).onResponse(
            dispatcherProvider.io,
            KAPIResponse(loadingState, onSuccess = { resp ->
                resp.data?.milesInfo?.let { milesData ->
                    mutableState.update { current ->
                        current.copy(
                            milesCalculatorResult = MilesCalculatorResult(
                                distance = milesData.distance?.value,
                                redeemMiles = milesData.redeemMiles?.value,
                                depAirport = state.value.depGlobalAirport,
                                arrAirport = state.value.arrGlobalAirport
                            )
                        )
                    }
                }
            }, onFailure = {
                handleError(it)
            })
        ).launchIn(viewModelScope)
    }

    /**
     * Only the code and name texts change and the field error clears. Hints, error message and
     * colour come from the current value.
     */
    private fun withAirport(airport: GlobalAirport, current: GlobalAirportUIData) =
        current.copy(
            airportText = airport.airportCode, nameText = airport.airportName, isError = false
        )

    private fun handleError(error: APIErrorModel) = sendError(error)

    /**
     * Validation also has a side effect. It overwrites all four error flags, so a flag set by an
     * earlier failed search clears once its input is filled in.
     */
    private fun isInputValid(): Boolean {
        val isPartnerError = state.value.selectedPartnerAirline.isNullOrEmpty()
        val isQualaLioError = state.value.selectedCabin == null
        val isDepartError = state.value.depGlobalAirport == null
        val isArrivalError = state.value.arrGlobalAirport == null


        val depAirport = state.value.airportState.depAirportUIData.copy(
            isError = isDepartError
        )
        val arrAirport = state.value.airportState.arrAirportUIData.copy(
            isError = isArrivalError
        )
        mutableState.update {
            it.copy(
                isPartnerError = isPartnerError, isQualaLioError = isQualaLioError,
                airportState = it.airportState.copy(
                    depAirportUIData = depAirport, arrAirportUIData = arrAirport
                )
            )
        }

        // The result is true only when all four flags are false. For example, if the cabin alone
        // is null, isQualaLioError is true and the search stops.
        return listOf(
            isPartnerError, isQualaLioError, isDepartError, isArrivalError
        ).none { it }
    }
}
