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

    val twoFlightDetails = listOf(
        createFlightDetail(LocalDateTime.now(), LocalDateTime.now().plusHours(5)),
        createFlightDetail(LocalDateTime.now().plusHours(10), LocalDateTime.now().plusHours(15))
    )

    val singleFlightDetail = listOf(createFlightDetail(LocalDateTime.now(), LocalDateTime.now().plusHours(5)))

    /**
     * Every detail shares the same flight, airports, fare class and change flag; only the two
     * times passed in differ.
     */
    fun createFlightDetail(depDateTime: LocalDateTime, arrDateTime: LocalDateTime) =
        FlightDetail(
            depDateTime = depDateTime,
            arrDateTime = arrDateTime,
            flight = BaseFlightDetail.FlightInfo(equipType = "AIRBUS330", eTime = 120, flightNo = "5566", airlineIata = "JX", stops = "", classType = ""),
            arrAirport = BaseFlightDetail.Airport("TPE", "TPE", "1", "TaiPei"),
            deptAirport = BaseFlightDetail.Airport("BKK", "BKK", "2", "BKK"),
            fareClass = CabinType.ECO_PREMIUM.code,
            isChange = true
        )
}
