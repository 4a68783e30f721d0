/*
 * Groups the departure and arrival airport inputs. Both start with empty texts, no error and the
 * default colour, and differ only in their hint and unselected-error string resources.
 */
package app.miles

import com.prinodex.cale.R

data class MilesCalculatorAirportState(
    val depAirportUIData: GlobalAirportUIData = GlobalAirportUIData(
        airportHint = R.string.hint_from_airport,
        nameHint = R.string.hint_from_airport_name,
        airportText = "",
        nameText = "",
        errMsg = R.string.err_booking_from_unselected
    ),
    val arrAirportUIData: GlobalAirportUIData = GlobalAirportUIData(
        airportHint = R.string.hint_to_airport,
        nameHint = R.string.hint_to_airport_name,
        airportText = "",
        nameText = "",
        errMsg = R.string.err_booking_to_unselected
    )
)
