package flight.preview

import app.base.BaseViewModel
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import org.threeten.bp.c_2

class FlightDetailSampleData : BaseViewModel() {

    /**
     * Each c_2.U() call is evaluated separately when this object is constructed.
     */
    val threeFlightDetails = listOf(
        createFlightDetail(c_2.U(), c_2.U().h0(5)),
        createFlightDetail(c_2.U().h0(10), c_2.U().h0(15)),
        createFlightDetail(c_2.U().h0(20), c_2.U().h0(25))
    )

    val twoFlightDetails = listOf(
        createFlightDetail(c_2.U(), c_2.U().h0(5)),
        createFlightDetail(c_2.U().h0(10), c_2.U().h0(15))
    )

    val singleFlightDetail = listOf(createFlightDetail(c_2.U(), c_2.U().h0(5)))

    /**
     * Every detail shares the same flight, airports, fare class and change flag; only the two
     * times passed in differ.
     */
    fun createFlightDetail(depDateTime: c_2, arrDateTime: c_2) =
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
