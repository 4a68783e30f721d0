/*
 * Holds the state of a redemption flight search form and turns it into a search request. Local JX
 * airports live in private fields, while partner-side global airports, cabins, airline and error
 * flags live in an immutable SearchFlightState inside formState. formState is merged with the
 * loading flag into uiState, and most reads go through uiState.value. Airports, cabins and
 * relations load through Rx subscriptions registered with addDisposable. The selection helpers
 * fetch missing data first and then call themselves again through a continuation. The screen calls
 * validateAndUpdateForm and checkWarnings before buildSearchRequest assembles itineraries from the
 * current selections.
 */
package app.telsalia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.createStateHolder
import app.binding2.SavedStateHolder
import app.calendar2.SelectCalendarFragmentArgs
import app.core2.AmountFormatter
import app.core2.JsonMapper
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.obtenix.auth.ObtenixSessionViewModel
import app.dialog2.RedeemTypeViewModel
import app.theme.AppColors
import app.theme.ContextFactory
import logging.Logger2
import app.util.subscribeOnSchedulers
import app.util.AmountParser
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.common.toAirportCode
import com.prinodex.mazu.core.model.AvailableAirportType
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.ext.redundantBackSlashFromJsonFormat
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.local.obtenix.award.GardaTiaQualaLioFragData
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.local.obtenix.award.PartnerRedemption
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportResultData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TelsaLiaFlightData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionFlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class TelsaLiaViewModel(
    savedStateHandle: SavedStateHandle,
    private val obtenixRepository: ObtenixRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val redemptionFlightRepository: RedemptionFlightRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val sharedNorleFenViewModel: RedeemTypeViewModel,
    redeemType: RedeemType
) : BaseViewModel() {
    /**
     * Departure and arrival for the JX tab only; the partner tab keeps its airports in formState
     * as depGlobalAirport and arrGlobalAirport.
     */
    private var depAirport: Airport? = null
    private var arrAirport: Airport? = null
    /**
     * Both dates are shared by the two tabs and are reset to null on every trip-way or redeem-type
     * change.
     */
    private var departDate: LocalDate? = null
    private var returnDate: LocalDate? = null
    /**
     * Saved in the SavedStateHandle under KEY_CABIN_LIST, so the unfiltered cabin list survives
     * process recreation; an empty list means cabins still need fetching.
     */
    private val cabinListState: SavedStateHolder<List<CabinType>> =
        savedStateHandle.createStateHolder(KEY_CABIN_LIST, emptyList())
    /**
     * Cache of every airport from the repository; requestDepAirports treats an empty cache as "not
     * loaded yet".
     */
    private val airports = arrayListOf<Airport>()
    private var tripWay = TripWay.ROUND_TRIP
    /**
     * Mutable list that is cleared and refilled in place, never replaced; buildSearchRequest
     * passes this same instance on as selectedMembers.
     */
    private val selectedMembers = arrayListOf<ObtenixMember>()
    /**
     * Airline code of the first partner entry, or an empty string when the partner list is
     * empty.
     */
    private val partnerName = (utilitiesRepository.getPartnerList().firstOrNull()?.first ?: "")
    /**
     * The initial airline is the literal "JX" on the JX tab and partnerName otherwise, so an empty
     * partner list gives an empty selectedAirline.
     */
    private val formState = MutableStateFlow(
        SearchFlightState(
            redeemTabType = redeemType,
            partnerList = utilitiesRepository.getPartnerList(),
            selectedAirline = if (redeemType == RedeemType.PARTNER) partnerName else "JX"
        )
    )
    /**
     * Every state copy gets isLoading from loadingState. Upstream collection stops five seconds
     * after the last subscriber leaves, and formState.value serves as the starting value.
     */
    val uiState: StateFlow<SearchFlightState> = combine(
        formState,
        loadingState
    ) { state, isLoading ->
        state.copy(isLoading = isLoading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), formState.value)
    /**
     * Created with no replay, so warnings emitted while nothing collects cabinEventFlow are
     * dropped rather than queued.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    val cabinEventFlow = eventChannel.asSharedFlow()

    companion object {
        private const val KEY_CABIN_LIST = "keyCabinList"
    }

    /**
     * Order matters only for the last steps: changeTripWay(1) selects TripWay.entries[1] and
     * clears dates. The three fetches are asynchronous and may finish in any order. fetchRelations
     * is the only one here that shows the loader, through its default argument.
     */
    init {
        fetchAirports()
        fetchCabins()
        fetchRelations()
        changeTripWay(1)
        onDatesChanged(null, null)
        refreshAwardMiles()
        sharedNorleFenViewModel.setRedeemType(redeemType)
    }

    /**
     * Pax type depends on the departure date, so without a date the members keep whatever paxType
     * they had; this is called after dates or members change.
     */
    private fun updatePaxTypes() {
        departDate?.let { date ->
            selectedMembers.forEach { member ->
                member.paxType = redemptionFlightRepository.getPaxType(member, date)
            }
        }
    }

    /**
     * Returns (isValid, errorRes). A missing selection is checked before the adult rule, so with
     * no members both conditions hold but err_please_enter wins. With two child members and a
     * cabin, adt is 0 and the result is (false, err_need_adult_traveler).
     */
    private fun validateInputs(): Pair<Boolean, Int> {
        val hasNoSelection = selectedMembers.isEmpty() || uiState.value.selectedCabin == null
        val hasNoAdult = redemptionFlightRepository.getTravelers(selectedMembers).adt == 0
        val errorRes = when {
            hasNoSelection -> R.string.err_please_enter
            hasNoAdult -> R.string.err_need_adult_traveler
            else -> R.string.empty
        }
        return (!hasNoSelection && !hasNoAdult) to errorRes
    }

    private fun fetchAirports(
        isShowLoading: Boolean = false,
        continuation: (() -> Unit)? = null
    ) {
        // onSuccess replaces the cache wholesale. The continuation runs only for a non-empty
        // result, which stops requestDepAirports from fetching again in a loop when the source
        // returns nothing. On failure the error is reported and the continuation is skipped.
        val disposable = utilitiesRepository.getAirportsFromDBOrApi()
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(
                isShowLoadingStateFlow = if (isShowLoading) loadingState else null,
                onSuccess = {
                    airports.clear()
                    airports.addAll(it)
                    if (airports.isNotEmpty()) continuation?.invoke()
                },
                onFailure = {
                    showError(it)
                }
            ))
        addDisposable(disposable)
    }

    /**
     * A null airport blanks both texts but keeps the previous isError; a non-null airport always
     * clears the error.
     */
    private fun buildAirportField(airport: Airport?, field: AirportUIData): AirportUIData =
        field.copy(
            airportText = airport?.airportCode.orEmpty(),
            nameText = airport?.locCity.orEmpty(),
            isError = if (airport != null) false else field.isError
        )

    /**
     * The loader is tied to loadingState only when isShowLoading is true, which is the case for
     * the user-triggered retry from requestQualaLioSelection.
     */
    private fun fetchCabins(isShowLoading: Boolean = false, continuation: (() -> Unit)? = null) {
        val disposable = utilitiesRepository.getCabins()
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(
                isShowLoadingStateFlow = if (isShowLoading) loadingState else null,
                onSuccess = { resp ->
                    val cabins = resp.data?.let { data ->
                        cabinListState.getAndUpdate {
                            // getAndUpdate stores the mapped list, and responses that
                            // Cabin.fromCabinResp cannot map are dropped. Three responses with one
                            // unmappable leave two cabins stored, and the value read back just
                            // after is that new list.
                            data.cabins.mapNotNull { cabinResp ->
                                Cabin.fromCabinResp(cabinResp)?.cabinType
                            }
                        }
                        // An empty mapped list yields null, so the form is left untouched and the
                        // continuation never fires.
                        cabinListState.value.takeIf { it.isNotEmpty() }
                    }
                    if (cabins != null) {
                        // The stored list stays unfiltered while the form gets the
                        // partner-filtered one, with its first entry preselected, or null when the
                        // filter removes every cabin.
                        formState.update {
                            val filteredCabins = filterCabinsByPartner(
                                cabins,
                                uiState.value.redeemTabType,
                                uiState.value.selectedAirline
                            )
                            it.copy(
                                selectedCabin = filteredCabins.firstOrNull(),
                                availableCabinTypeList = filteredCabins
                            )
                        }
                        continuation?.invoke()
                    }
                },
                onFailure = {
                    showError(it)
                }
            ))
        addDisposable(disposable)
    }

    /**
     * Same rule as buildAirportField, but the second line shows the airport name instead of the
     * city.
     */
    private fun buildGlobalAirportField(airport: GlobalAirport?, field: AirportUIData): AirportUIData {
        return field.copy(
            airportText = airport?.airportCode.orEmpty(),
            nameText = airport?.airportName.orEmpty(),
            isError = if (airport != null) false else field.isError
        )
    }

    // Partner redemptions only offer the cabins configured for the airline, economy if none is configured.
    private fun filterCabinsByPartner(
        cabins: List<CabinType>,
        redeemType: RedeemType,
        selectedAirline: String?
    ): List<CabinType> {
        // JX keeps every cabin. For a partner airline code missing from the parsed config, or when
        // parsing fails, allowedCabins becomes [ECO.code]; from [ECO, BUS] only ECO then remains.
        if (redeemType == RedeemType.JX) return cabins
        val allowedCabins = parsePartnerRedemption()?.partnerAirline
            ?.find { it.airlineCode == selectedAirline }
            ?.cabin
            ?: listOf(CabinType.ECO.code)
        return cabins.filter { cabinType -> cabinType.code in allowedCabins }
    }

    /**
     * The config comes from a string resource, has redundant backslashes removed, and is then
     * mapped; any Throwable is logged and turned into null, which filterCabinsByPartner treats as
     * economy-only.
     */
    private fun parsePartnerRedemption(): PartnerRedemption? {
        return try {
            val json = contextFactory.getString(R.string.json_partner_redemption)
                .redundantBackSlashFromJsonFormat()
            JsonMapper.fromJson(json, PartnerRedemption::class.java)
        } catch (e: Throwable) {
            Logger2.error(e.toString())
            null
        }
    }

    private fun fetchRelations(
        showLoader: Boolean = true,
        continuation: (() -> Unit)? = null
    ) {
        // A relation response already held by the shared session view model is reused, and the
        // continuation runs at once without a request.
        if (sharedObtenixViewModel.relationResp.value == null) {
            val disposable = obtenixRepository.getRelations()
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(
                    isShowLoadingStateFlow = if (showLoader) loadingState else null,
                    onSuccess = { resp ->
                        if (resp.isSuccess && obtenixRepository.isLogin()) {
                            sharedObtenixViewModel.relationResp.value = resp.data
                            continuation?.invoke()
                        }
                    },
                    onFailure = {
                        showError(it)
                    }
                ))
            addDisposable(disposable)
        } else {
            continuation?.invoke()
        }
    }

    /**
     * Reads the award miles already held by the shared session view model; nothing is fetched
     * here, and in this class it runs only from init.
     */
    private fun refreshAwardMiles() {
        val miles = sharedObtenixViewModel.retrieveResp.value
            ?.memberCard?.awardMiles
        // Parsed into a number and formatted back to text before it reaches the state.
        formState.update { it.copy(miles = AmountFormatter.formatInt(AmountParser.parse(miles))) }
    }

    private fun showError(err: APIErrorModel) {
        sendError(err)
    }

    // Emits the availability warnings of the chosen route and returns true when there are none.
    fun checkWarnings(): Boolean {
        // Without a departure airport, arrival airport and departure date no check runs, the list
        // stays empty and the method returns true. The outbound and return legs are checked with
        // swapped airports.
        val warnings = arrayListOf<String>()
        // Uses the JX airport fields even when the partner tab is active.
        whenAllNonNull(depAirport, arrAirport, departDate) { dep, arr, start ->
            warnings.addAll(
                utilitiesRepository.getAirportAvailableWarnings(
                    fromAirport = dep,
                    toAirport = arr,
                    date = start,
                    availableAirportType = AvailableAirportType.AWARD_REDEMPTION
                )
            )
            if (tripWay == TripWay.ROUND_TRIP) {
                returnDate?.let { returnD ->
                    warnings.addAll(
                        utilitiesRepository.getAirportAvailableWarnings(
                            fromAirport = arr,
                            toAirport = dep,
                            date = returnD,
                            availableAirportType = AvailableAirportType.AWARD_REDEMPTION
                        )
                    )
                }
            }
        }
        if (warnings.isNotEmpty()) {
            // Emission happens in a coroutine, so the returned Boolean is available before any
            // collector sees the warnings.
            viewModelScope.launch {
                eventChannel.emit(warnings)
            }
        }
        return warnings.isEmpty()
    }

    fun validateAndUpdateForm(): Boolean {
        // The JX tab validates the private airport fields, and the partner tab validates the
        // global airports held in state.
        val isDepAirportValid = when (uiState.value.redeemTabType) {
            RedeemType.JX -> depAirport != null
            RedeemType.PARTNER -> uiState.value.depGlobalAirport != null
        }
        val isArrAirportValid = when (uiState.value.redeemTabType) {
            RedeemType.JX -> arrAirport != null
            RedeemType.PARTNER -> uiState.value.arrGlobalAirport != null
        }
        val newDepAirportUiData = formState.value.depAirportUIData.copy(
            isError = !isDepAirportValid
        )

        val newArrAirportUiData = formState.value.arrAirportUIData.copy(
            isError = !isArrAirportValid
        )

        // A one-way trip needs only the departure date.
        val isDateError = when (tripWay) {
            TripWay.ONE_WAY -> departDate == null
            else -> departDate == null || returnDate == null  // 同時選出發與回程
        }

        // Every error flag is written in one update, so a valid field clears a previous error as
        // well as setting a new one.
        val (isPaxValid, qualaLioError) = validateInputs()
        formState.update {
            it.copy(
                depAirportUIData = newDepAirportUiData,
                arrAirportUIData = newArrAirportUiData,
                isDateError = isDateError,
                isQualaLioError = !isPaxValid,
                qualaLioErrorMsg = qualaLioError
            )
        }
        // The airport checks read the freshly built copies rather than formState, since these
        // locals already hold the new flags.
        return !isDateError && isPaxValid
                && !newDepAirportUiData.isError
                && !newArrAirportUiData.isError
    }

    /**
     * Returns null until a departure airport is chosen, because the arrival list is derived from
     * the available destinations of that airport.
     */
    fun getArrivalAirportSelection(): SelectAirportFragData? =
        depAirport?.let {
            SelectAirportFragData(
                type = AirportType.ARR,
                airports = airports
                    .let { airports ->
                        utilitiesRepository.getAwardRedemptionAvailableArrAirports(
                            airports,
                            it
                        )
                    }
                    .toAirportCode()
            )
        }

    /**
     * Passes the current trip way and both dates, so the calendar can open with the existing
     * selection.
     */
    fun buildCalendarArgs() = SelectCalendarFragmentArgs(
        argTripWay = tripWay,
        argStartDate = departDate,
        argEndDate = returnDate
    )

    /**
     * Each tab yields one itinerary, or two for a round trip with a return date. The return leg
     * swaps the codes, so A to B on D1 is followed by B to A on D2. If any required value is null,
     * the list stays empty. Dates are sent as LocalDate.toString(), in ISO yyyy-MM-dd form.
     */
    fun buildSearchRequest(): TelsaLiaFlightData {
        val travelers = redemptionFlightRepository.getTravelers(selectedMembers)
        val itineraries = arrayListOf<TelsaLiaFlightData.Itinerary>()
        when (uiState.value.redeemTabType) {
            RedeemType.JX  -> {
                whenAllNonNull(depAirport, arrAirport, departDate) { dep, arr, start ->
                    itineraries.add(
                        TelsaLiaFlightData.Itinerary(
                            depAirportCode = dep.airportCode,
                            arrAirportCode = arr.airportCode,
                            departureDate = start.toString()
                        )
                    )
                    if (tripWay == TripWay.ROUND_TRIP) {
                        returnDate?.let { returnD ->
                            itineraries.add(
                                TelsaLiaFlightData.Itinerary(
                                    depAirportCode = arr.airportCode,
                                    arrAirportCode = dep.airportCode,
                                    departureDate = returnD.toString()
                                )
                            )
                        }
                    }
                }
            }
            RedeemType.PARTNER -> {
                whenAllNonNull(
                    uiState.value.depGlobalAirport,
                    uiState.value.arrGlobalAirport,
                    departDate
                ) { dep, arr, start ->
                    itineraries.add(
                        TelsaLiaFlightData.Itinerary(
                            depAirportCode = dep.airportCode,
                            arrAirportCode = arr.airportCode,
                            departureDate = start.toString()
                        )
                    )
                    if (tripWay == TripWay.ROUND_TRIP) {
                        returnDate?.let { returnD ->
                            itineraries.add(
                                TelsaLiaFlightData.Itinerary(
                                    depAirportCode = arr.airportCode,
                                    arrAirportCode = dep.airportCode,
                                    departureDate = returnD.toString()
                                )
                            )
                        }
                    }
                }
            }
        }
        // With no cabin chosen, the request defaults to economy. The selected airline code is sent
        // as companyCode.
        return TelsaLiaFlightData(
            cabin = uiState.value.selectedCabin ?: CabinType.ECO,
            companyCode = uiState.value.selectedAirline,
            redeemType = uiState.value.redeemTabType,
            itineraries = itineraries,
            travelers = travelers,
            selectedMembers = selectedMembers
        )
    }

    /**
     * Members are passed only by obtenixId; the cabin list is the already filtered one from state.
     */
    fun buildQualaLioSelectData(): GardaTiaQualaLioFragData =
        GardaTiaQualaLioFragData(
            cabinList = uiState.value.availableCabinTypeList,
            chosenCabin = uiState.value.selectedCabin,
            chosenMemberId = selectedMembers.map { it.obtenixId },
            airlineCode = uiState.value.selectedAirline,
            redeemType = uiState.value.redeemTabType
        )

    /**
     * With an empty cache the airports are fetched with the loader shown, then this method runs
     * again from the continuation, which fetchAirports calls only for a non-empty list.
     */
    fun requestDepAirports(event: (SelectAirportFragData) -> Unit) {
        when (airports.size) {
            0 -> fetchAirports(true) { requestDepAirports(event) }
            else -> {
                utilitiesRepository.getAvailableDepAirports(airports, AvailableAirportType.AWARD_REDEMPTION).let {
                    event(
                        SelectAirportFragData(
                            type = AirportType.DEP,
                            airports = it.toAirportCode()
                        )
                    )
                }
            }
        }
    }

    /**
     * Same retry pattern: fetchCabins calls back only when the fetched list is non-empty, so a
     * second pass finds cabinListState filled.
     */
    fun requestQualaLioSelection(event: (GardaTiaQualaLioFragData) -> Unit) {
        if (cabinListState.value.isEmpty()) {
            fetchCabins(true) { requestQualaLioSelection(event) }
        } else {
            event(buildQualaLioSelectData())
        }
    }

    /**
     * Only selectedAirline changes here; selectedCabin and availableCabinTypeList are left as they
     * are.
     */
    fun selectPartnerAirline(partnerAirline: String) {
        formState.update { it.copy(selectedAirline = partnerAirline) }
    }

    /**
     * Both tabs clear dates, members, cabin and the pax text. Dates are cleared only in the
     * fields, while dateValue is cleared by the state copy below.
     */
    fun changeRedeemType(type: RedeemType) {
        sharedNorleFenViewModel.setRedeemType(type)
        departDate = null
        returnDate = null
        when (type) {
            // The JX tab also clears the private airports, resets the airline to "JX" and restores
            // the full, unfiltered cabin list.
            RedeemType.JX -> {
                depAirport = null
                arrAirport = null
                selectedMembers.clear()

                formState.update {
                    it.copy(
                        redeemTabType = type,
                        depAirportUIData = AirportUIData(
                            R.string.hint_from_airport,
                            R.string.hint_from_city,
                            "",
                            "",
                            R.string.err_booking_from_unselected
                        ),
                        arrAirportUIData = AirportUIData(
                            R.string.hint_to_airport,
                            R.string.hint_to_city,
                            "",
                            "",
                            R.string.err_booking_to_unselected
                        ),
                        dateValue = "",
                        selectedCabin = null,
                        qualaLioValue = "",
                        selectedAirline = "JX",
                        availableCabinTypeList = cabinListState.value
                    )
                }
            }
            // The partner tab clears the global airports but leaves depAirport and arrAirport as
            // they were, and it filters cabins for partnerName.
            RedeemType.PARTNER -> {
                selectedMembers.clear()
                formState.update {
                    it.copy(
                        redeemTabType = type,
                        depAirportUIData = AirportUIData(
                            R.string.hint_from_airport,
                            R.string.hint_from_airport_name,
                            "",
                            "",
                            R.string.err_booking_from_unselected
                        ),
                        arrAirportUIData = AirportUIData(
                            R.string.hint_to_airport,
                            R.string.hint_to_airport_name,
                            "",
                            "",
                            R.string.err_booking_to_unselected
                        ),
                        depGlobalAirport = null,
                        arrGlobalAirport = null,
                        dateValue = "",
                        selectedCabin = null,
                        qualaLioValue = "",
                        selectedAirline = partnerName,
                        availableCabinTypeList = filterCabinsByPartner(
                            cabinListState.value,
                            type,
                            partnerName
                        )
                    )
                }
            }
        }
    }

    /**
     * A new departure clears the arrival, because arrival choices depend on it. The departure
     * branch runs first, so an arrival delivered in the same result object is kept.
     */
    fun onAirportSelected(data: SelectAirportResultData?) {
        data?.depAirport?.let {
            depAirport = it
            arrAirport = null
            formState.update { fs ->
                fs.copy(
                    depAirportUIData = buildAirportField(depAirport, uiState.value.depAirportUIData),
                    arrAirportUIData = buildAirportField(
                        arrAirport,
                        uiState.value.arrAirportUIData
                    ).copy(airportColor = AppColors.ivory)
                )
            }
        }
        data?.arrAirport?.let { arrAirportData ->
            arrAirport = arrAirportData
            formState.update { fs ->
                fs.copy(
                    arrAirportUIData = buildAirportField(
                        arrAirport,
                        uiState.value.arrAirportUIData
                    )
                )
            }
        }
    }

    /**
     * Any date change clears isDateError. When members are selected, their pax types are
     * recomputed for the new departure date, and the pax error is cleared only if the inputs now
     * pass validation; an invalid result leaves the old error in place.
     */
    fun onDatesChanged(departDate: LocalDate?, returnDate: LocalDate?) {
        this.departDate = departDate
        this.returnDate = returnDate
        formState.update { state ->
            state.copy(
                dateValue = utilitiesRepository.getDateTextForSearch(
                    this.departDate,
                    this.returnDate,
                    this.tripWay
                ),
                isDateSelected = this.departDate != null,
                isDateError = false
            )
        }
        if (selectedMembers.size > 0) {
            updatePaxTypes()
            val (isValid, errorText) = validateInputs()
            if (isValid) {
                formState.update { state->
                    state.copy(
                        isQualaLioError = false,
                        qualaLioErrorMsg =  errorText
                    )
                }
            }
        }
    }

    /**
     * Mirrors onAirportSelected for the partner tab: choosing a departure blanks and recolors the
     * arrival field and clears arrGlobalAirport.
     */
    fun onGlobalAirportSelected(data: SelectGlobalAirportResultData?) {
        data?.depAirport?.let {
            formState.update { fs ->
                fs.copy(
                    depAirportUIData = buildGlobalAirportField(
                        it,
                        uiState.value.depAirportUIData
                    ),
                    arrAirportUIData = buildGlobalAirportField(
                        null,
                        uiState.value.arrAirportUIData
                    ).copy(airportColor = AppColors.ivory),
                    depGlobalAirport = it,
                    arrGlobalAirport = null
                )
            }
        }
        data?.arrAirport?.let {
            formState.update { fs ->
                fs.copy(
                    arrAirportUIData = buildGlobalAirportField(
                        it,
                        uiState.value.arrAirportUIData
                    ),
                    arrGlobalAirport = it
                )
            }
        }
    }

    /**
     * A null type keeps the current cabin and pax text, yet the member list is still replaced and
     * its pax types recomputed.
     */
    fun updateCabinAndPax(type: CabinType?, paxMemberId: List<ObtenixMember>) {
        type?.let { cabinType ->
            formState.update {
                it.copy(
                    isQualaLioError = false,
                    selectedCabin = cabinType,
                    qualaLioValue = utilitiesRepository.getQualaLioString(paxMemberId.size, cabinType)
                )
            }
        }
        selectedMembers.clear()
        selectedMembers.addAll(paxMemberId)
        updatePaxTypes()
    }

    /**
     * The two debug lines only log the shared view model and the miles; they do not affect the
     * swap.
     */
    fun swapAirports() {
        Logger2.debug("[Log]. search flight viewmodel = $sharedObtenixViewModel")
        val miles = sharedObtenixViewModel.retrieveResp.value
            ?.memberCard?.awardMiles
        Logger2.debug("[Log]. miles = $miles")
        val departAirport = depAirport
        val arrivalAirport = arrAirport
        // Swapping needs both airports set; otherwise nothing changes.
        if (departAirport != null && arrivalAirport != null) {
            depAirport = arrivalAirport
            arrAirport = departAirport
            formState.update {
                it.copy(
                    depAirportUIData = buildAirportField(depAirport, uiState.value.depAirportUIData),
                    arrAirportUIData = buildAirportField(arrAirport, uiState.value.arrAirportUIData)
                )
            }
        }
    }

    /**
     * Swaps the partner tab's global airports and their display fields together, only when both
     * are set.
     */
    fun swapGlobalAirports() {
        val departureAirport = uiState.value.depGlobalAirport
        val arrivalAirport = uiState.value.arrGlobalAirport
        if (departureAirport != null && arrivalAirport != null) {
            formState.update {
                it.copy(
                    depAirportUIData = buildGlobalAirportField(arrivalAirport, uiState.value.depAirportUIData),
                    arrAirportUIData = buildGlobalAirportField(departureAirport, uiState.value.arrAirportUIData),
                    depGlobalAirport = arrivalAirport,
                    arrGlobalAirport = departureAirport
                )
            }
        }
    }

    /**
     * The index is used directly in TripWay.entries, so it must lie within that range or the
     * lookup throws. Dates are cleared afterwards because a selection made for the old trip way
     * may not fit the new one.
     */
    fun changeTripWay(index: Int) {
        formState.update { it.copy(tripWayTabIndex = index) }
        tripWay = TripWay.entries[index]
        onDatesChanged(null, null)
    }
}
