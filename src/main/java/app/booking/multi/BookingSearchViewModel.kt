package app.booking.multi

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.subscribeOnSchedulers
import calendar.CalendarNavArgs
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.local.booking.home.PaxCount
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import org.threeten.bp.LocalDate
import qualalio.QualaLioNavArgs

/**
 * State of the booking search screen: one-way and round trip (airports, dates, passengers and
 * cabin, promotion code) and the multi-city segment list. Each picker is opened through a
 * navigation event, and its result comes back through an update call.
 */
class BookingSearchViewModel(
    private val obtenixSession: ObtenixSessionViewModel,
    private val utilitiesRepository: UtilitiesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val contextFactory: ContextFactory,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    val tripWay = MutableLiveData(TripWay.ROUND_TRIP)
    val depAirport = MutableLiveData<Airport?>()
    val arrAirport = MutableLiveData<Airport?>()
    val outBoundDate = MutableLiveData<LocalDate?>()
    val inBoundDate = MutableLiveData<LocalDate?>()
    val tripViewHeight = MutableLiveData(0)

    /** What the date, passenger and cabin rows show. */
    val dateText = MutableLiveData("")
    val paxCountText = MutableLiveData("")
    val cabinText = MutableLiveData<Int?>()

    /** Passenger count, cabin and co-brand of the one-way and round-trip form. */
    private var paxCount = PaxCount()
    private var cabin: Cabin? = null
    private var coBrand: CoBrandsResp.CoBrandResp? = null

    /** Multi-city segments; a new search starts with two. */
    val segments = arrayListOf(FareConditionsEvents(), FareConditionsEvents())

    /** The multi-city bottom row: its passengers, cabin and code. */
    val qualaLioState = MultiBottomItem()

    /** The multi-city row whose airport or date picker is open; -1 for the two-city form. */
    private var segmentIndex = -1

    private val airports = arrayListOf<Airport>()
    private val cabins = arrayListOf<Cabin>()

    val promoCodeField = FormFieldViewModel(type = MazuEditTextType.PROMOTION_CODE)
    /** Search is enabled once the airports and dates the trip way needs are picked. */
    val submitEnabled = MazuButtonViewModel(R.string.btn_search, initialEnabled = false) { onSearchClicked() }

    val viewClickEvent = SingleEventLiveData<Int>()
    val itemChangedEvent = SingleEventLiveData<Int>()
    val clickEvents = SingleEventLiveData<SelectAirportFragData>()
    val dateSearchNavigation = SingleEventLiveData<CalendarNavArgs>()
    val cabinNavigation = SingleEventLiveData<QualaLioNavArgs>()
    val flightResultsNavigation = SingleEventLiveData<SearchFlightData>()
    val bankResultsNavigation = SingleEventLiveData<SearchFlightData>()
    val warningsNavigation = SingleEventLiveData<List<String>>()

    init {
        fetchAirports()
        fetchCabins()
    }

    private fun fetchAirports(continuation: (() -> Unit)? = null) {
        utilitiesRepository.getAirportsFromDBOrApi()
            .subscribeOnSchedulers(schedulerProvider)
            .subscribe(
                {
                    airports.clear()
                    airports.addAll(it)
                    if (airports.isNotEmpty()) continuation?.invoke()
                },
                { }
            ).track()
    }

    private fun fetchCabins(continuation: (() -> Unit)? = null) {
        utilitiesRepository.getCabins()
            .subscribeOnSchedulers(schedulerProvider)
            .subscribe(
                { resp ->
                    val list = resp.data?.cabins.orEmpty().mapNotNull { Cabin.fromCabinResp(it) }
                    cabins.clear()
                    cabins.addAll(list)
                    if (cabin == null) cabin = list.firstOrNull()
                    updateQualaLioTexts()
                    if (qualaLioState.cabin == null) qualaLioState.cabin = list.firstOrNull()
                    if (cabins.isNotEmpty()) continuation?.invoke()
                },
                { }
            ).track()
    }

    /** Views of the layout report their clicks here; the screen handles them by id. */
    fun onClick(v: View) {
        viewClickEvent.value = v.id
    }

    fun onTripWayChanged(way: TripWay) {
        tripWay.value = way
        // One-way keeps no return date.
        if (way == TripWay.ONE_WAY) inBoundDate.value = null
        updateDateText()
    }

    private fun updateDateText() {
        dateText.value = utilitiesRepository.getDateTextForCalendar(outBoundDate.value, inBoundDate.value, tripWay.value ?: TripWay.ROUND_TRIP)
        updateSubmitEnabled()
    }

    private fun updateSubmitEnabled() {
        submitEnabled.setEnabled(
            depAirport.value != null && arrAirport.value != null && outBoundDate.value != null &&
                (tripWay.value != TripWay.ROUND_TRIP || inBoundDate.value != null)
        )
    }

    private fun updateQualaLioTexts() {
        paxCountText.value = utilitiesRepository.getQualaLioString(paxCount.totalPax, null, coBrand)
        cabinText.value = cabin?.name
    }

    private fun codesFrom(departure: Airport?, multiCity: Boolean): List<String> =
        if (departure == null) {
            airports.filter { airport ->
                airport.availableAirports.any { if (multiCity) it.isMultiCity == true else it.isRoundTripOrOneWay == true }
            }.map { it.airportCode }
        } else {
            departure.availableAirports
                .filter { if (multiCity) it.isMultiCity == true else it.isRoundTripOrOneWay == true }
                .mapNotNull { it.wayPoint?.takeIf { code -> code.isNotEmpty() } }
        }

    /** Opens the airport picker, fetching the airports first when none are held yet. */
    private fun openAirportPicker(type: AirportType, departure: Airport?, multiCity: Boolean) {
        if (airports.isEmpty()) {
            fetchAirports { openAirportPicker(type, departure, multiCity) }
            return
        }
        clickEvents.value = SelectAirportFragData(type = type, airports = codesFrom(departure, multiCity))
    }

    fun openDepAirportList() {
        segmentIndex = -1
        openAirportPicker(AirportType.DEP, null, false)
    }

    fun openArrivalAirportPicker() {
        segmentIndex = -1
        // Arrivals are limited to the destinations of the chosen departure.
        openAirportPicker(AirportType.ARR, depAirport.value ?: return, false)
    }

    fun openMultiDepAirport(index: Int) {
        segmentIndex = index
        openAirportPicker(AirportType.DEP, null, true)
    }

    fun openMultiArrAirport(index: Int, departure: Airport?) {
        segmentIndex = index
        openAirportPicker(AirportType.ARR, departure ?: return, true)
    }

    fun switchAirports() {
        val dep = depAirport.value
        depAirport.value = arrAirport.value
        arrAirport.value = dep
        updateSubmitEnabled()
    }

    /**
     * A result from the picker: for the two-city form a departure change clears an arrival that
     * is no longer served from it; for a multi-city row the airports go to the row that opened the
     * picker.
     */
    fun updateSelectedAirports(dep: Airport?, arr: Airport?) {
        val index = segmentIndex
        if (tripWay.value == TripWay.MULTI_CITY && index in segments.indices) {
            val item = segments[index]
            dep?.let {
                item.depAirport = it
                item.departureCode = it.airportCode
            }
            arr?.let {
                item.arrAirport = it
                item.arrivalCode = it.airportCode
            }
            itemChangedEvent.value = index
            return
        }
        if (dep != null) {
            depAirport.value = dep
            val currentArr = arrAirport.value
            if (arr == null && currentArr != null && currentArr.airportCode !in codesFrom(dep, false)) {
                arrAirport.value = null
            }
        }
        if (arr != null) arrAirport.value = arr
        updateSubmitEnabled()
    }

    fun onDateClicked() {
        segmentIndex = -1
        val way = tripWay.value ?: TripWay.ROUND_TRIP
        dateSearchNavigation.value = CalendarNavArgs(-1, way, outBoundDate.value, inBoundDate.value, null)
    }

    /**
     * Opens the calendar for a multi-city row. A row's date may not be before the date of the
     * row above it.
     */
    fun openCalendar(index: Int, date: LocalDate?, inBound: LocalDate?, way: TripWay) {
        segmentIndex = index
        val minDate = segments.take(index).mapNotNull { it.date }.maxOrNull()
        dateSearchNavigation.value = CalendarNavArgs(index, way, date, inBound, minDate)
    }

    fun updateSelectedDates(outBound: LocalDate?, inBound: LocalDate?) {
        val index = segmentIndex
        if (tripWay.value == TripWay.MULTI_CITY && index in segments.indices) {
            segments[index].date = outBound
            segments[index].isDateUnselected = outBound == null
            itemChangedEvent.value = index
            return
        }
        outBoundDate.value = outBound
        inBoundDate.value = if (tripWay.value == TripWay.ROUND_TRIP) inBound else null
        updateDateText()
    }

    fun onQualaLioClicked() {
        if (cabins.isEmpty()) {
            fetchCabins { onQualaLioClicked() }
            return
        }
        val multiCity = tripWay.value == TripWay.MULTI_CITY
        cabinNavigation.value = QualaLioNavArgs(
            cabinList = cabins.toList(),
            coBrandList = emptyList(),
            paxCount = (if (multiCity) qualaLioState.paxCount else paxCount) ?: PaxCount(),
            cabin = if (multiCity) qualaLioState.cabin else cabin,
            coBrand = if (multiCity) null else coBrand,
            depAirport = depAirport.value,
            arrAirport = arrAirport.value
        )
    }

    fun updateCabinSelection(paxCount: PaxCount?, cabin: Cabin?, coBrand: CoBrandsResp.CoBrandResp?) {
        if (tripWay.value == TripWay.MULTI_CITY) {
            paxCount?.let { qualaLioState.paxCount = it }
            cabin?.let { qualaLioState.cabin = it }
            itemChangedEvent.value = segments.size
            return
        }
        paxCount?.let { this.paxCount = it }
        cabin?.let { this.cabin = it }
        this.coBrand = coBrand
        updateQualaLioTexts()
    }

    /** A co-brand offer holds for its own country; it no longer fits when the departure leaves it. */
    fun isCobrandInvalid(dep: Airport?, arr: Airport?): Boolean {
        val selected = coBrand ?: return false
        if (dep == null || arr == null) return false
        return !selected.countryCode.isNullOrEmpty() && dep.countryCode != selected.countryCode
    }

    /** Drops the co-brand that no longer fits the airports, keeping passengers and cabin. */
    fun reapplyQualaLio() {
        coBrand = null
        updateQualaLioTexts()
    }

    /**
     * Builds the one-way or round-trip search once airports and dates are set; the bank
     * discount of a co-brand leads to its own flight list.
     */
    fun onSearchClicked() {
        val dep = depAirport.value
        val arr = arrAirport.value
        val outBound = outBoundDate.value
        val inBound = inBoundDate.value
        val way = tripWay.value ?: TripWay.ROUND_TRIP
        if (dep == null || arr == null || outBound == null || (way == TripWay.ROUND_TRIP && inBound == null)) return
        val promotionCode = promoCodeField.text.value.takeIf { it.isNotEmpty() }
        val corporateCode = coBrand?.corporateCode
        val itineraries = mutableListOf(
            SearchFlightData.Itinerary(dep.airportCode, arr.airportCode, dep.locCity, arr.locCity, outBound.toString(), promotionCode, corporateCode)
        )
        if (way == TripWay.ROUND_TRIP && inBound != null) {
            itineraries.add(
                SearchFlightData.Itinerary(arr.airportCode, dep.airportCode, arr.locCity, dep.locCity, inBound.toString(), promotionCode, corporateCode)
            )
        }
        val count = paxCount
        val data = SearchFlightData(
            cabin = cabin?.code.orEmpty(),
            itineraries = itineraries,
            originSearchItineraries = itineraries,
            travelers = SearchFlightData.Travelers(count.adult, count.child, count.infant),
            corporate = coBrand,
            showCoBrandDiscountLabel = coBrand != null
        )
        if (coBrand != null) {
            bankResultsNavigation.value = data
        } else {
            flightResultsNavigation.value = data
        }
    }

    /**
     * Checks every segment (airports and date set); on success sends the multi-city search and
     * returns true, otherwise marks the rows with their errors and returns false.
     */
    fun submitMultiCity(): Boolean {
        var valid = true
        segments.forEach {
            it.isDateUnselected = it.date == null
            it.isHasError = it.depAirport == null || it.arrAirport == null || it.date == null
            it.errorMessage = if (it.isDateUnselected) R.string.err_booking_date_unselected else null
            if (it.isHasError) valid = false
        }
        if (!valid) return false
        val code = qualaLioState.getSearchCodeOrNull()
        val itineraries = segments.map {
            SearchFlightData.Itinerary(
                it.depAirport!!.airportCode,
                it.arrAirport!!.airportCode,
                it.depAirport!!.locCity,
                it.arrAirport!!.locCity,
                it.date.toString(),
                code,
                null
            )
        }
        val count = qualaLioState.paxCount ?: PaxCount()
        flightResultsNavigation.value = SearchFlightData(
            cabin = qualaLioState.cabin?.code.orEmpty(),
            itineraries = itineraries,
            originSearchItineraries = itineraries,
            travelers = SearchFlightData.Travelers(count.adult, count.child, count.infant)
        )
        return true
    }
}
