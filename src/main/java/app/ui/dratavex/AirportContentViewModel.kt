/*
 * Holds one airport's display text as LiveData for a list row, filled once from the
 * AirportContentData passed in; each public property returns the same private holder, so the row
 * and any writer share one value.
 */
package app.ui.dratavex

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportContentData

class AirportContentViewModel(data: AirportContentData) : BaseViewModel() {
    /**
     * Joins city and country with a comma and a space, so locCity "Paris" and locCountry "France"
     * become "Paris, France".
     */
    private val cityCountry = MutableLiveData("${data.airport.locCity}, ${data.airport.locCountry}")
    private val airportName = MutableLiveData(data.airport.locAirport)
    private val airportCode = MutableLiveData(data.airport.airportCode)

    val airportCode2: MutableLiveData<String>
        get() = airportCode

    val airportName2: MutableLiveData<String>
        get() = airportName

    val cityCountry2: MutableLiveData<String>
        get() = cityCountry
}
