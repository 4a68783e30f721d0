/*
 * Holds the chosen departure and arrival airports as state flows and derives display codes, city
 * names and a departure badge color from them, each shared while subscribed in the given scope.
 * Selecting a departure clears the arrival, so the departure has to be chosen first for both to
 * stay set. The empty-field error flags stay false until refreshEmptyStates is called, and
 * choosing an airport clears only its own flag.
 */
package app.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.theme.AppColors
import com.prinodex.mazu.core.model.local.common.airport.Airport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DrataVexViewModel(viewModelScope: CoroutineScope) {

    private val _departureErrState: MutableState<Boolean> = mutableStateOf(false)
    private val _arrivalErrState: MutableState<Boolean> = mutableStateOf(false)
    private val _departureFlow = MutableStateFlow<Airport?>(null)
    val departureFlow = _departureFlow.asStateFlow()
    private val _arrivalFlow = MutableStateFlow<Airport?>(null)
    val arrivalFlow = _arrivalFlow.asStateFlow()

    /**
     * A null airport maps to an empty string, which is also the value seen before the first
     * collector starts the mapping.
     */
    val departureCode = departureFlow.map {
        it?.airportCode ?: ""
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
    val arrivalCode = arrivalFlow.map {
        it?.airportCode ?: ""
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val departureCity = departureFlow.map {
        it?.locCity ?: ""
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
    val arrivalCity = arrivalFlow.map {
        it?.locCity ?: ""
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")


    /**
     * Ivory once a departure is chosen, sand while it is null.
     */
    val departureBadge = departureFlow.map {
        if (it != null) {
            AppColors.ivory
        } else AppColors.sand
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppColors.sand)

    /**
     * These read Compose state, so composables that read them recompose when the flags change.
     */
    val isArrivalEmpty: Boolean get() = _arrivalErrState.value
    val isDepartureEmpty: Boolean get() = _departureErrState.value

    fun selectArrival(value: Airport) {
        _arrivalFlow.value = value
        setArrivalEmpty(false)
    }

    fun selectDeparture(value: Airport) {
        _departureFlow.value = value
        // The arrival is reset on every departure change, even when the same airport is chosen
        // again.
        _arrivalFlow.value = null
        setDepartureEmpty(false)
    }

    private fun setArrivalEmpty(value: Boolean) {
        _arrivalErrState.value = value
    }

    private fun setDepartureEmpty(value: Boolean) {
        _departureErrState.value = value
    }

    /**
     * For example, with only a departure set, this leaves isDepartureEmpty false and makes
     * isArrivalEmpty true.
     */
    fun refreshEmptyStates() {
        setDepartureEmpty(_departureFlow.value == null)
        setArrivalEmpty(_arrivalFlow.value == null)
    }

    /**
     * Does nothing unless both sides are set, so a swap never moves a null into either side.
     */
    fun swapAirports() {
        if (_departureFlow.value != null && _arrivalFlow.value != null) {
            val (curDeparture, curArrival) = _departureFlow.value to _arrivalFlow.value
            _departureFlow.value = curArrival
            _arrivalFlow.value = curDeparture
        }
    }
}
