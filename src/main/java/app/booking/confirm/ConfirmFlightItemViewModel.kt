/*
 * Builds the display state for one flight bound on the confirmation screen from an
 * ItemConfirmFlightData and a code-share format string. Every value is computed once in init and
 * written into LiveData fields, such as cabin, times, airports and transit, or into StateFlows,
 * such as emissions and code-share text. Nothing changes them afterwards. Property initializers
 * run in declaration order before the init block, so `flights` and the emission and code-share
 * flows already exist when init fills them. The duration, cabin-summary, emissions and code-share
 * helpers all read the same `data.bound.flights` list.
 */
package app.booking.confirm

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.booking.confirmflight.ItemConfirmFlightData
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsResp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.threeten.bp.Duration
import app.base.BaseViewModel
import app.util.AmountParser
import app.util.BooleanUtils
import app.util.formatDate
import app.util.formatTime
import app.util.joinWithArrows
import app.util.parseLocalDateTime
import app.core2.AmountFormatter
import app.core2.whenAllNonNull

class ConfirmFlightItemViewModel(
    private val data: ItemConfirmFlightData,
    private val codeShareLokalise: String,
) : BaseViewModel() {

    // Flight Number
    val flightNumbers = MutableLiveData<String>()
    /**
     * These defaults stay visible only until init overwrites them.
     */
    val cabinColor = MutableLiveData(CabinType.ECO.color)
    val cabinName = MutableLiveData(CabinType.ECO.cabinName)
    val fareProductName = MutableLiveData("")

    // Flight Location
    val departureCity = MutableLiveData(data.departureCity)
    val arrivalCity = MutableLiveData(data.arrivalCity)

    // Time
    val totalDuration = MutableLiveData(0)

    // Date & Time
    val departureDate = MutableLiveData("")
    val arrivalDate = MutableLiveData("")
    val departureTime = MutableLiveData("")
    val arrivalTime = MutableLiveData("")
    val departureAirport = MutableLiveData(data.departureAirportCode)
    val arrivalAirport = MutableLiveData(data.arrivalAirportCode)

    // Transit
    val singleTransit = MutableLiveData(false)
    val multipleTransits = MutableLiveData(false)
    val transitAirport = MutableLiveData("")
    val transitAirportPair = MutableLiveData(Pair("", ""))

    // Connecting
    val isConnecting: Boolean
    /**
     * Assigned once in init from isConnecting: VISIBLE when the bound is connecting, GONE
     * otherwise.
     */
    val connectingVisibility: Int

    /**
     * Holds the first and last distinct cabin-name values of the bound, as produced by
     * computeCabinSummary during init.
     */
    val cabinSummary: Pair<Int, Int>

    // Flight Emissions
    private val emissionsUnavailable = MutableStateFlow(false)
    val emissionsUnavailableState: StateFlow<Boolean> = emissionsUnavailable.asStateFlow()
    private val flights = data.bound.flights
    private val totalEmissions = MutableStateFlow("")
    val totalEmissionsState: StateFlow<String> = totalEmissions.asStateFlow()

    // CO_Share connections
    private val codeShareInfo = MutableStateFlow("")
    val codeShareInfoState: StateFlow<String> = codeShareInfo.asStateFlow()
    /**
     * Emits true while the code-share text is non-empty. It starts as false, and the upstream
     * stays active for 5000 ms after the last collector leaves.
     */
    val debouncedCodeShare: StateFlow<Boolean> = codeShareInfo.map { it.isNotEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    init {
        // Connecting when the flights do not all share the first flight's cabin
        isConnecting = BooleanUtils.isTrue(flights?.let { list -> list.size == list.filter { it.cabin == list.first().cabin }.size }).not()
        connectingVisibility = if (isConnecting) View.VISIBLE else View.GONE
        flightNumbers.value = (data.bound.flights?.map { it.displayedMarketingFlightNo } ?: listOf()).joinWithArrows()
        // Uses the bound's own cabin color when at least one flight has isOperateByJX set.
        // Otherwise the collaboration color is used.
        cabinColor.value = if (BooleanUtils.isTrue(data.bound.flights?.any { it.isOperateByJX })) data.cabin.color else R.color.cabin_collaboration
        cabinName.value = data.cabin.cabinName
        fareProductName.value = data.fareProductName
        totalDuration.value = calculateTotalDuration(data.bound)

        // Date & Time
        departureDate.value = data.depISODateTime?.let { it.parseLocalDateTime() }?.toLocalDate()?.formatDate()
        arrivalDate.value = data.arrISODateTime?.let { it.parseLocalDateTime() }?.toLocalDate()?.formatDate()
        departureTime.value = data.depISODateTime?.let { it.parseLocalDateTime() }?.toLocalTime()?.formatTime()
        arrivalTime.value = data.arrISODateTime?.let { it.parseLocalDateTime() }?.toLocalTime()?.formatTime()
        // Replaces the initial airport codes from data with the first flight's departure airport
        // and the last flight's arrival airport.
        departureAirport.value = data.bound.flights?.first()?.departure?.airport
        arrivalAirport.value = data.bound.flights?.last()?.arrival?.airport

        // Transit
        if (data.bound.transAirportList.count() > 0 && BooleanUtils.isTrue(data.bound.isDirect).not()) {
            if (data.bound.transAirportList.count() == 1) {
                singleTransit.value = true
                transitAirport.value = data.bound.transAirportList.first()
            } else {
                multipleTransits.value = true
                transitAirportPair.value = Pair(data.bound.transAirportList.first(), data.bound.transAirportList.last())
            }
        }

        cabinSummary = computeCabinSummary()

        // Flight Emissions
        val totalFlightEmissions = mutableListOf<Int>()
        // Each flight's cabin code is matched to a CabinType. Its per-passenger grams are then
        // looked up by flight id, using the field for that cabin. An unknown cabin or a missing
        // value sets emissionsUnavailable, but the found values are still summed. For example,
        // 120000 and 95000 give a total of 215000 before thousands formatting.
        data.bound.flights?.forEach { flight ->
            CabinType.values().firstOrNull { it.code == flight.cabin }?.let { cabinType ->
                val flightCarbonEmission = data.meta.flightCarbonEmissions?.find { it.id == flight.id }
                val flightEmission = when (cabinType) {
                    CabinType.ECO -> flightCarbonEmission?.emissionsGramsPerPax?.economy
                    CabinType.ECO_PREMIUM -> flightCarbonEmission?.emissionsGramsPerPax?.premiumEconomy
                    CabinType.BUSINESS -> flightCarbonEmission?.emissionsGramsPerPax?.business
                    CabinType.FIRST -> flightCarbonEmission?.emissionsGramsPerPax?.first
                }
                if (flightEmission == null) {
                    emissionsUnavailable.value = true
                } else {
                    flightEmission.let { totalFlightEmissions.add(it) }
                }
            } ?: run {
                emissionsUnavailable.value = true
            }
        }
        totalEmissions.value = AmountFormatter.formatThousands(totalFlightEmissions.sum())
        updateCodeShareInfo()
    }

    private fun updateCodeShareInfo() {
        data.bound.flights
        // Each code-share flight gives one line: codeShareLokalise formatted with the marketing
        // flight number, followed by the operating airline name. Non-code-share flights are
        // skipped. The lines are joined with newlines, and the result is empty when there are none
        // or when flights is null.
        val codeSharedText = data.bound.flights?.mapNotNull {
            if (it.isCodeShare) {
                String.format(codeShareLokalise, it.displayedMarketingFlightNo) + it.operatingAirlineName
            } else {
                null
            }
        }
        codeShareInfo.value = codeSharedText?.joinToString("\n") ?: ""
    }

    // First and last of the distinct cabin names across the bound's flights
    fun computeCabinSummary(): Pair<Int, Int> {
        // Cabin codes that are not recognized count as ECO. toSet keeps first-seen order, so ECO,
        // BUSINESS, ECO gives Pair(ECO, BUSINESS), and a bound with no flights gives Pair(ECO,
        // ECO).
        val cabinNames = (data.bound.flights?.map { (CabinType.fromCode(it.cabin) ?: CabinType.ECO).cabinName } ?: listOf()).toSet()
        return Pair(cabinNames.firstOrNull() ?: CabinType.ECO.cabinName, cabinNames.lastOrNull() ?: CabinType.ECO.cabinName)
    }

    /**
     * Adds up every flight's duration. A bound marked direct returns that sum as it is. Otherwise
     * the layover minutes between each consecutive pair of flights are added. Example: durations
     * 120 and 90, with an arrival at 10:00 and the next departure at 11:30, give 210 + 90 = 300.
     */
    private fun calculateTotalDuration(bound: AirOfferDetailsResp.FlightInformation.Bound): Int {
        var durationAcc = 0
        (bound.flights ?: listOf()).forEach { flight -> durationAcc += flight.duration }
        if (BooleanUtils.isTrue(bound.isDirect)) {
            return durationAcc
        }
        var layoverMinutesAcc = 0
        // For n flights, indices 0 to n-2 each pair a flight with the next one.
        for (index in 0 until (AmountParser.valueOrZero(bound.flights?.count()) - 1)) {
            whenAllNonNull(bound.flights?.getOrNull(index), bound.flights?.getOrNull(index + 1)) { flight, nextFlight -> layoverMinutesAcc += computeLayoverMinutes(flight, nextFlight) }
        }
        return durationAcc + layoverMinutesAcc
    }

    companion object {
        private fun computeLayoverMinutes(
            currentFlight: AirOfferDetailsResp.FlightInformation.Bound.Flight,
            nextFlight: AirOfferDetailsResp.FlightInformation.Bound.Flight,
        ): Int {
            // A missing arrival or departure time yields 0, so that gap adds nothing instead of
            // failing. A next departure earlier than the arrival gives a negative value.
            val arrival = currentFlight.arrival?.dateTime?.let { it.parseLocalDateTime() } ?: return 0
            val departure = nextFlight.departure?.dateTime?.let { it.parseLocalDateTime() } ?: return 0
            return Duration.between(arrival, departure).toMinutes().toInt()
        }
    }
}
