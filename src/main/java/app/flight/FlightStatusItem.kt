/*
 * Turns one flight from a status response into ready-to-show card fields. When a changed airport
 * code is present, the changed name, city and terminal replace the original ones. The time and
 * date come from the actual, estimated or scheduled fields, chosen by the time status that
 * FlightStatus.fromCode derives from the flight's status and isArrived. The chosen dates are
 * compared with the searched date to flag flights on another day. cardType starts as Middle, and
 * the view model overwrites it after comparing neighbouring flights.
 */
package app.flight

import app.util.formatIsoDate
import app.util.parseLocalDate
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatus
import com.prinodex.mazu.core.model.local.more.flightstatus.StatusCardType
import com.prinodex.mazu.core.model.local.more.flightstatus.TimeStatus
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp
import org.threeten.bp.LocalDate

class FlightStatusItem(val flight: FlightStatusResp.Flight, searchDate: LocalDate) {
    /**
     * Mutable because the card shape depends on neighbouring items, which only the list builder
     * knows.
     */
    var cardType = StatusCardType.Middle

    val flightNo = flight.flightNo
    val suffix = flight.suffix.orEmpty()
    private val flightStatus = FlightStatus.fromCode(flight.status, flight.isArrived)
    val depTimeStatusText = flightStatus.depTimeStatus.text
    val arrTimeStatusText = flightStatus.arrTimeStatus.text
    val icon16Px = flightStatus.icon16Px
    val icon24Px = flightStatus.icon24Px
    val statusStringId = flightStatus.stringId
    val depAirport = flight.depAirport
    val changeDepAirport = flight.changeDepAirport.orEmpty()
    /**
     * An empty code counts as no change, the same as null, so the original airport fields are
     * used.
     */
    val hasChangeDeparture = !flight.changeDepAirport.isNullOrEmpty()
    val depAirportName: String
    val depCity: String
    val depTerminal: String

    val arrAirport = flight.arrAirport
    val changeArrAirport = flight.changeArrAirport.orEmpty()
    val hasChangeArrival = !flight.changeArrAirport.isNullOrEmpty()

    val arrAirportName: String
    val arrCity: String
    val arrTerminal: String

    val depTime: String
    val depDate: String
    val isDepDateChanged: Boolean

    val arrTime: String
    val arrDate: String
    val isArrDateChanged: Boolean

    init {
        // All three fields come from the same source, so a card never mixes a changed airport name
        // with the original terminal.
        if (hasChangeDeparture) {
            depAirportName = flight.changeDepAirportName.orEmpty()
            depCity = flight.changeDepCity.orEmpty()
            depTerminal = flight.changeDepTerminal.orEmpty()
        } else {
            depAirportName = flight.depAirportName.orEmpty()
            depCity = flight.depCity.orEmpty()
            depTerminal = flight.depTerminal.orEmpty()
        }
        if (hasChangeArrival) {
            arrAirportName = flight.changeArrAirportName.orEmpty()
            arrCity = flight.changeArrCity.orEmpty()
            arrTerminal = flight.changeArrTerminal.orEmpty()
        } else {
            arrAirportName = flight.arrAirportName.orEmpty()
            arrCity = flight.arrCity.orEmpty()
            arrTerminal = flight.arrTerminal.orEmpty()
        }

        // The departure time follows the departure time status; for example ACTUAL reads
        // actualDepartureTime, and a null there shows as an empty string.
        depTime = when (flightStatus.depTimeStatus) {
            TimeStatus.ACTUAL -> flight.actualDepartureTime.orEmpty()
            TimeStatus.ESTIMATED -> flight.estimatedDepartureTime
            TimeStatus.SCHEDULED -> flight.scheduledDepartureTime.orEmpty()
        }

        // The date uses the same status as the time, so the time and date shown always come from
        // one source.
        val depDate = when (flightStatus.depTimeStatus) {
            TimeStatus.ACTUAL -> flight.actualDepartureDate
            TimeStatus.ESTIMATED -> flight.estimatedDepartureDate
            TimeStatus.SCHEDULED -> flight.scheduledDepartureDate
        }
        // A null date gives an empty string instead of failing.
        this.depDate = depDate?.parseLocalDate()?.formatIsoDate() ?: ""
        // Both sides are formatted the same way before comparing, so a flight searched on one day
        // that actually departs after midnight is flagged as on another day.
        this.isDepDateChanged = this.depDate != searchDate.formatIsoDate()

        arrTime = when (flightStatus.arrTimeStatus) {
            TimeStatus.ACTUAL -> flight.actualArrivalTime.orEmpty()
            TimeStatus.ESTIMATED -> flight.estimatedArrivalTime
            TimeStatus.SCHEDULED -> flight.scheduledArrivalTime.orEmpty()
        }
        val arrDate = when (flightStatus.arrTimeStatus) {
            TimeStatus.ACTUAL -> flight.actualArrivalDate
            TimeStatus.ESTIMATED -> flight.estimatedArrivalDate
            TimeStatus.SCHEDULED -> flight.scheduledArrivalDate
        }

        this.arrDate = arrDate?.parseLocalDate()?.formatIsoDate() ?: ""
        // Checked on its own, so an overnight flight can show an unchanged departure date and a
        // changed arrival date.
        isArrDateChanged = this.arrDate != searchDate.formatIsoDate()

    }
}
