/*
 * Builds the per-passenger service summary for one flight of a booked trip. It reads the order and
 * fare metadata held in the shared MyTripViewModel and turns seat, meal, internet, baggage,
 * frequent-flyer and assistance data into display strings through ContextFactory. The selected
 * passenger is an index kept in the SavedStateHandle, and every builder reads it through
 * getSelectedTraveler, so calling setPaxIndex and then updateTravelerDetail and
 * updateTalvaViaItems rebuilds the screen for that passenger. refresh decides whether to re-fetch
 * the whole itinerary order or only the TalvaVia orders. Results reach the UI as events on
 * navigationEvents rather than as observed state.
 */
package com.prinodex.mazu.ui.mytrip.purchaseservicedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import app.binding.Assistance
import app.binding.WheelchairCategory
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.theme.ContextFactory
import app.util.insertDash
import app.util.orFalse
import app.util.orZero
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.flights
import com.prinodex.mazu.core.model.BaggageType
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.MealStatusCode
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.SeatStatusType
import com.prinodex.mazu.core.model.local.mytrip.apis.APISMode
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealStatusType
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.TalvaViaItemData
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.TalvaViaTitleData
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.CurrentTravelerDetailData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.TalvaViaOrdersResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp.Traveler.Baggage
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp.Traveler.Internet
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.launchIn

/**
 * Scoped to a single flight: the constructor's flightId is fixed, and every lookup below filters
 * traveler and order data by it.
 */
class PurchaseServiceDetailViewModel constructor(
    state: SavedStateHandle,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val flightId: String,
    private val contextFactory: ContextFactory,
    private val myTripRepository: MyTripRepository,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider
) : ApiErrorViewModel() {

    /**
     * Last TalvaVia response that carried data; null until the first such response, and failures
     * or empty responses leave the previous value in place.
     */
    private var talvaViaOrders: TalvaViaOrdersResp? = null
    /**
     * Set by refresh right after it starts the first full fetch, not when that fetch succeeds, and
     * never reset afterwards.
     */
    private var loaded = false

    val dialogEvents = SingleEventLiveData<PurchaseServiceDetailEvent>()
    /**
     * Carries every UI update from this class: the rebuilt traveler detail, the TalvaVia list
     * change notice and all navigation targets.
     */
    val navigationEvents = SingleEventLiveData<PurchaseServiceDetailEvent>()

    /**
     * Stored in the SavedStateHandle under KEY_INDEX with 0 as the default, so the chosen
     * passenger survives state restoration.
     */
    private val paxIndex = state.getLiveData(KEY_INDEX, 0)
    val paxIndexLive: LiveData<Int> = paxIndex

    /**
     * Mixed row list: one TalvaViaTitleData followed by its TalvaViaItemData rows. It is
     * cleared and refilled in place by updateTalvaViaItems.
     */
    val talvaViaItems = ArrayList<BaseItemData>()

    /** Ids of the views clicked in the traveler detail row. */
    val clickEvents = SingleEventLiveData<Int>()

    /**
     * Scans every bound for the flight with flightId and keeps its fare family code, so if several
     * bounds contain it the last one wins; with no match the search below runs with an empty code.
     */
    private fun getFlightExperiences(): Meta.FareProduct.FlightExperiences? {
        var fareFamilyCode = ""
        getItineraryOrderResp()?.flightInformation?.bounds?.forEach { bound ->
            bound.flights.firstOrNull { it.id == flightId }?.let {
                fareFamilyCode = it.fareFamilyCode ?: ""
            }
        }
        // Takes the first fare product in the order metadata whose fare family code matches, and
        // returns null when the metadata is not loaded or nothing matches.
        return getItineraryMeta()?.fareProducts?.firstOrNull { it.fareFamilyCode == fareFamilyCode }
            ?.flightExperiences
    }

    /**
     * A known service code picks its BaggageType, and an unknown code falls back to WEIGHT; only
     * the digits of the value are kept, so a value of "23KG" fills the format string with "23".
     * With no baggage the unselected text is returned.
     */
    private fun formatBaggage(baggageData: Baggage?): String {
        return if (baggageData != null) {
            val baggageType = BaggageType.values().firstOrNull {
                it.serviceCode == baggageData.code
            } ?: BaggageType.WEIGHT

            String.format(
                contextFactory.getString(baggageType.perWithSpaceStringId),
                baggageData.value.filter { it.isDigit() }
            )
        } else {
            contextFactory.getString(R.string.lb_service_prepaid_baggage_unselected)
        }
    }

    /**
     * Three cases: baggage with no document id shows the unpaid label, a document id shows it
     * formatted with insertDash, and no baggage shows nothing; infants get an empty string in both
     * non-empty cases.
     */
    private fun baggageDocumentText(baggageData: Baggage?): String {
        val docId = baggageData?.documentId.orEmpty()
        return if (baggageData != null && docId.isEmpty()) {
            val type = PassengerType.values().firstOrNull{ it.value == getSelectedTraveler()?.type }
            if (type != PassengerType.INF)
                contextFactory.getString(R.string.lb_service_unpaid)
            else
                ""
        } else if (docId.isNotEmpty()) {
            val type = PassengerType.values().firstOrNull{ it.value == getSelectedTraveler()?.type }
            if (type != PassengerType.INF)
                String.format(contextFactory.getString(R.string.cp_document_id), docId.insertDash())
            else
                ""
        } else {
            ""
        }
    }

    /**
     * Looks up the TalvaVia flight entry and then the passenger entry, and takes that passenger's
     * order numbers. For order numbers ["A", "B"] the result is a title row, Item(A) and Item(B);
     * with no match or no orders the list is empty, so no title row is shown either. Null order
     * numbers become empty ids.
     */
    private fun buildTalvaViaItems(
        flightId: String,
        travelerId: String,
        talvaViaFlights: List<TalvaViaOrdersResp.Flight>
    ): ArrayList<BaseItemData> {
        val shoppingItems = ArrayList<BaseItemData>()
        val orderNoList = talvaViaFlights.firstOrNull {
            it.flightId == flightId
        }?.passengers?.firstOrNull {
            it?.id == travelerId
        }?.orderNo.orEmpty()

        if (orderNoList.isNotEmpty()) {
            shoppingItems += TalvaViaTitleData()
            shoppingItems.addAll(orderNoList.map { TalvaViaItemData(orderId = it.orEmpty()) })
        }

        return shoppingItems
    }

    /**
     * Returns null when no traveler sits at the current index; otherwise it gathers every service
     * for flightId into one CurrentTravelerDetailData.
     */
    private fun buildCurrentTravelerDetail(): CurrentTravelerDetailData? {
        val travelerDetail = getSelectedTraveler() ?: return null
        val seatData = travelerDetail.seats?.firstOrNull {
            it.flightId == flightId
        }

        val internetData = findInternet()

        val baggageData = findBaggage()

        // The e-ticket document for this flight gives the ticket number, which
        // updateTravelerDetail later passes to isJxTicket.
        val eTicketData = myTripRepository.getETicketTravelDocument(
            travelerDetail.travelDocuments,
            flightId
        )

        val ticketNum = myTripRepository.getTicketNum(eTicketData, flightId)

        val travelerType = PassengerType.values().firstOrNull {
            it.value == travelerDetail.type
        }

        val travelerName = travelerDetail.name?.run {
            PassengerFormatter.formatTitledName(title.orEmpty(), lastName.orEmpty(), firstName.orEmpty())
        } ?: ""

        val frequentFlyerData = buildFrequentFlyer()

        val seatNumberText = seatNumberText(seatData)

        val seatPriceText = seatPriceText(seatData)

        val meals = buildMeals()

        val internetText = internetText(internetData)

        val internetDocText = internetDocText(internetData)

        // Infants get a fixed baggage text and an empty document line, so formatBaggage and
        // baggageDocumentText run only for other passenger types.
        val baggageText = if (travelerType == PassengerType.INF)
            contextFactory.getString(R.string.lb_service_inf_luggage_unselected)
        else
            formatBaggage(baggageData)

        val bagDocText = if (travelerType == PassengerType.INF)
            ""
        else
            baggageDocumentText(baggageData)

        val assistanceItems = assistanceItems()

        // The frequent flyer entry and the service requests for this flight are handed to the
        // repository, which decides whether the member card can be edited.
        val frequentFlyer = getSelectedTraveler()?.getFrequentFlyerByFlightId(flightId)
        val serviceRequests = getSelectedTraveler()?.getServiceRequestByFlightId(flightId)
        val editStatus = myTripRepository.frequentFlyerEditStatus(
            frequentFlyer,
            serviceRequests
        )

        return CurrentTravelerDetailData(
            travelerType,
            travelerName,
            ticketNum,
            frequentFlyerData,
            CurrentTravelerDetailData.BaseServiceItemData(seatNumberText, seatPriceText),
            meals,
            CurrentTravelerDetailData.BaseServiceItemData(internetText, internetDocText),
            CurrentTravelerDetailData.BaseServiceItemData(baggageText, bagDocText),
            assistanceItems,
            editStatus
        )
    }

    /**
     * Picks the first internet purchase whose flightIds include this flight; an entry with null
     * flightIds counts as no match.
     */
    private fun findInternet(): Internet? =
        getSelectedTraveler()?.internet?.firstOrNull { it.flightIds?.any { id -> id == flightId }.orFalse() }

    /**
     * Flattens the flights of all bounds into one list and returns the first whose id equals
     * flightId, or null when the order is not loaded.
     */
    private fun findFlight(): ItineraryOrderResp.FlightInformation.Bound.Flight? {
        return sharedMyTripViewModel.orderRespLive.value?.flightInformation?.bounds?.let { bounds ->
            val list = ArrayList<ItineraryOrderResp.FlightInformation.Bound.Flight>()
            bounds.forEach { list += it.flights }
            list
        }?.firstOrNull { it.id == flightId }
    }

    private fun findBaggage(): Baggage? =
        getSelectedTraveler()?.baggage?.firstOrNull { it.flightIds?.contains(flightId).orFalse() }

    /**
     * The type is null when the traveler has no frequent flyer entry for this flight or its
     * company code matches no FrequentFlyerType; card number and company code become empty strings
     * in that case.
     */
    private fun buildFrequentFlyer(): CurrentTravelerDetailData.FrequentFlyerData {
        val traveler = getSelectedTraveler()

        val frequentFlyer = traveler?.getFrequentFlyerByFlightId(flightId)

        val frequentFlyerType = FrequentFlyerType.values().firstOrNull {
            it.company == frequentFlyer?.companyCode
        }

        val cardNumber = frequentFlyer?.cardNumber.orEmpty()

        return CurrentTravelerDetailData.FrequentFlyerData(
            frequentFlyerType,
            cardNumber,
            contextFactory.getString(R.string.btn_mytrip_add_member_card),
            frequentFlyer?.companyCode ?: ""
        )
    }

    /**
     * Produces one Meals entry per selection, titled with its tag name; with no selections it
     * produces a single entry without a title, holding only a status text.
     */
    private fun buildMeals(): ArrayList<CurrentTravelerDetailData.Meals> {
        val meal = getSelectedTraveler()?.meals?.firstOrNull { it.flightId == flightId }
        val selections = meal?.selections ?: listOf()

        val meals = ArrayList<CurrentTravelerDetailData.Meals>()
        if (selections.isNotEmpty()) {
            selections.forEach { selection ->
                val title = CurrentTravelerDetailData.Meals.MealTitleData(
                    true,
                    selection.tagName.orEmpty()
                )
                val items = buildMealItems(selection, meal)
                meals += CurrentTravelerDetailData.Meals(title, items)
            }
        } else {
            val title = CurrentTravelerDetailData.Meals.MealTitleData(false)
            val type = PassengerType.values().firstOrNull{ it.value == getSelectedTraveler()?.type }
            val mealString = if (type!= PassengerType.INF) {
                // Status mapping for non-infants: unconfirmed with status code NO or UC gives the
                // unable-to-supply text, any other unconfirmed code gives the unconfirmed text,
                // and every other status, including none, gives the unselected text.
                when (meal?.status ?: "") {
                    MealStatusType.UNCONFIRMED.value -> {
                        val mealStatusCode = MealStatusCode.values().firstOrNull {
                            it.name == meal?.statusCode
                        }
                        when (mealStatusCode) {
                            MealStatusCode.NO, MealStatusCode.UC -> R.string.lb_special_meal_unable_supply
                            else -> R.string.lb_special_meal_unconfirmed
                        }
                    }
                    else -> R.string.lb_service_meal_unselected
                }
            } else {
                R.string.lb_service_inf_meal_unselected
            }
            val items = arrayListOf(contextFactory.getString(mealString))
            meals += CurrentTravelerDetailData.Meals(title, items)
        }

        return meals
    }

    private fun getItineraryOrderResp() = sharedMyTripViewModel.orderRespLive.value

    private fun getItineraryMeta() = sharedMyTripViewModel.orderMetaLive.value

    /**
     * How the item lines are built depends on the selection's mealType; a type matching none of
     * the three branches yields an empty list.
     */
    private fun buildMealItems(
        selection: ItineraryOrderResp.Traveler.Meal.Selection,
        meal: ItineraryOrderResp.Traveler.Meal?
    ): ArrayList<String> {
        val mealItems = ArrayList<String>()
        if (selection.mealType == MealType.CUSTOM.value) {
            // CUSTOM menus are flattened from meals to details to foods, and only foods with a
            // non-empty freetextCode add their name.
            val menuMealDetailFoods = selection.menu?.meals?.map { menuMeal ->
                menuMeal.detail ?: listOf()
            }.orEmpty().flatten().map { mealDetail ->
                mealDetail.foods ?: listOf()
            }.flatten()

            for (menuMealDetailFood in menuMealDetailFoods) {
                if (menuMealDetailFood.freetextCode.isNullOrEmpty())
                    continue
                mealItems.add(menuMealDetailFood.name.orEmpty())
            }
        } else if (selection.mealType == MealType.SET.value) {
            // SET menus list each menu meal's name.
            selection.menu?.meals?.forEach {
                mealItems.add(it.name.orEmpty())
            }
        } else if (selection.mealType == MealType.SPECIAL.value && meal != null) {
            if (meal.status == MealStatusType.UNCONFIRMED.value) {
                val mealStatusCode =
                    MealStatusCode.values().firstOrNull { it.name == meal.statusCode.orEmpty() }
                // NO or UC means the meal cannot be supplied; otherwise ssrCode "SPML" selects the
                // special-meal wording and any other code the generic unconfirmed wording.
                val text = if (mealStatusCode == MealStatusCode.NO || mealStatusCode == MealStatusCode.UC)
                    contextFactory.getString(R.string.lb_special_meal_unable_supply)
                else {
                    when (meal.ssrCode) {
                        "SPML" -> contextFactory.getString(R.string.lb_special_meal_unconfirmed)
                        else -> contextFactory.getString(R.string.lb_meal_unconfirmed)
                    }
                }
                mealItems.add(text)
            } else if (meal.status == MealStatusType.CONFIRMED.value) {
                selection.menu?.meals?.forEach {
                    mealItems.add(it.name.orEmpty())
                }
            }
        }
        return mealItems
    }

    /**
     * Because elvis binds tighter than ==, a null seat or a null status counts as unconfirmed and
     * gives an empty price line.
     */
    private fun seatPriceText(seat: ItineraryOrderResp.Traveler.Seat?): String =
        if (seat?.status ?: SeatStatusType.UNCONFIRMED.value == SeatStatusType.UNCONFIRMED.value) {
            ""
        } else {
            val docId = seat?.documentId.orEmpty()
            // A seat counts as chosen when its number text differs from the unselected text. A
            // chosen, priced seat shows its formatted document id if it has one, or else the
            // unpaid label.
            if (docId.isNotEmpty() && seatNumberText(seat) != seatUnselectedText() && seat?.price != null)
                String.format(contextFactory.getString(R.string.cp_document_id), docId.insertDash())
            else if (seatNumberText(seat) != seatUnselectedText() && seat?.price != null)
                contextFactory.getString(R.string.lb_service_unpaid)
            else
                ""
        }

    /**
     * An unconfirmed seat shows the unconfirmed message. Otherwise the seat number is shown, and
     * an empty number falls back to the SSR default text when hasInvalidSsr is true, or to the
     * unselected text.
     */
    private fun seatNumberText(seat: ItineraryOrderResp.Traveler.Seat?): String {
        val status = seat?.status
        val seatNo = seat?.seatNo ?: ""
        return if (status == SeatStatusType.UNCONFIRMED.value)
            contextFactory.getString(R.string.lb_unconfirmed_seat_message)
        else
            seatNo.ifEmpty {
                if (hasInvalidSsr())
                    contextFactory.getString(R.string.lb_service_seat_ssr_default)
                else
                    seatUnselectedText()
            }
    }

    /**
     * Reads the status of the entry for this flight, and gives false when there is no such entry
     * or its status is null.
     */
    private fun hasInvalidSsr(): Boolean {
        return this.getSelectedTraveler()?.hasInvalidSsrForSeat
            ?.firstOrNull { it.flightId == flightId }
            ?.status ?: false
    }

    /**
     * The unselected text differs for infants, and seatPriceText compares strings against this
     * result, so both must use the same passenger type.
     */
    private fun seatUnselectedText(): String {
        val type = PassengerType.values().firstOrNull { it.value == getSelectedTraveler()?.type }
        return if (type == PassengerType.INF)
            contextFactory.getString(R.string.lb_service_inf_seat_unselected)
        else
            contextFactory.getString(R.string.lb_service_seat_unselected)
    }

    /**
     * Same three-way rule as baggageDocumentText: a purchase without a document id is unpaid, a
     * document id is shown formatted, and nothing is shown otherwise; infants always get an empty
     * string.
     */
    private fun internetDocText(internet: Internet?): String {
        val docId = internet?.documentId.orEmpty()
        return if (internet != null && docId.isEmpty()) {
            val type = PassengerType.values().firstOrNull { it.value == getSelectedTraveler()?.type }
            if (type != PassengerType.INF)
                contextFactory.getString(R.string.lb_service_unpaid)
            else
                ""
        } else if (docId.isNotEmpty()) {
            val type = PassengerType.values().firstOrNull { it.value == getSelectedTraveler()?.type }
            if (type != PassengerType.INF)
                String.format(contextFactory.getString(R.string.cp_document_id), docId.insertDash())
            else
                ""
        } else {
            ""
        }
    }

    /**
     * The base text is the fare's flight-experience internet description, or empty without one.
     * For non-infants with a purchase, the purchase value is appended on a new line, so base X and
     * value Y give "X\nY". Infants always get the infant text instead.
     */
    private fun internetText(internet: Internet?): String {
        var internetText = getFlightExperiences()?.internet.orEmpty()
        val type = PassengerType.values().firstOrNull { it.value == getSelectedTraveler()?.type }
        internetText = if (type == PassengerType.INF) {
            contextFactory.getString(R.string.lb_service_inf_internet_unselected)
        } else {
            internet?.let {
                String.format("%s\n%s", internetText, it.value)
            } ?: internetText
        }
        return internetText
    }

    /**
     * Keeps the assistance entries for this flight, sorts them by Assistance order, and groups
     * them by raw type. groupBy keeps the order of first appearance, so the sort also decides the
     * row order.
     */
    private fun assistanceItems(): List<CurrentTravelerDetailData.BaseServiceItemData> {
        val traveler = getSelectedTraveler()
        val hasAssistance = traveler?.specialAssistance

        val map = hasAssistance?.filter {
            it.flightIds?.any { id ->
                id == flightId
            }.orFalse()
        }?.sortedWith { first, second ->
            val firstType = Assistance.values().firstOrNull { it.value == first.type } ?: Assistance.DEFAULT
            val secondType = Assistance.values().firstOrNull { it.value == second.type } ?: Assistance.DEFAULT
            compareValues(firstType, secondType)
        }?.groupBy {
            it.type
        }

        val type = PassengerType.values().firstOrNull{ it.value == getSelectedTraveler()?.type }

        // Infants always get one infant row; with no entries for this flight one unselected row is
        // returned; otherwise each group becomes a row, and groups that assistanceItem rejects are
        // dropped.
        return when {
            type == PassengerType.INF ->
                listOf(
                    CurrentTravelerDetailData.BaseServiceItemData(
                        contextFactory.getString(R.string.lb_service_inf_assistance_unselected),
                        ""
                    )
                )
            map.isNullOrEmpty() ->
                listOf(
                    CurrentTravelerDetailData.BaseServiceItemData(
                        contextFactory.getString(R.string.lb_service_assistance_unselected),
                        ""
                    )
                )
            else -> {
                map.map { (key, value) ->
                    assistanceItem(key, value)
                }.filterNotNull().toMutableList()
            }
        }
    }

    /**
     * Returns null for a type that maps to DEFAULT, which drops that group. If no entry in the
     * group has a code, the row shows the unconfirmed text; otherwise it shows the confirmed text.
     */
    private fun assistanceItem(
        type: String?,
        specialAssistanceList: List<ItineraryOrderResp.Traveler.SpecialAssistance>
    ): CurrentTravelerDetailData.BaseServiceItemData? {
        val assistanceType = Assistance.values().firstOrNull { it.value == type }
            ?: Assistance.DEFAULT

        return if (assistanceType != Assistance.DEFAULT) {
            if (!specialAssistanceList.any {
                !it.code.isNullOrEmpty()
            }) {
                CurrentTravelerDetailData.BaseServiceItemData(
                    String.format(
                        "%s : %s",
                        contextFactory.getString(assistanceType.assistanceName),
                        contextFactory.getString(assistanceType.unConfirmedRes)
                    ), ""
                )
            } else {
                // Wheelchair rows use the first entry that has a code: its WheelchairCategory, or
                // DEFAULT when unknown, supplies both the confirmed text and the second line.
                if (assistanceType == Assistance.WHEELCHAIR) {
                    val assistance = specialAssistanceList.firstOrNull { !it.code.isNullOrEmpty() }
                    if (assistance != null) {
                        val wheelchairCategoryEnum =
                            WheelchairCategory.values().firstOrNull { it.value == assistance.code.orEmpty() }
                                ?: WheelchairCategory.DEFAULT
                        return CurrentTravelerDetailData.BaseServiceItemData(
                            String.format(
                                "%s : %s",
                                contextFactory.getString(assistanceType.assistanceName),
                                contextFactory.getString(wheelchairCategoryEnum.confirmedText)
                            ), contextFactory.getString(wheelchairCategoryEnum.assistanceName)
                        )
                    }
                    return null
                }

                CurrentTravelerDetailData.BaseServiceItemData(
                    String.format(
                        "%s : %s",
                        contextFactory.getString(assistanceType.assistanceName),
                        contextFactory.getString(assistanceType.confirmedRes)
                    ), ""
                )
            }
        } else null
    }

    /**
     * Only writes the saved index; nothing is rebuilt here, so callers follow with
     * updateTravelerDetail or updateTalvaViaItems. Setting value requires the main thread.
     */
    fun setPaxIndex(index: Int) {
        paxIndex.value = index
    }

    /**
     * Runs a full fetch when the order, metadata or trip token in the shared view model is
     * missing, when no full fetch has run yet, or when forced; otherwise only the TalvaVia orders
     * are reloaded.
     */
    fun refresh(force: Boolean = false) {
        if (listOf(
                sharedMyTripViewModel.orderRespLive.value,
                sharedMyTripViewModel.orderMetaLive.value,
                sharedMyTripViewModel.tripTokenLive.value
            ).any {
                it == null
            } || !loaded || force) {
            fetchItineraryOrder()
            fetchTalvaViaOrders()
            loaded = true
        } else {
            // data already loaded, only refresh talvaVia orders
            fetchTalvaViaOrders()
        }
    }

    /**
     * Fills the route format with the departure and arrival airports of this flight, and returns
     * an empty string when the flight is not found.
     */
    fun getRouteLabel(): String {
        val flight = findFlight()
        return flight?.let {
            String.format(
                contextFactory.getString(R.string.cp_calendar_result),
                it.departure?.airport.orEmpty(),
                it.arrival?.airport.orEmpty()
            )
        }.orEmpty()
    }

    private fun currentTripToken() =
        sharedMyTripViewModel.tripTokenLive.value

    /**
     * Uses the current trip token, or an empty one when none is set. On success with data it
     * stores the response and rebuilds talvaViaItems; failures are ignored without reporting an
     * error.
     */
    fun fetchTalvaViaOrders() {
        myTripRepository.getTalvaViaOrders(currentTripToken().orEmpty())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onSuccess = {
                        it.data?.let { respData ->
                            talvaViaOrders = respData
                            updateTalvaViaItems()
                        }
                    },
                    onFailure = {}
                )
            ).track()
    }

    /**
     * getOrNull gives null when the saved index is out of range for the current traveler list.
     */
    fun getSelectedTraveler(): ItineraryOrderResp.Traveler? =
        getTravelers()?.getOrNull(paxIndex.value.orZero())

    /**
     * Returns silently when no traveler is selected. On success it picks the regulatory detail for
     * the flight found by findFlight and sends a GoAPISEvent; failures go to reportApiError.
     */
    fun loadApisDocs() {
        val traveler = getSelectedTraveler() ?: return
        val token = currentTripToken().orEmpty()
        myTripRepository.getTravelerDocumentDetail(token, traveler.id.orEmpty())
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    loadingState,
                    onSuccess = {
                        val currentFlightId = findFlight()?.id.orEmpty()

                        val doc = it.data?.regulatoryDetails?.firstOrNull {
                            it.flightId == currentFlightId
                        }

                        val passport = doc?.passport

                        val apisMode = if (passport == null)
                            APISMode.EDIT
                        else {
                            val list = listOf(
                                passport.dateOfBirth,
                                passport.gender
                            )
                            // check need to input data
                            val checkResult = list.all { !it.isNullOrEmpty() }

                            if (checkResult)
                                APISMode.DONE
                            else
                                APISMode.EDIT
                        }

                        navigationEvents.postValue(
                            PurchaseServiceDetailEvent.GoAPISEvent(
                                AdvPaxInfoFragData(
                                    apisMode,
                                    currentFlightId,
                                    traveler,
                                    it.data
                                )
                            )
                        )
                    },
                    onFailure = {
                        reportApiError(it)
                    }
                )
            ).launchIn(viewModelScope)
    }

    /**
     * Requests the order with the trip token and the passenger names held in the shared view
     * model. On success with both data and meta it replaces the shared LiveData values, then
     * re-applies the current index and rebuilds the traveler detail.
     */
    fun fetchItineraryOrder() {
        myTripRepository.getItineraryOrder(
            currentTripToken().orEmpty(),
            sharedMyTripViewModel.firstNameLive.value.orEmpty(),
            sharedMyTripViewModel.lastNameLive.value.orEmpty()
        ).subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoadingStateFlow = loadingState,
                    onSuccess = {
                        whenAllNonNull(it.data, it.meta) { data, meta ->
                            sharedMyTripViewModel.orderMetaLive.value = meta
                            sharedMyTripViewModel.orderRespLive.value = data
                        }

                        setPaxIndex(paxIndexLive.value.orZero())
                        updateTravelerDetail()
                    },
                    onFailure = {
                        reportApiError(it)
                    }
                )
            ).track()
    }

    fun getTravelers(): List<ItineraryOrderResp.Traveler>? =
        sharedMyTripViewModel.orderRespLive.value?.travelers

    /**
     * Uses setValue, so it must be called on the main thread; the selected traveler and flight may
     * both be null.
     */
    fun showBelreRelInfo() {
        val selectedTraveler = getSelectedTraveler()
        val flight = findFlight()
        navigationEvents.value = PurchaseServiceDetailEvent.GoBelreRelInfo(
            selectedTraveler,
            flight
        )
    }

    /**
     * Passes the repository token when logged in, and an empty string otherwise.
     */
    fun goToObtenix() {
        navigationEvents.postValue(
            PurchaseServiceDetailEvent.GoTalvaViaEvent(
                if (obtenixRepository.isLogin()) {
                    obtenixRepository.getToken()
                } else {
                    ""
                }
            )
        )
    }

    /**
     * Does nothing when no traveler is selected. The joined name has " / " replaced by a single
     * space, and it is sent with the traveler id and the e-ticket document id.
     */
    fun resendETicket() {
        val traveler = getSelectedTraveler()
        traveler?.let {
            val eTicketData = myTripRepository.getETicketTravelDocument(it.travelDocuments, flightId)
            navigationEvents.postValue(
                PurchaseServiceDetailEvent.GoResendETicketEvent(
                    PassengerFormatter.joinName(
                        it.name?.lastName.orEmpty(),
                        it.name?.firstName.orEmpty()
                    ).replace(" / ", " "),
                    it.id.orEmpty(),
                    eTicketData?.id.orEmpty()
                )
            )
        }
    }

    /**
     * Builds the detail first, which may be null, and sends no event when the flight is not found.
     */
    fun updateTravelerDetail() {
        val data = buildCurrentTravelerDetail()
        val flight = findFlight() ?: return

        // Regulatory documents are flagged only when the order requires them and the flight is
        // marked isJX.
        val hasRegulatory = getItineraryOrderResp()?.apisRequirement?.docs.orFalse() && flight.isJX
        // APIS is hidden for flights marked isMarketingByJX unless the traveler is an infant; a
        // null detail also counts as not an infant.
        val shouldHideApis = flight.isMarketingByJX
                && data?.travelerType != PassengerType.INF

        navigationEvents.setValue(
            PurchaseServiceDetailEvent.PaxAncillaryUpdate(
                data,
                hasRegulatory,
                shouldHideApis,
                isJxTicket(
                    ticketNum = data?.ticketNum.orEmpty(),
                    bookingClass = flight.bookingClass.orEmpty()
                )
            )
        )
    }

    /**
     * True only when the ticket number starts with the literal prefix and the booking class is not
     * "G". For example, ticket "189-21..." in class "Y" gives true, the same ticket in class "G"
     * gives false, and an empty ticket number gives false.
     */
    private fun isJxTicket(
        ticketNum: String,
        bookingClass: String
    ): Boolean {
        return ticketNum.startsWith("189-21")
                && bookingClass != "G"
    }

    /**
     * Clears and refills the same list instance, so anything holding a reference to talvaViaItems
     * sees the new rows, and then sends the notify event. Uses setValue, so it must run on the
     * main thread.
     */
    fun updateTalvaViaItems() {
        talvaViaItems.clear()
        val selectedTraveler = getSelectedTraveler()
        talvaViaItems.addAll(buildTalvaViaItems(
            flightId,
            selectedTraveler?.id.orEmpty(),
            talvaViaOrders?.flights.orEmpty()
        ))
        navigationEvents.setValue(PurchaseServiceDetailEvent.NotifyTalvaViaOrdersUpdateEvent)
    }

    companion object {
        /**
         * Key under which the selected passenger index is stored in the SavedStateHandle.
         */
        private const val KEY_INDEX = "paxIndex"
    }
}
