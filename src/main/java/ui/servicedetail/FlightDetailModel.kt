package ui.servicedetail

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.DetailFlightData

/** The flight row of the services detail list (item_service_detail_flight). */
class FlightDetailModel {
    val status = MutableLiveData<String>()
    val segmentDepartureAirportCode = MutableLiveData<String>()
    val segmentDuration = MutableLiveData<String>()
    val departureVisible = MutableLiveData(View.VISIBLE)
    val arrivalVisible = MutableLiveData(View.GONE)
    val background = MutableLiveData<Drawable>()

    val segmentOne = ServiceItemViewModel(R.string.lb_service_entry_baggage)
    val segmentTwo = ServiceItemViewModel(R.string.lb_service_entry_meal)
    val segmentThree = ServiceItemViewModel(R.string.lb_service_entry_seat)
    val segmentFour = ServiceItemViewModel(R.string.lb_service_entry_assistance)
    val segmentFive = ServiceItemViewModel(R.string.lb_service_entry_wifi)

    /** Flight number, airports and date of the row; a multi-flight row shows its airports in the arrival slot. */
    fun setDetailFlight(data: DetailFlightData) {
        status.value = data.flightNo
        segmentDepartureAirportCode.value = data.airport
        segmentDuration.value = data.date
        departureVisible.value = if (data.isMultiFlight) View.GONE else View.VISIBLE
        arrivalVisible.value = if (data.isMultiFlight) View.VISIBLE else View.GONE
    }

    /** The slot of a service type, in the order of the adapter's containers; other types have none. */
    fun getServiceItem(type: ServiceType): ServiceItemViewModel? = when (type) {
        ServiceType.BAGGAGE -> segmentOne
        ServiceType.MEAL -> segmentTwo
        ServiceType.SEAT -> segmentThree
        ServiceType.SPECIAL -> segmentFour
        ServiceType.WIFI -> segmentFive
        else -> null
    }
}
