package app.booking.multi

import com.prinodex.mazu.core.model.local.common.airport.Airport
import org.threeten.bp.LocalDate

/**
 * One multi-city segment row: its airports and date, the row's flags and its error text.
 */
class FareConditionsEvents : BookingFormState() {
    var depAirport: Airport? = null
    var arrAirport: Airport? = null
    var date: LocalDate? = null
    var errorMessage: Int? = null

    var canRemove = false
    var departureCode: String? = null
    var arrivalCode: String? = null
    var departureEnabled = false
    var arrivalEnabled = false
    var isCalendarEnabled = false

    var isDateOutOfDate = false
    var isDateUnselected = false
    var isReturnDate = false

    val departureAirport: Airport? get() = depAirport
    val arrivalAirport: Airport? get() = arrAirport
    val selectedDate: LocalDate? get() = date
    val isDateTextShown: Boolean get() = date != null
    /**
     * MultiBookingViewModel opens a row's airport picker while these are false; the adapter's
     * departureEnabled and arrivalEnabled (true while a code is unset) are other flags.
     */
    var isDepAirportEnabled = false
    var isArrAirportEnabled = false

    /**
     * Clears the segment's airports, date and flags.
     */
    fun reset() {
        depAirport = null
        arrAirport = null
        date = null
        departureCode = null
        arrivalCode = null
        isDateOutOfDate = false
        isDateUnselected = false
    }
}
