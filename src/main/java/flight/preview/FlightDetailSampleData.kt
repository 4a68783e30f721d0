/*
 * Builds fixed lists of one, two and three flight details whose times are relative to the moment
 * an instance is created. Each flight lasts five hours, and departures are ten hours apart: now,
 * now plus 10 and now plus 20. Every list is computed once, from property initializers that run at
 * construction.
 */
package flight.preview

import app.base.BaseViewModel
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import org.threeten.bp.LocalDateTime

class FlightDetailSampleData : BaseViewModel() {

    /**
     * Each LocalDateTime.now() call is evaluated separately when this object is constructed.
     */
    val threeFlightDetails = listOf(
        createFlightDetail(LocalDateTime.now(), LocalDateTime.now().plusHours(5)),
        createFlightDetail(LocalDateTime.now().plusHours(10), LocalDateTime.now().plusHours(15)),
        createFlightDetail(LocalDateTime.now().plusHours(20), LocalDateTime.now().plusHours(25))
    )

    /**
     * Rebuilds the first two entries of threeFlightDetails rather than sharing them, so its times
     * come from fresh now() calls.
     */
    val twoFlightDetails = listOf(
        createFlightDetail(LocalDateTime.now(), LocalDateTime.now().plusHours(5)),
        createFlightDetail(LocalDateTime.now().plusHours(10), LocalDateTime.now().plusHours(15))
    )

    /**
     * The same times as the first entry of the other lists: departure now, arrival five hours
     * later.
     */
    val singleFlightDetail = listOf(createFlightDetail(LocalDateTime.now(), LocalDateTime.now().plusHours(5)))

    /**
     * Every detail shares the same flight, airports and cabin; only the two
     * times passed in differ.
     */
    fun createFlightDetail(depDateTime: LocalDateTime, arrDateTime: LocalDateTime) =
        FlightDetail(
            depDateTime = depDateTime,
            arrDateTime = arrDateTime,
            flightInfo = BaseFlightDetail.FlightInfo(aircraftName = "AIRBUS330", duration = 120, marketingFlightNumber = "5566", marketingAirlineCode = "JX"),
            arrAirport = BaseFlightDetail.Airport("TPE", "TPE", "1", "TaiPei"),
            depAirport = BaseFlightDetail.Airport("BKK", "BKK", "2", "BKK"),
            cabin = CabinType.ECO_PREMIUM.code
        )
}
