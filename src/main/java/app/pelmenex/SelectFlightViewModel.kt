/*
 * Backs the flight selection screen for one leg of a search held in searchFlightData: on
 * construction it loads CMS images, fetches the fare calendar and the flight list together, and
 * sets the route title. Results go into the mutable lists airCalendarList and flightCardList,
 * which are rebuilt in place and then announced through shared flows, while state flows carry
 * promo, discount, empty and no-result UI state. searchFlightData is shared mutable state:
 * selectCalendarDate writes new itinerary dates into it, and refreshFlights, upgradeCabin and the
 * build methods read those dates later. When the first load fails, isPendingGoCalendarSelection
 * makes the next refreshFlights go straight to a search with the next leg moved to the calendar's
 * return date.
 */
package app.pelmenex

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.postError
import app.core2.AmountFormatter
import app.core2.JsonMapper
import app.core2.whenAllNonNull
import dispatcher.DispatcherProvider
import logging.Logger2
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.orFalse
import app.util.parseLocalDate
import app.util.toStartOfDay
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.AirCalendarStatus
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.DiscountType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.BookingData
import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData
import com.prinodex.mazu.core.model.local.booking.selectflight.AirCalendarData
import com.prinodex.mazu.core.model.local.booking.selectflight.CardScrollPositionData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemCabinData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightData
import com.prinodex.mazu.core.model.local.booking.selectflight.MixCabinFareProduct
import com.prinodex.mazu.core.model.local.booking.selectflight.PriceInfo
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import java.util.ArrayList

internal class SelectFlightViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val flightRepository: FlightRepository,
    private val contextFactory: ContextFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val searchFlightData: SearchFlightData,
) : BaseViewModel() {
    /**
     * Set to true by loadAirCalendarsAndFlights when either first response fails; while true,
     * refreshFlights skips the plain search and goes straight to the date-shifted one.
     */
    private var isPendingGoCalendarSelection: Boolean = false

    private val _routeTitle = MutableStateFlow("")
    val routeTitle = _routeTitle.asStateFlow()

    private val _promoCode = MutableStateFlow("")
    val promoCode = _promoCode.asStateFlow()

    private val _promoText = MutableStateFlow("")
    val promoText = _promoText.asStateFlow()

    private val _discountReasonText = MutableStateFlow("")
    val discountReasonText = _discountReasonText.asStateFlow()

    private val _promoIconVisibility = MutableStateFlow(View.GONE)
    val promoIconVisibility = _promoIconVisibility.asStateFlow()

    private val _discountReasonVisibility = MutableStateFlow(View.GONE)
    val discountReasonVisibility = _discountReasonVisibility.asStateFlow()

    private val _promoSectionVisibility = MutableStateFlow(View.GONE)
    val promoSectionVisibility = _promoSectionVisibility.asStateFlow()

    private val _promoIconResId = MutableStateFlow(R.drawable.icon_20_px_check_green)
    val promoIconResId = _promoIconResId.asStateFlow()

    /**
     * Rebuilt in place after each calendar load and changed by selection updates; the view is told
     * to redraw through calendarSelectionEvents and calendarSelectionFlow rather than by a new
     * list.
     */
    val airCalendarList = ArrayList<AirCalendarData>()

    private val _calendarSelectionEvents = MutableSharedFlow<Unit>()
    val calendarSelectionEvents = _calendarSelectionEvents.asSharedFlow()

    /**
     * The public property below reads this lazy value during construction, so the flow exists as
     * soon as the view model does. Like the other MutableSharedFlow instances here it has no
     * replay, so an emission made while nothing collects is dropped.
     */
    private val lazyCalendarSelectionEvents by lazy { MutableSharedFlow<Pair<Int, Int>>() }
    val calendarSelectionFlow = lazyCalendarSelectionEvents.asSharedFlow()

    /**
     * Replaced as a whole by the initial load and refreshFlights; upgradeCabin and
     * updateCardScrollPosition change the cards inside it without replacing the list.
     */
    val flightCardList = ArrayList<ItemFlightData>()

    private val lazySearchEvents by lazy { MutableSharedFlow<Unit>() }
    val searchEventsFlow = lazySearchEvents.asSharedFlow()

    private val lazyEmit by lazy { MutableStateFlow(false) }
    val emitLazyFlow = lazyEmit.asStateFlow()

    private val _emptyMessageResId = MutableStateFlow(R.string.empty)
    val emptyMessageResId = _emptyMessageResId.asStateFlow()

    private val _cabinUpgradeEvents = MutableSharedFlow<ErrorMessage>()
    val cabinUpgradeEvents = _cabinUpgradeEvents.asSharedFlow()

    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents = _refreshEvents.asSharedFlow()

    private val lazyCabinSelectionEvents by lazy { MutableSharedFlow<Unit>() }
    val cabinSelectionFlow: SharedFlow<Unit> = lazyCabinSelectionEvents.asSharedFlow()

    private val _noResultVisibility = MutableStateFlow(View.GONE)
    val noResultVisibility = _noResultVisibility.asStateFlow()

    /**
     * Computed once from the constructor data and never updated afterwards.
     */
    private val _hasGoInformation = MutableStateFlow(searchFlightData.goInformation != null)
    val hasGoInformation = _hasGoInformation.asStateFlow()

    private val _goCurrencyCode =
        MutableStateFlow(searchFlightData.goInformation?.priceInfo?.currencyCode.orEmpty())
    val goCurrencyCode = _goCurrencyCode.asStateFlow()

    /**
     * Formatted once at construction from the go leg's price; an empty string when there is no go
     * information or price.
     */
    private val _goPriceText = MutableStateFlow(
        searchFlightData.goInformation?.priceInfo?.let {
            AmountFormatter.formatAmount(
                it.amount,
                it.currencyCode,
                it.currencies,
            )
        }.orEmpty(),
    )
    val goPriceText = _goPriceText.asStateFlow()

    private val _goAmountEvents = MutableSharedFlow<BookingData>()
    val goAmountEvents = _goAmountEvents.asSharedFlow()

    /**
     * Fills the tracking trip way into the route template, for example a trip way of "oneway"
     * gives "booking/search-result?trip=oneway".
     */
    val searchResultRoute = String.format(
        "booking/search-result?trip=%s",
        searchFlightData.trackingTripWay,
    )

    /**
     * Empty until updateItineraryReturnDate fills it for a date-shifted search. upgradeCabin uses
     * it when it is non-empty, so a cabin upgrade repeats the same shifted dates as the last
     * shifted search.
     */
    private val selectedItineraries = ArrayList<SearchFlightData.Itinerary>()

    /**
     * Hidden at first and shown only by showEmptyMessage(true). A click emits on refreshEvents and
     * leaves the actual new search to the collector.
     */
    val startNewSearchButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_start_a_new_search,
        initialVisibility = View.GONE,
        onClick = {
            viewModelScope.launch {
                _refreshEvents.emit(Unit)
            }
        },
    )

    val originSearchItineraries = searchFlightData.originSearchItineraries

    /**
     * Parsed once from a JSON string resource and passed to every cabin and card build call. A
     * parse failure is logged to analytics and leaves the value null, so the screen still loads.
     */
    private val mixCabinFareProduct: MixCabinFareProduct? =
        contextFactory.getString(R.string.json_mixed_cabin_fare_product).let { json ->
            try {
                JsonMapper.fromJson(json, MixCabinFareProduct::class.java)
            } catch (e: Exception) {
                AnalyticsTracker.logErrorMessage(e.toString())
                null
            }
        }

    /**
     * Runs after every property declared above it, including mixCabinFareProduct and the lazy
     * flows that the loaders use. The loaders only launch flows in viewModelScope, so their
     * results arrive after construction ends.
     */
    init {
        loadCmsImages()
        loadAirCalendarsAndFlights()
        updateRouteTitle()
    }

    /**
     * Only a click on a fare calendar cell has an effect; it is logged and then selects the date
     * at the clicked index. Clicks on any other view id are ignored.
     */
    val cardClickHandler: (View, Int) -> Unit = { view, index ->
        when (view.id) {
            R.id.clAirCalendar -> {
                AnalyticsTracker.logClick("appBkgFareCalendar", "Click")
                selectCalendarDate(index)
            }
        }
    }

    /**
     * Read again on each access, so it follows any change to itineraryIndex or the current
     * itinerary's airport codes.
     */
    val routeLabel: String
        get() {
            val itinerary = searchFlightData.itineraries[searchFlightData.itineraryIndex]
            return itinerary.depAirportCode + " - " + itinerary.arrAirportCode
        }

    /**
     * Gives 0 when nothing is selected or when the first cell is selected, and the selected index
     * plus one otherwise. For example, with cell 3 selected in a list of 10 it returns 4.
     */
    val selectedCalendarIndex: Int
        get() {
            val selectedIndex = airCalendarList.indexOfFirst { it.isSelected }
            return if (selectedIndex < 0) {
                0
            } else if (selectedIndex in 1 until airCalendarList.size) {
                selectedIndex + 1
            } else {
                selectedIndex
            }
        }

    /**
     * A single-leg search gives true. In a multi-leg search any leg but the last gives false, and
     * the last leg gives true only when goInformation carries a non-blank fareFamilyCode.
     */
    fun isLastItineraryWithFareFamily(): Boolean {
        if (searchFlightData.itineraries.size == 1) return true
        if (searchFlightData.itineraryIndex != searchFlightData.itineraries.lastIndex) return false
        return !searchFlightData.goInformation?.fareFamilyCode.isNullOrBlank()
    }

    /**
     * Emits nothing when there is no go information. Otherwise the go flights become the only
     * inner list of the booking data, priced with the go amount and currency code.
     */
    fun emitGoBookingData() {
        viewModelScope.launch {
            val goInfo = searchFlightData.goInformation ?: return@launch
            val bookingData = BookingData(
                listOf(goInfo.flights),
                emptyList(),
                goInfo.priceInfo.currencies,
                Passenger.Prices.Price(
                    amount = goInfo.priceInfo.amount,
                    currencyCode = goInfo.priceInfo.currencyCode,
                ),
                null,
                false,
                emptyList(),
                emptyList(),
                null,
            )
            _goAmountEvents.emit(bookingData)
        }
    }

    /**
     * Stores the scroll data on the card at data.cardPosition. A position outside flightCardList
     * throws, and a card without flightCardData is left unchanged.
     */
    fun updateCardScrollPosition(data: CardScrollPositionData) {
        flightCardList[data.cardPosition].flightCardData?.scrollChangePositionData = data
    }

    /**
     * Keeps at most one cabin expanded. For example, with cabin 2 expanded, tapping 2 collapses
     * it, and tapping 0 collapses 2 and expands 0. A negative index changes nothing.
     */
    fun toggleCabinExpanded(cabinList: ArrayList<ItemCabinData>, index: Int) {
        val currentIndex = cabinList.indexOfFirst { it.isExpanded }
        if (index > -1) {
            when {
                index == currentIndex -> cabinList[index].isExpanded = false
                currentIndex < 0 -> cabinList[index].isExpanded = true
                else -> {
                    cabinList[currentIndex].isExpanded = false
                    cabinList[index].isExpanded = true
                }
            }
        }
    }

    fun setPendingGoCalendarSelection(value: Boolean) {
        isPendingGoCalendarSelection = value
    }

    /**
     * Delegates to the utilities repository with the leg's departure airport and time.
     */
    fun checkDepartureIn24H(depAirportCode: String, departureDateTime: ZonedDateTime?) =
        utilitiesRepository.checkDepartureIn24H(depAirportCode, departureDateTime)

    /**
     * Drives the empty state: lazyEmit carries the flag, the message resource is replaced on every
     * call, and the new-search button shows only while the list is empty.
     */
    fun showEmptyMessage(
        isEmpty: Boolean,
        textId: Int = R.string.empty,
    ) {
        lazyEmit.value = isEmpty
        _emptyMessageResId.value = textId
        startNewSearchButton.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
    }

    /**
     * False only when the cabin has at least one fare product and every product has the cabin's
     * own type. A null or empty list gives true, and so does one product of another cabin type. An
     * index outside cabinList throws.
     */
    fun isCabinHasFareProducts(
        cabinList: ArrayList<ItemCabinData>,
        index: Int,
    ): Boolean {
        val fareProducts = cabinList[index].fareProductsList
        return fareProducts.isNullOrEmpty() ||
            fareProducts.any { it.cabinType != cabinList[index].cabinType }
    }

    /**
     * takeWhile collects the cards before the first card that has a fare product with the co-brand
     * discount icon. If that prefix is shorter than the whole list, such a card exists and the
     * no-result view is shown. For example, with 5 cards where the third has the icon, the prefix
     * has 2 cards, 2 < 5, so the view is VISIBLE. An empty list gives 0 < 0, so it is GONE.
     */
    fun updateNoResultVisibility() {
        val cardsBeforeCoBrand =
            flightCardList.takeWhile { item ->
                !item.flightCardData?.cabinList?.let { cabinList ->
                    cabinList.any { cabin -> cabin.fareProductsList.any { it.showCoBrandDiscountIcon } }
                }.orFalse()
            }
        _noResultVisibility.value = if (cardsBeforeCoBrand.size < flightCardList.size) View.VISIBLE else View.GONE
    }

    /**
     * Searches again with the chosen cabin code and reuses the current go information, travellers
     * and leg index.
     */
    fun upgradeCabin(
        cabinType: CabinType,
        upgrade: () -> Unit,
    ) {
        val currentFlightData = searchFlightData
        // The result is collected in viewModelScope, with loading shown through loadingState and
        // failures posted to errorEvent.
        flightRepository.getFlightInfoFlow(
            SearchFlightData(
                cabinType.code,
                selectedItineraries.ifEmpty {
                    currentFlightData.itineraries
                },
                currentFlightData.originSearchItineraries,
                currentFlightData.goInformation,
                currentFlightData.travelers,
                currentFlightData.itineraryIndex,
            ),
        ).onResponse(
            dispatcherProvider.io,
            KAPIResponse(
                loadingState,
                { baseFlights ->
                    whenAllNonNull(baseFlights.data, baseFlights.meta) { flightData, flightMeta ->
                        val flightCards = flightCardList.mapNotNull { it.flightCardData }
                        // Each card is matched to the response flight with the same flight number
                        // list. If no flight matches, an empty Flight is passed, and any cabin
                        // built from it must still match cabinType to be used.
                        flightCards.forEach { card ->
                            val flight = flightData.flights?.firstOrNull { it.flightsNoList == card.flightNoList }
                            val upgradedCabin = flightRepository.getCabinList(
                                flight ?: SearchFlightResp.Flight(),
                                flightData,
                                flightMeta,
                                getCabinImageMap(),
                                mixCabinFareProduct,
                            ).firstOrNull { it.cabinType == cabinType }
                            if (upgradedCabin != null) {
                                // Swap in the reloaded cabin, keeping its expanded state
                                val cabinIndex = card.cabinList.indexOfFirst { it.cabinType == cabinType }
                                if (cabinIndex != -1) {
                                    val oldCabin = card.cabinList[cabinIndex]
                                    upgradedCabin.isExpanded = oldCabin.isExpanded
                                    card.cabinList.remove(oldCabin)
                                    card.cabinList.add(cabinIndex, upgradedCabin)
                                }
                            }
                        }
                        // Runs once after all cards are updated, and only when both data and meta
                        // are present in the response.
                        upgrade()
                    }
                },
                { errorEvent.postError(it) },
            ),
        ).launchIn(viewModelScope)
    }

    /**
     * Puts the departure and arrival cities of the current leg into the from-to string template.
     */
    private fun updateRouteTitle() {
        val itinerary = searchFlightData.itineraries[searchFlightData.itineraryIndex]
        _routeTitle.value =
            String.format(
                contextFactory.getString(R.string.cp_from_to),
                itinerary.depLocCity,
                itinerary.arrLocCity,
            )
    }

    /**
     * Changes searchFlightData in place. The current leg gets the chosen date as an ISO local
     * date, and when a later leg exists it gets the calendar's return date. refreshFlights and
     * buildSearchFlightData then read these dates.
     */
    private fun selectCalendarDate(index: Int) {
        val itinerary = searchFlightData.itineraries[searchFlightData.itineraryIndex]
        val selectedIndex = airCalendarList.indexOfFirst { it.isSelected }
        val departureDate = airCalendarList[index].date.parseLocalDate().toStartOfDay()
        val returnDate = airCalendarList[index].returnDate
        itinerary.departureDate = departureDate.toLocalDate().toString()
        if (searchFlightData.itineraries.size > 1 &&
            searchFlightData.itineraryIndex < searchFlightData.itineraries.lastIndex
        ) {
            searchFlightData.itineraries[searchFlightData.itineraryIndex + 1].departureDate = returnDate
        }
        // The local selection is updated before the (previous, new) pair is emitted, so a
        // collector that redraws both cells sees the new state. If nothing was selected before,
        // the previous index is -1 and getOrNull skips it.
        updateCalendarSelection(selectedIndex to index)
        viewModelScope.launch {
            lazyCalendarSelectionEvents.emit(selectedIndex to index)
        }
    }

    private fun updateCalendarSelection(selection: Pair<Int, Int>) {
        val (previousIndex, newIndex) = selection
        airCalendarList.getOrNull(previousIndex)?.isSelected = false
        airCalendarList.getOrNull(newIndex)?.isSelected = true
    }

    /**
     * PROMOCODE gives the green check icon and shows the promo section. DISCOUNT gives the error
     * icon and shows the discount reason instead. A null type gives the error icon and hides both
     * sections, but the icon itself is always made visible.
     */
    private fun showPromo(
        code: String,
        type: DiscountType?,
    ) {
        _promoCode.value = code
        _promoIconResId.value =
            if (type ==
                DiscountType.PROMOCODE
            ) {
                R.drawable.icon_20_px_check_green
            } else {
                R.drawable.icon_20_px_error
            }
        _promoIconVisibility.value = View.VISIBLE
        _promoText.value = String.format(contextFactory.getString(R.string.cp_promo_code), code)
        _promoSectionVisibility.value =
            if (type == DiscountType.PROMOCODE) View.VISIBLE else View.GONE
        _discountReasonVisibility.value =
            if (type == DiscountType.DISCOUNT) View.VISIBLE else View.GONE
        _discountReasonText.value =
            contextFactory.getString(R.string.lb_discount_as_below)
    }

    /**
     * Rebuilds selectedItineraries as a copy of the itinerary list in which only the leg after the
     * current one is replaced by a new Itinerary carrying searchDate. The other entries are the
     * same objects. When the current leg is the last one, nothing is replaced.
     */
    private fun updateItineraryReturnDate(searchDate: String) {
        selectedItineraries.clear()
        searchFlightData.itineraries.forEachIndexed { i, itinerary ->
            if (i == searchFlightData.itineraryIndex + 1) {
                selectedItineraries.add(
                    SearchFlightData.Itinerary(
                        depAirportCode = itinerary.depAirportCode,
                        arrAirportCode = itinerary.arrAirportCode,
                        depLocCity = itinerary.depLocCity,
                        arrLocCity = itinerary.arrLocCity,
                        departureDate = searchDate,
                        promotionCode = itinerary.promotionCode,
                        corporateCode = itinerary.corporateCode,
                    ),
                )
            } else {
                selectedItineraries.add(itinerary)
            }
        }
    }

    /**
     * When any itinerary has a promotion code, a promo-code offer takes precedence over a discount
     * offer. Without a promo itinerary, the flight-level discount reason is shown if any offer is
     * discounted, and otherwise the whole section is cleared.
     */
    private fun updatePromoSection(
        flights: List<SearchFlightResp.Flight>?,
        byItinerary: SearchFlightData.Itinerary?,
    ) {
        if (byItinerary != null) {
            val discountType = when {
                hasPromoCodeOffer(flights) -> DiscountType.PROMOCODE
                hasDiscountOffer(flights) -> DiscountType.DISCOUNT
                else -> null
            }
            showPromo(byItinerary.promotionCode.orEmpty(), discountType)
        } else if (hasDiscountOffer(flights)) {
            showDiscountReasonFlight()
        } else {
            hideDiscountSection()
        }
    }

    /**
     * Compares each offer's discount type string with the enum's value. A null flight list, null
     * offers or null discount all count as false.
     */
    private fun hasDiscountOffer(flights: List<SearchFlightResp.Flight>?): Boolean =
        flights?.any { flight ->
            flight.airOffers?.any { offer ->
                offer.price.discount?.let { it.type == DiscountType.DISCOUNT.value }.orFalse()
            }.orFalse()
        }.orFalse()

    /**
     * Same walk as hasDiscountOffer, but it matches the PROMOCODE value.
     */
    private fun hasPromoCodeOffer(flights: List<SearchFlightResp.Flight>?): Boolean =
        flights?.any { flight ->
            flight.airOffers?.any { offer ->
                offer.price.discount?.let { it.type == DiscountType.PROMOCODE.value }.orFalse()
            }.orFalse()
        }.orFalse()

    /**
     * API errors sent this way go to collectors of cabinUpgradeEvents, wrapped in an ErrorMessage,
     * and not to errorEvent.
     */
    private fun emitApiError(error: APIErrorModel) {
        viewModelScope.launch {
            _cabinUpgradeEvents.emit(ErrorMessage.newInstance(error))
        }
    }

    /**
     * The result is true when itineraryIndex is not below the last itinerary index. Otherwise the date
     * is compared with the departure date of the leg after the current one.
     */
    private fun isSameDepartureDate(newDate: String) =
        searchFlightData.itineraryIndex >= searchFlightData.itineraries.lastIndex ||
            newDate == searchFlightData.itineraries[searchFlightData.itineraryIndex + 1].departureDate

    /**
     * Both requests use the same searchFlightData, and combine pairs their responses. The return
     * date is the one the calendar gives for the current leg's departure date.
     */
    private fun loadAirCalendarsAndFlights() {
        combine(
            flightRepository.getAirCalendarsFlow(searchFlightData),
            flightRepository.getFlightInfoFlow(searchFlightData),
        ) { calendarsResp, flightsResp ->
            val itinerary = searchFlightData.itineraries[searchFlightData.itineraryIndex]
            val returnDate = calendarsResp.data?.calendars
                ?.firstOrNull { it.departureDate == itinerary.departureDate }
                ?.returnDate
                .orEmpty()
            // When both responses succeed, the result is kept if there is no return date or it
            // already equals the next leg's date. When either fails, the pending flag is set, and
            // the result is kept only if there is no return date. Every other case goes on to a
            // shifted search.
            if (calendarsResp.isSuccess && flightsResp.isSuccess) {
                if (returnDate.isEmpty()) return@combine calendarsResp to flightsResp
                if (isSameDepartureDate(returnDate)) return@combine calendarsResp to flightsResp
            } else {
                setPendingGoCalendarSelection(true)
                if (returnDate.isEmpty()) return@combine calendarsResp to flightsResp
            }
            // Search again with the return leg moved to the calendar's return date
            updateItineraryReturnDate(returnDate)
            // first() takes one response from the shifted search, so the pair keeps the original
            // calendar response with the new flight response.
            calendarsResp to flightRepository.getFlightInfoFlow(
                searchFlightData.copy(itineraries = selectedItineraries),
            ).first()
        }.onResponse(
            dispatcherProvider.io,
            KAPIResponse(
                loadingState,
                onSuccess@{ (calendarsResp, flightsResp) ->
                    if (!calendarsResp.isSuccess) {
                        // A failed calendar response stops the handler before any list is rebuilt.
                        emitApiError(calendarsResp.apiErrorModel)
                        updateNoResultVisibility()
                        return@onSuccess
                    }
                    // The calendar entry for the original search date is tried first, and the
                    // current leg's date is the fallback, because selectCalendarDate may have
                    // changed that date.
                    val calendar = calendarsResp.data?.calendars?.firstOrNull {
                        it.departureDate == originSearchItineraries[searchFlightData.itineraryIndex].departureDate
                    } ?: calendarsResp.data?.calendars?.firstOrNull {
                        it.departureDate == searchFlightData.itineraries[searchFlightData.itineraryIndex].departureDate
                    }
                    val promoItinerary = searchFlightData.itineraries.firstOrNull { it.promotionCode != null }
                    if (flightsResp.isSuccess) {
                        // On the first leg, when a promotion code was entered and the response
                        // says it was not applied, an error is posted and the handler stops before
                        // the calendar and cards are updated.
                        if (searchFlightData.goInformation == null &&
                            searchFlightData.itineraries.first().promotionCode != null
                        ) {
                            val isPromotionApplied = flightsResp.data?.promotion?.applied == true
                            if (!isPromotionApplied) {
                                errorEvent.postValue(ErrorMessage(R.string.lb_promo_code_not_applicable))
                                return@onSuccess
                            }
                        }
                        updatePromoSection(flightsResp.data?.flights, promoItinerary)
                        AnalyticsTracker.logEvent(
                            "appBkgPromoCode",
                            objectName = promoItinerary?.promotionCode.orEmpty(),
                        )
                    }
                    // The calendar list is rebuilt with the matched calendar's date as the
                    // selection key, or an empty key when no entry matched.
                    airCalendarList.clear()
                    airCalendarList.addAll(
                        flightRepository.getAirCalendarsList(calendarsResp, calendar?.departureDate ?: ""),
                    )
                    viewModelScope.launch {
                        _calendarSelectionEvents.emit(Unit)
                    }
                    // An AVAILABLE entry gives its status, and any other entry gives its reason. A
                    // value matching no AirCalendarStatus, or a null calendar, falls back to
                    // NO_FLIGHTS, whose reasonDescription feeds the empty message.
                    val statusValue =
                        if (calendar?.status == AirCalendarStatus.AVAILABLE.value) calendar?.status else calendar?.reason
                    val status = AirCalendarStatus.values().firstOrNull { it.value == statusValue }
                        ?: AirCalendarStatus.NO_FLIGHTS
                    if (calendar != null) {
                        // A NOT_AVAILABLE day shows the empty message and returns before the
                        // flight cards are rebuilt, so cards from an earlier load stay in the
                        // list.
                        if (calendar.status == AirCalendarStatus.NOT_AVAILABLE.value) {
                            showEmptyMessage(true, status.reasonDescription)
                            return@onSuccess
                        }
                        showEmptyMessage(false)
                    }
                    if (flightsResp.isSuccess) {
                        flightCardList.clear()
                        flightCardList.addAll(
                            flightRepository.getFlightsCardList(
                                searchFlightData,
                                flightsResp,
                                getCabinImageMap(),
                                getAirlinesLogoUrlMap(),
                                mixCabinFareProduct,
                            ),
                        )
                    } else if (flightsResp.message.code == "01011") {
                        emitApiError(flightsResp.apiErrorModel)
                    } else {
                        showEmptyMessage(true, status.reasonDescription)
                        // The empty message is shown in every remaining failure, but the error is
                        // emitted only when no day in the calendar is AVAILABLE.
                        if (airCalendarList.none { it.status == AirCalendarStatus.AVAILABLE }) {
                            emitApiError(flightsResp.apiErrorModel)
                        }
                    }
                    updateNoResultVisibility()
                },
                { apiError ->
                    Logger2.d(apiError.jxErrorCode)
                    // A failed request is logged and posted, and the no-result view is hidden.
                    errorEvent.postError(apiError)
                    _noResultVisibility.value = View.GONE
                },
            ),
        ).launchIn(viewModelScope)
    }

    private fun getAirlinesLogoUrlMap(): Map<String, String> = utilitiesRepository.getAirlinesLogoUrlMap()

    /**
     * Each cabin key maps to a single transformed image, wrapped in a one-element list.
     */
    private fun getCabinImageMap(): Map<String, List<String>> =
        utilitiesRepository.transformCabinImages(utilitiesRepository.getCmsImageResp()).mapValues { listOf(it.value) }

    private fun loadCmsImages() {
        // The request is made only while the repository holds no cached CMS response; failures are
        // logged and not retried.
        if (utilitiesRepository.getCmsImageResp() == null) {
            utilitiesRepository.getCMSImages(
                "https://cms.example/zh-TW/imagelist.html?format=json",
            )
                .catch { Logger2.d(it.toString()) }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Builds the search for the next leg: the index moves up by one and the chosen go flights,
     * price and fare family become goInformation. The itineraries are new Itinerary objects, so
     * later date edits on the next screen do not reach this screen's searchFlightData.
     */
    fun buildSearchFlightData(
        fareFamilyCode: String,
        goFlights: List<FlightDetail>,
        goPriceInfo: PriceInfo,
        showCoBrandDiscountLabel: Boolean,
    ): SearchFlightData {
        return SearchFlightData(
            searchFlightData.cabin,
            mutableListOf<SearchFlightData.Itinerary>().apply {
                searchFlightData.itineraries.forEach { itinerary ->
                    add(
                        SearchFlightData.Itinerary(
                            itinerary.depAirportCode,
                            itinerary.arrAirportCode,
                            itinerary.depLocCity,
                            itinerary.arrLocCity,
                            itinerary.departureDate,
                            itinerary.promotionCode,
                            itinerary.corporateCode,
                        ),
                    )
                }
            },
            originSearchItineraries,
            SearchFlightData.GoInformation(
                fareFamilyCode = fareFamilyCode,
                priceInfo = goPriceInfo,
                flights = goFlights,
            ),
            searchFlightData.travelers,
            searchFlightData.itineraryIndex + 1,
            searchFlightData.corporate,
            showCoBrandDiscountLabel,
        )
    }

    /**
     * The confirm data always takes the first leg's departure airport, whatever the current leg
     * is.
     */
    fun buildConfirmFlightData(
        airOfferId: String,
        navigateId: String,
    ): ConfirmFlightData {
        return ConfirmFlightData(
            airOfferId,
            searchFlightData.itineraries[0].depAirportCode,
            searchFlightData.travelers,
            navigateId,
        )
    }

    /**
     * Used when no itinerary carries a promo code but an offer is discounted: the promo parts are
     * cleared and only the flight-selection discount reason is shown.
     */
    private fun showDiscountReasonFlight() {
        _promoIconVisibility.value = View.GONE
        _promoText.value = ""
        _promoSectionVisibility.value = View.GONE
        _discountReasonVisibility.value = View.VISIBLE
        _discountReasonText.value =
            contextFactory.getString(R.string.lb_discount_reason_flight_select)
    }

    /**
     * Hides every part of the promo and discount section and clears both texts.
     */
    private fun hideDiscountSection() {
        _promoIconVisibility.value = View.GONE
        _promoSectionVisibility.value = View.GONE
        _discountReasonVisibility.value = View.GONE
        _promoText.value = ""
        _discountReasonText.value = ""
    }

    /**
     * Two paths: a pending go calendar selection searches at once with the next leg moved to the
     * return date of the calendar cell matching the current date, and otherwise the plain search
     * runs first and the shifted search is used only when it fails.
     */
    fun refreshFlights() {
        val flightInfoFlow = if (isPendingGoCalendarSelection) {
            val returnDate = airCalendarList.firstOrNull {
                it.date == searchFlightData.itineraries[searchFlightData.itineraryIndex].departureDate
            }?.returnDate
            updateItineraryReturnDate(returnDate.orEmpty())
            flightRepository.getFlightInfoFlow(searchFlightData.copy(itineraries = selectedItineraries))
        } else {
            // A cold flow, so both requests run only when onResponse collects it.
            flow {
                val resp = flightRepository.getFlightInfoFlow(searchFlightData).first()
                if (resp.isSuccess) {
                    emit(resp)
                    return@flow
                }
                // Retry with the return leg moved to the selected calendar's return date
                val returnDate = airCalendarList.firstOrNull {
                    it.date == searchFlightData.itineraries[searchFlightData.itineraryIndex].departureDate
                }?.returnDate
                updateItineraryReturnDate(returnDate.orEmpty())
                emit(
                    flightRepository.getFlightInfoFlow(
                        searchFlightData.copy(itineraries = selectedItineraries),
                    ).first(),
                )
            }
        }
        flightInfoFlow.onResponse(
            dispatcherProvider.io,
            KAPIResponse(
                loadingState,
                { resp ->
                    flightCardList.clear()
                    flightCardList.addAll(
                        flightRepository.getFlightsCardList(
                            searchFlightData,
                            resp,
                            getCabinImageMap(),
                            getAirlinesLogoUrlMap(),
                            mixCabinFareProduct,
                        ),
                    )
                    // After the cards are rebuilt, the no-result view, the promo section and
                    // searchEventsFlow are updated in that order, so a collector of the search
                    // event sees the new cards.
                    updateNoResultVisibility()
                    val promoItinerary = searchFlightData.itineraries.firstOrNull { it.promotionCode != null }
                    updatePromoSection(resp.data?.flights, promoItinerary)
                    viewModelScope.launch {
                        lazySearchEvents.emit(Unit)
                    }
                },
                { apiError ->
                    if (apiError.jxErrorCode != "01011") {
                        val selectedCalendar = airCalendarList.firstOrNull { it.isSelected }
                        if (selectedCalendar?.status == AirCalendarStatus.AVAILABLE) {
                            showEmptyMessage(true, AirCalendarStatus.NO_FLIGHTS.reasonDescription)
                        } else {
                            errorEvent.postError(apiError)
                        }
                    } else {
                        emitApiError(apiError)
                    }
                    // Runs on both error branches, so no-result is always hidden after a failure.
                    _noResultVisibility.value = View.GONE
                },
            ),
        ).launchIn(viewModelScope)
    }

    /**
     * Only signals collectors of cabinSelectionFlow; it does no loading of its own.
     */
    fun showCabinUpgradeEvents() {
        viewModelScope.launch {
            lazyCabinSelectionEvents.emit(Unit)
        }
    }
}
