/*
 * Copies one itinerary's fields into LiveData for a flight card, replacing null times, airports
 * and cities with empty strings.
 */
package app.mytrip3

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.ChannelCode
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData

class ItineraryItemViewModel(data: ItineraryListData) : BaseViewModel() {

    val departureTime = MutableLiveData(data.depLocalDateTime.orEmpty())
    val pnr = MutableLiveData(data.pnr)
    val departureAirport = MutableLiveData(data.depAirport.orEmpty())
    val arrivalAirport = MutableLiveData(data.arrAirport.orEmpty())
    val departureCity = MutableLiveData(data.depCity.orEmpty())
    val arrivalCity = MutableLiveData(data.arrCity.orEmpty())
    /**
     * True only when the itinerary's channel equals the group channel code.
     */
    val groupChannel = MutableLiveData(data.channel == ChannelCode.GROUP.code)
}
