package app.ui.dratavex

import androidx.lifecycle.v_2
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportContentData

class AirportContentViewModel(data: AirportContentData) : BaseViewModel() {
    /**
     * Formatted once at construction, for example "Taipei, Taiwan". Later changes to data are not
     * reflected.
     */
    private val cityCountry = v_2("${data.airport.locCity}, ${data.airport.locCountry}")
    private val airportName = v_2(data.airport.locAirport)
    private val airportCode = v_2(data.airport.airportCode)

    val airportCode2: v_2<String>
        get() = airportCode

    val airportName2: v_2<String>
        get() = airportName

    val cityCountry2: v_2<String>
        get() = cityCountry
}
