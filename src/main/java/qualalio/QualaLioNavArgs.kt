package qualalio

import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.local.booking.home.PaxCount
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp

/**
 * What the booking screen hands to the passenger and cabin picker.
 */
data class QualaLioNavArgs(
    val cabinList: List<Cabin>,
    val coBrandList: List<CoBrandsResp.CoBrandResp>,
    val paxCount: PaxCount,
    val cabin: Cabin?,
    val coBrand: CoBrandsResp.CoBrandResp?,
    val depAirport: Airport?,
    val arrAirport: Airport?
)
