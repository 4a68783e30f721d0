/*
 * Turns one flight from the schedule response into display-ready card values, where missing
 * optional fields become empty strings. The card's position in the list sets topLeg, while
 * cardType is left at Middle for the caller to change.
 */
package flightstatus

import app.util.formatDate
import app.util.parseLocalDate
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatus
import com.prinodex.mazu.core.model.local.more.flightstatus.StatusCardType
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp
import org.threeten.bp.LocalDate

internal class FlightStatusCard(
    flight: FlightStatusResp.Flight, index: Int, searchDate: LocalDate,
) {
    // 航班基础信息
    val flightNo: String = flight.flightNo + (flight.suffix ?: "")
    val airline: String = flight.operatingAirline
    val aircraftModel: String = flight.aircraftModel ?: ""
    /**
     * Status is decided from both the status code and the arrived flag, and only a CANCELLED
     * result makes this false.
     */
    val notCancelled: Boolean = FlightStatus.fromCode(flight.status, flight.isArrived) != FlightStatus.CANCELLED

    // 航班信息（时间 日期）
    val departureTime: String = flight.scheduledDepartureTime ?: ""
    val arrivalTime: String = flight.scheduledArrivalTime ?: ""
    val departureDate: String = flight.scheduledDepartureDate?.parseLocalDate()?.formatDate() ?: ""
    val arrivalDate: String = flight.scheduledArrivalDate?.parseLocalDate()?.formatDate() ?: ""

    // 日期改了
    val departureDateChanged = departureDate != searchDate.formatDate()
    val arrivalDateChanged = arrivalDate != searchDate.formatDate()

    // card是在第几个，决定card的样式
    var cardType = StatusCardType.Middle

    val topLeg = index == 0
}
