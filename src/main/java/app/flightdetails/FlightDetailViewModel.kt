/*
 * Turns a single FlightDetail into display-ready LiveData and StateFlow values for a flight detail
 * screen, covering times, airports, cabin, arrival day offset, carbon emissions and code-share
 * details. Every LiveData is mapped from the private detail holder, and a mapped LiveData only
 * computes while it has an active observer. The constructor's type decides which sections appear:
 * booking details hide the day offset and are the only type that can show emissions. The three
 * flows are filled only as a side effect of the codeShare mapping.
 */
package app.flightdetails

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.core2.AmountFormatter
import app.core2.LocaleManager
import app.util.formatMediumDate
import app.util.formatTime
import app.util.orZero
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.FlightDetailType
import com.prinodex.mazu.core.model.FlightDetailViewType
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * hideCarbonEmissions hides the emissions section whatever the type or amount is.
 */
class FlightDetailViewModel(
    type: FlightDetailType,
    val viewType: FlightDetailViewType,
    data: FlightDetail,
    hideCarbonEmissions: Boolean
) : BaseViewModel() {

    /**
     * Single source for every mapped value below; no shown code sets it again, so each value
     * reflects the constructor's data.
     */
    private val detail: MutableLiveData<FlightDetail> = MutableLiveData(data)

    val marketingLogoUrl = detail.map {
        it.flightInfo.marketingAirlineLogoUrl
    }
    val marketingFlightNo = detail.map {
        it.flightInfo.displayedMarketingFlightNo
    }
    val duration = detail.map {
        it.flightInfo.duration
    }
    val aircraftName = detail.map {
        it.flightInfo.aircraftName
    }
    val bookingDetailsVisibility = MutableLiveData(
        if (type == FlightDetailType.BOOKING_DETAILS) View.VISIBLE else View.GONE
    )

    /**
     * Positive offsets get an explicit sign: 1 gives "+1", -1 gives "-1", and 0 gives "0", which
     * the visibility mapping hides.
     */
    val arrivalDaysText = detail.map {
        daysOffsetText(it.flightInfo.arrivalDaysDifference)
    }
    val arrivalDaysVisibility = detail.map {
        visibilityFor(type, it.flightInfo.arrivalDaysDifference)
    }
    /**
     * A flight arriving on a different day, earlier or later, is drawn in red; a same-day arrival
     * is drawn in brown.
     */
    val arrivalColor = detail.map {
        colorFor(it.flightInfo.arrivalDaysDifference)
    }
    val depDateText = detail.map {
        // A missing departure date-time gives an empty string, so a view bound to it shows blank
        // text instead of failing.
        it.depDateTime?.toLocalDate()?.let { date -> date.formatMediumDate(LocaleManager.getCurrentLocale()) } ?: ""
    }
    val arrDateText = detail.map {
        it.arrDateTime?.toLocalDate()?.let { date -> date.formatMediumDate(LocaleManager.getCurrentLocale()) } ?: ""
    }
    val depTimeText = detail.map {
        it.depDateTime?.toLocalTime()?.let { time -> time.formatTime() } ?: ""
    }
    val arrTimeText = detail.map {
        it.arrDateTime?.toLocalTime()?.let { time -> time.formatTime() } ?: ""
    }
    val depAirportCode = detail.map {
        it.depAirport.airportCode
    }
    val arrAirportCode = detail.map {
        it.arrAirport.airportCode
    }
    val depCityName = detail.map {
        it.depAirport.cityName
    }
    val arrCityName = detail.map {
        it.arrAirport.cityName
    }
    val depAirportName = detail.map {
        it.depAirport.airportName
    }
    val arrAirportName = detail.map {
        it.arrAirport.airportName
    }
    val depTerminal = detail.map {
        it.depAirport.terminal
    }
    val arrTerminal = detail.map {
        it.arrAirport.terminal
    }
    val cabinName = detail.map {
        // An unknown code falls back to R.string.empty, while cabinVisibility checks only that the
        // code is non-empty, so an unknown code shows the cabin row with blank text.
        val cabinType = CabinType.fromCode(it.cabin)
        cabinType?.cabinName ?: R.string.empty
    }
    val cabinVisibility = detail.map {
        if (it.cabin.isNotEmpty()) View.VISIBLE else View.GONE
    }
    val pendingApprovalVisibility = detail.map {
        if (it.isPendingApproval) View.VISIBLE else View.GONE
    }

    // Carbon emissions in grams per passenger for the booked cabin, 0 when unknown
    private val carbonEmissions = detail.map {
        // Matches the cabin code directly, and a code that matches no CabinType gives 0, which
        // hides the emissions section.
        val cabinType = CabinType.values().find { cabin -> cabin.code == it.cabin }
        when (cabinType) {
            CabinType.ECO -> it.flightCarbonEmissions?.emissionsGramsPerPax?.economy.orZero()
            CabinType.ECO_PREMIUM -> it.flightCarbonEmissions?.emissionsGramsPerPax?.premiumEconomy.orZero()
            CabinType.BUSINESS -> it.flightCarbonEmissions?.emissionsGramsPerPax?.business.orZero()
            CabinType.FIRST -> it.flightCarbonEmissions?.emissionsGramsPerPax?.first.orZero()
            null -> 0
        }
    }
    val carbonEmissionsText = carbonEmissions.map {
        AmountFormatter.formatThousands(it)
    }
    val carbonEmissionsVisibility = carbonEmissions.map {
        // The checks run in order: the constructor flag first, then a zero amount, then the type.
        // For example, 85000 grams in ECO on BOOKING_DETAILS is shown, while the same amount on
        // TIMETABLE is hidden.
        when {
            hideCarbonEmissions -> View.GONE
            it == 0 -> View.GONE
            else -> when (type) {
                FlightDetailType.BOOKING_SEARCH, FlightDetailType.TIMETABLE -> View.GONE
                FlightDetailType.BOOKING_DETAILS -> View.VISIBLE
            }
        }
    }

    /**
     * Each flow holds "" until codeShare is observed with a non-null detail.
     */
    private val marketingFlightNoState = MutableStateFlow("")
    val marketingFlightNoFlow = marketingFlightNoState.asStateFlow()
    private val operatingAirlineState = MutableStateFlow("")
    val operatingAirlineFlow = operatingAirlineState.asStateFlow()
    private val operatingLogoState = MutableStateFlow("")
    val operatingLogoFlow = operatingLogoState.asStateFlow()

    // Also publishes the marketing and operating flight details to the flows
    val codeShare: LiveData<Boolean> = detail.map {
        // These writes happen only while codeShare has an active observer, so a screen collecting
        // the three flows must also observe codeShare or it will see empty strings.
        val flight = it.flightInfo
        val isCodeShare = flight.isCodeShare
        marketingFlightNoState.value = flight.displayedMarketingFlightNo
        operatingAirlineState.value = flight.operatingAirlineNameAndFlightNumber
        operatingLogoState.value = flight.operatingAirlineLogoUrl
        isCodeShare
    }

    private fun visibilityFor(type: FlightDetailType, arrivalDaysDifference: Int): Int {
        // Booking details never show the day offset, even when the arrival falls on another day.
        if (type == FlightDetailType.BOOKING_DETAILS) {
            return View.GONE
        }
        return if (arrivalDaysDifference != 0) View.VISIBLE else View.GONE
    }

    private fun daysOffsetText(arrivalDaysDifference: Int): String =
        if (arrivalDaysDifference > 0) "+$arrivalDaysDifference" else arrivalDaysDifference.toString()

    private fun colorFor(arrivalDaysDifference: Int): Int =
        if (arrivalDaysDifference != 0) R.color.red else R.color.brown

}
