/*
 * Holds the Compose state for an airport search form with from and to sides: text, flags and
 * selected airport per side, plus tab index, departure date and a validation flow. Hint and error
 * strings are fixed resource IDs, and every changeable value is state that the UI reads and
 * writes.
 */
package app.flightsearch

import com.prinodex.cale.R
import androidx.compose.runtime.mutableStateOf
import app.theme.AppColors
import kotlinx.coroutines.flow.MutableStateFlow

class AirportSearchState {
    val tabIndexState = mutableStateOf(0)
    val fromAirportHintRes = R.string.hint_from_airport

    val toAirportHintRes = R.string.hint_to_airport
    val fromCityHintRes = R.string.hint_from_city
    val toCityHintRes = R.string.hint_to_city
    /**
     * The lazy delegate gives a MutableState<String> that is created on first read, so callers
     * change the value through .value.
     */
    val fromAirportText by lazy {
        mutableStateOf("")
    }

    val toAirportText by lazy {
        mutableStateOf("")
    }

    val fromFlag by lazy {
        mutableStateOf(value = false)
    }
    val toFlag by lazy {
        mutableStateOf(value = false)
    }
    // error message resource to display
    val fromErrorRes =R.string.err_booking_from_unselected
    val toErrorRes =R.string.err_booking_to_unselected
    // Selected airports
    val selectedFromAirport by lazy { mutableStateOf<String?>(null) }
    val selectedToAirport by lazy { mutableStateOf<String?>(null) }
    val departureDate by lazy { mutableStateOf(AppColors.sand) }
    // initially false
    val validationFlow = MutableStateFlow(false)

}
