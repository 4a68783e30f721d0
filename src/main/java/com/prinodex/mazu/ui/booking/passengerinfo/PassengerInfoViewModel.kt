/*
 * Runs the passenger-information step of a booking: it creates a cart, reads its passengers into
 * passengerList and then steps through them one form at a time, ending with a submit to the cart.
 * Data flows from the cart response into entries of passengerList. showPassenger loads an entry
 * into the shared form objects (viewState, member, contactState), and saveCurrentPassengerData
 * copies the form back into the same entry. selectedIndex, passengerList and
 * passengerNavDirections are the state every step shares. The form must be saved before another
 * entry is shown, or what was typed is lost.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import app.base.BaseViewModel
import app.booking.passenger2.ContactState
import app.booking.passenger2.PassengerDetailsViewModel
import app.booking.passenger2.PassengerInfoInputViewModel
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.formatDate
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.booking.paxinfo.CustomType
import com.prinodex.mazu.core.model.local.booking.paxinfo.DatePickerInfo
import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.remote.booking.cart.CreateCartRequest
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.data.local.booking.passengerinfo.BasePassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoConfirm
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoContent
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.data.repository.BookingRepository
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import dispatcher.DispatcherProvider
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import passenger.Member
import org.threeten.bp.LocalDate

/**
 * The booking passenger-information step: the form of the current passenger, the contact form and
 * the member's details. Every click of the forms reaches the screen through nextPassengerButton as
 * the clicked view's id. The passengers of the cart are filled in one after the other, the contact
 * last; the last confirm sends travelers and contact to the cart.
 */
class PassengerInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val dispatchers: DispatcherProvider,
    val bookingRepository: BookingRepository,
    private val cartRepository: CartRepository,
    private val obtenixRepository: ObtenixRepository,
    val utilRepository: UtilitiesRepository,
    val passengerInfoFragData: PassengerInfoFragData,
    val tracker: AnalyticsTracker,
    val languageChanger: ContextFactory
) : BaseViewModel() {

    /**
     * A single stream of view ids carries every click: contactState, viewState, the confirm button
     * and onClick all post here, so the screen dispatches on the id it receives.
     */
    val nextPassengerButton = SingleEventLiveData<Int>()

    /** Clicks of the additional-contact rows. */
    val passengerEvent = SingleEventLiveData<PassengerInfoAction>()

    /**
     * The contact form is given both event streams, so its clicks leave through the same channels
     * as the rest of the screen.
     */
    val contactState = ContactState(nextPassengerButton, passengerEvent)

    /**
     * One input form is reused for every passenger; showPassenger refills it from whichever entry
     * is shown.
     */
    val viewState = PassengerInfoInputViewModel(
        schedulerProvider, nextPassengerButton, bookingRepository, errorEvent, languageChanger
    )

    /** The same passenger form as viewState, under the name the member layout reads. */
    val passengerInfoViewModel2: PassengerInfoInputViewModel get() = viewState

    val passengerDetailsViewModel = PassengerDetailsViewModel()

    /** The signed-in member's own birth date and e-mail, shown on the member page. */
    val member = Member()

    /**
     * loadingVisible is true while the cart is created or travelers are submitted, and is cleared
     * on success, error and completion.
     */
    val loadingVisible = MutableLiveData(false)
    val mazuButtonVisible = MutableStateFlow(true)
    val passengerContainerVisible = MutableStateFlow(true)

    /** The confirm button under the forms; its click is handled like the other form clicks. */
    val currentPassengerLabel = MazuButtonViewModel(R.string.btn_next) {
        // The click is not validated here; the screen's handler for btnPayment decides what runs
        // next.
        nextPassengerButton.value = R.id.btnPayment
    }

    /**
     * cartId is empty until the create response arrives, and every later getCart or update call
     * uses it.
     */
    var cartId: String = ""
    /**
     * cart holds the last cart read; while it is null, outBoundDate falls back to today.
     */
    private var cart: GetCartResp? = null

    /** The cart's passengers, then the contact entry. */
    val passengerList = MutableLiveData<List<BasePassengerData>>()
    /**
     * passengerFlow is set to a copy of passengerList once the cart has loaded.
     */
    val passengerFlow = MutableStateFlow<List<BasePassengerData>>(emptyList())
    /**
     * With a buffer of one, tryEmit in showPassenger does not suspend for a slow collector; with
     * no collector the index is dropped, because there is no replay.
     */
    val currentPassengerFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val passengerState = MutableLiveData<InputPassengerData>()
    val memberContentFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val inputContentFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Index of the entry of passengerList whose form is shown. */
    var selectedIndex = 0
    private var scrollPosition = 0
    /**
     * additionalIndex is the additional-contact row that the next country-code or name result goes
     * to; requestCountryCode and showAdditionalContactNames set it.
     */
    private var additionalIndex = 0

    /**
     * currentPassenger is the entry at selectedIndex when that entry is a passenger, otherwise the
     * last passenger, so with [A, B, contact] and index 2 it is B. last() throws when the list
     * holds no passenger.
     */
    val currentPassenger: InputPassengerData
        get() = passengerList.value?.getOrNull(selectedIndex) as? InputPassengerData
            ?: passengerList.value.orEmpty().filterIsInstance<InputPassengerData>().last()

    /**
     * contact is null until the list loads, and updateContact does nothing while it is null.
     */
    private val contact: ContactPassengerData?
        get() = passengerList.value?.filterIsInstance<ContactPassengerData>()?.firstOrNull()

    /** Once the cart is read: the screen sets the passenger pages up; a view made again keeps them. */
    val navigateToPassengerList = SingleEventLiveData<Unit>()
    /**
     * passengerNavDirections holds the page showPage last asked for; while it is null, the member
     * page counts as shown.
     */
    var passengerNavDirections: NavDirections? = null
    /**
     * passengerIndexEvent carries the index of the entry just shown.
     */
    val passengerIndexEvent = SingleEventLiveData<Int>()
    val scrollEvent = SingleEventLiveData<Unit>()
    val navigateToInputEvent = SingleEventLiveData<Unit>()
    val navigateToMemberEvent = SingleEventLiveData<Unit>()
    val navigateToContactEvent = SingleEventLiveData<Unit>()
    /**
     * After a row is added, selectedContactIndex carries the new row's index.
     */
    val selectedContactIndex = SingleEventLiveData<Int>()
    /** The contact page adds or removes an additional-contact row view before the rows rebind. */
    val addRowEvent = SingleEventLiveData<Unit>()
    /**
     * removeRowEvent carries the index of the removed row.
     */
    val removeRowEvent = SingleEventLiveData<Int>()
    val homePhoneEvent = SingleEventLiveData<Unit>()
    val officePhoneEvent = SingleEventLiveData<Unit>()
    val scrolling = MutableLiveData(false)

    /**
     * expirationDateEvent carries the parsed expiry date for the picker.
     */
    val expirationDateEvent = SingleEventLiveData<DatePickerInfo>()
    val accompanyAdultEvent = SingleEventLiveData<Unit>()
    /**
     * optionListEvent carries the adults an infant can pick, with the position to preselect.
     */
    val optionListEvent = SingleEventLiveData<Pair<List<BasePassengerData>, Int>>()
    /**
     * toConfirmation carries the booking details together with the mode the confirmation page
     * opens in.
     */
    val toConfirmation = SingleEventLiveData<Pair<BookingDetailsFragData, PassengerInfoConfirm>>()
    val frequentFlyerEvent = SingleEventLiveData<ErrorMessage>()
    /**
     * A throwable with no message becomes the text "null", because toString is called on the
     * nullable message.
     */
    val errorTextEvent = SingleEventLiveData<ErrorMessage>()
    val apiErrorMessage = SingleEventLiveData<APIErrorModel>()
    /**
     * contactNameAlertEvent is raised when checkNameLength rejects a passenger.
     */
    val contactNameAlertEvent = SingleEventLiveData<Unit>()
    val documentTypeEvent = SingleEventLiveData<Unit>()
    val firstPassengerAlertEvent = SingleEventLiveData<Unit>()
    val requestCodeEvent = SingleEventLiveData<String>()
    /**
     * reloadEvent asks the screen to open the name picker for row additionalIndex.
     */
    val reloadEvent = SingleEventLiveData<Unit>()

    /**
     * customTypeState stays null until a type is picked; whether it is still null is passed when
     * member entries are built.
     */
    val customTypeState = MutableStateFlow<CustomType?>(null)
    /**
     * getCustomTypeOptions uses the chosen CustomType's ordinal as the position, so these labels
     * must follow the order of the enum's entries.
     */
    val customTypeOptions = MutableStateFlow(
        listOf(languageChanger.getString(R.string.lb_obtenix_title), languageChanger.getString(R.string.lb_passenger))
    )
    val relationsHolder = MutableStateFlow<GetRelationsResp?>(null)
    /** The countries the pickers list: the departure's country first, then the arrival's. */
    var countryRegionSource: List<Country> = emptyList()
        /**
         * Each emission from the collector in init replaces the list, and it stays empty until the
         * first one arrives.
         */
        private set

    // The pickers' option lists, each with the position of the current choice. A new LiveData
    // per read hands the options once to the observer the screen adds on each click.
    val loadPassengerTitleState: LiveData<Pair<List<TitleType>, Int>>
        get() = viewState.getTitlesFor(currentPassenger.passengerType).let {
            // A title missing from the list gives indexOf -1, which is raised to 0. For example,
            // with [MR, MS] and a null title, the first row is preselected.
            MutableLiveData(it to it.indexOf(currentPassenger.titleType).coerceAtLeast(0))
        }
    /**
     * As with titles, a document type that is not among the options preselects position 0.
     */
    val documentTypes: LiveData<Pair<List<DocumentType>, Int>>
        get() = MutableLiveData(viewState.documentTypeOptions to
                viewState.documentTypeOptions.indexOf(currentPassenger.documentType).coerceAtLeast(0))
    /**
     * A passenger with no gender yet is positioned as MALE.
     */
    val genders: LiveData<Pair<List<Gender>, Int>>
        get() = MutableLiveData(viewState.genderOptions to
                bookingRepository.getGenderPosition(currentPassenger.genderType ?: Gender.MALE))
    /**
     * The list is empty while relationsHolder is null, and the position is always 0.
     */
    val relations: LiveData<Pair<List<GetRelationsResp.Relation>, Int>>
        get() = MutableLiveData(relationsHolder.value?.relations.orEmpty() to 0)
    /**
     * The repository builds both the contact options and the starting position from the whole
     * list.
     */
    val memberOptions: LiveData<Pair<List<BasePassengerData>, Int>>
        get() = MutableLiveData(bookingRepository.getMainContactList(passengerList.value.orEmpty()))
    val selectionOptions: LiveData<Pair<List<InputPassengerData>, Int>>
        get() = MutableLiveData(inputPassengers() to 0)
    /**
     * The position is indexOf plus one. A type that is null or not found gives 0, and entries[2]
     * gives 3.
     */
    val frequentFlyerSelection: Pair<List<FrequentFlyerType>, Int>
        get() = FrequentFlyerType.entries.let { it to it.indexOf(currentPassenger.frequentFlyerType) + 1 }

    /**
     * The cart request starts at construction; the country lookup runs alongside it in
     * viewModelScope.
     */
    init {
        createCartAndRetrieve()
        viewModelScope.launch {
            // flowOn moves the lookup onto the io dispatcher while collect stays in
            // viewModelScope; on an error, catch logs it and ends the flow, leaving
            // countryRegionSource as it was.
            utilRepository.getBaseCountryCodeByAirport(
                passengerInfoFragData.depAirportCode, passengerInfoFragData.firstBoundArrAirportCode
            ).flowOn(dispatchers.io).catch { LoadErrorLogger(it) }.collect { countryRegionSource = it }
        }
    }

    /**
     * Creates the cart for the chosen air offer and reads its passengers. A signed-in member is the
     * first passenger, filled from the member's profile, and the member's family can be picked.
     */
    fun createCartAndRetrieve() {
        loadingVisible.value = true
        // Login is read once, so the same answer gates both the profile fetch and the relations
        // fetch.
        val isMember = obtenixRepository.isLogin()
        // When the create response fails its check, Observable.empty ends the chain with only
        // onComplete, which hides the loading flag.
        cartRepository.createCart(
            CreateCartRequest(passengerInfoFragData.airOfferId, passengerInfoFragData.depAirportCode)
        ).flatMap { created ->
            if (!BaseRespValidator(this).checkResponse(created)) Observable.empty()
            else {
                // cartId is stored before getCart, which needs it.
                cartId = created.data.id
                cartRepository.getCart(cartId)
            }
        }.flatMap { resp ->
            if (!isMember || !resp.isSuccess) Observable.just(resp to null)
            else obtenixRepository.retrieve().map { resp to it.data }
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ (resp, profile) ->
                loadingVisible.value = false
                // A failed cart response (isSuccess false) gets no profile and is rejected again
                // by this check.
                if (BaseRespValidator(this).checkResponse(resp)) {
                    cart = resp.data
                    // With no profile, the cart's passengers are loaded without member data;
                    // otherwise the repository merges the profile into the list.
                    if (profile == null) PassengerDataLoader(this).invoke(resp)
                    else passengerList.value = bookingRepository.getPassengerDataWithObtenix(
                        resp.data, profile, languageChanger, customTypeState.value == null
                    )
                    // passengerFlow copies the list once it has been loaded.
                    passengerFlow.value = passengerList.value.orEmpty()
                    // showPassenger runs before navigateToPassengerList so that selectedIndex and
                    // passengerNavDirections are ready when the screen builds its graph and calls
                    // setPassengerPosition.
                    showPassenger(0)
                    navigateToPassengerList.value = Unit
                }
            }, {
                // On error the loading flag is cleared, the error is logged and its message shown.
                loadingVisible.value = false
                LoadErrorLogger(it)
                errorTextEvent.value = ErrorMessage(message = it.message.toString())
            }, {
                // onComplete runs after success as well, and setting the flag again is harmless.
                loadingVisible.value = false
            }).track()
        if (isMember) {
            // Relations load independently of the cart; a failure is only logged, and relations
            // then offers nothing.
            obtenixRepository.getRelations()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ RespDataStorer(this, it).storeResponseData(it) }, LoadErrorLogger)
                .track()
        }
    }

    /**
     * handleApiError forwards a server error model to the screen.
     */
    fun handleApiError(error: APIErrorModel) {
        apiErrorMessage.value = error
    }

    /**
     * onClick sends a bound view's click as its id, like every other form click.
     */
    fun onClick(v: View) {
        nextPassengerButton.value = v.id
    }

    /**
     * inputPassengers returns the passenger entries without the contact, in list order.
     */
    private fun inputPassengers() = passengerList.value.orEmpty().filterIsInstance<InputPassengerData>()

    /** Loads entry [index] into its form and tells the screens which page shows it. */
    private fun showPassenger(index: Int) {
        // An index past the end of the list still sets selectedIndex, but the else branch returns
        // before any page or index event is sent.
        selectedIndex = index
        // The guarded member branch must come before the plain passenger branch, or member entries
        // would land on the input page.
        when (val data = passengerList.value?.getOrNull(index)) {
            is InputPassengerData if data.content == PassengerInfoContent.MEMBER -> {
                // A member entry fills both the shared form and member before the member page is
                // asked for.
                bookingRepository.setDataWithMember(data, member, viewState)
                showPage(R.id.memberPassengerFragment, navigateToMemberEvent)
            }
            is InputPassengerData -> {
                // Defaults are applied before the entry is loaded into the form.
                if (data.isAmericaLine) viewState.applyDefaults()
                refreshPassenger(data)
                // The type's rows: an infant's accompanying adult; a member's family-member box.
                viewState.onPassengerTypeChanged(data.passengerType, data.isFamilyMember, obtenixRepository.isLogin())
                showPage(R.id.inputPassengerFragment, navigateToInputEvent)
            }
            is ContactPassengerData -> {
                showPage(R.id.contactPassengerFragment, navigateToContactEvent)
            }
            else -> return
        }
        // The index events follow the page event, so a listener sees the new page already
        // requested.
        passengerIndexEvent.value = index
        currentPassengerFlow.tryEmit(index)
    }

    /**
     * Tells the page on show (at first the passenger graph's start, the member page) to go to
     * [page] when it is another one: an event for the page on show would stay pending and send the
     * next page that listens for it straight back.
     */
    private fun showPage(page: Int, event: SingleEventLiveData<Unit>) {
        // Example: the first showPassenger of a plain passenger finds no directions, counts the
        // member page as shown and fires navigateToInputEvent; a member entry fires nothing.
        val shown = passengerNavDirections?.actionId ?: R.id.memberPassengerFragment
        // The directions are stored even when the page stays the same, so the graph start and
        // later comparisons use the latest page.
        passengerNavDirections = ActionOnlyNavDirections(page)
        if (shown != page) event.value = Unit
    }

    /** Puts the shown entry first in the freshly set passenger graph. */
    fun setPassengerPosition(graph: NavGraph) {
        // The start page is chosen by the same rules as showPassenger; with no entry it falls to
        // the input page.
        val data = passengerList.value?.getOrNull(selectedIndex)
        graph.setStartDestination(
            when {
                data is ContactPassengerData -> R.id.contactPassengerFragment
                data?.content == PassengerInfoContent.MEMBER -> R.id.memberPassengerFragment
                else -> R.id.inputPassengerFragment
            }
        )
    }

    fun refreshPassenger(data: InputPassengerData) {
        // refreshPassenger loads the entry into viewState, passing the whole list and the line
        // flag to the repository.
        bookingRepository.setDataWithInput(
            data, viewState, passengerList.value.orEmpty(), languageChanger, data.isAmericaLine
        )
    }

    /** Copies the shown form back into its entry. */
    fun saveCurrentPassengerData() {
        // The branches mirror showPassenger, so each entry is read back from the form it was shown
        // in; an out-of-range index saves nothing.
        when (val data = passengerList.value?.getOrNull(selectedIndex)) {
            is InputPassengerData if data.content == PassengerInfoContent.MEMBER ->
                bookingRepository.updateMemberData(data, viewState, member)
            is InputPassengerData -> bookingRepository.updateInputData(data, viewState)
            is ContactPassengerData -> bookingRepository.updateContactData(data, contactState)
            else -> {}
        }
    }

    /**
     * updatePassenger changes currentPassenger, which is the last passenger while the contact is
     * shown, and then republishes it through passengerState so observers redraw.
     */
    private fun updatePassenger(update: (InputPassengerData) -> Unit) {
        update(currentPassenger)
        passengerState.value = currentPassenger
    }

    /**
     * updateContact applies a change to the contact entry only; the contact form fields are set
     * separately by the callers.
     */
    private fun updateContact(update: (ContactPassengerData) -> Unit) {
        contact?.let(update)
    }

    /** The list snapped to another passenger: keep what was typed and show that one. */
    fun positionListener(position: Int) {
        // Snapping onto the entry already shown does nothing, so the form is neither saved nor
        // reloaded.
        if (position == selectedIndex) return
        saveCurrentPassengerData()
        showPassenger(position)
    }

    /** Keeps the list's first visible row, as the list collectors report it. */
    fun updateScrollPosition(position: Int) {
        scrollPosition = position
    }

    /**
     * Checks the shown entry; a valid passenger moves on to the next entry, a valid contact sends
     * every passenger and the contact to the cart. A mistake shows on its field.
     */
    fun submitCurrentPassenger() {
        // The form is saved first so that validation checks what was typed.
        saveCurrentPassengerData()
        val list = passengerList.value ?: return
        val data = list.getOrNull(selectedIndex) ?: return
        // blockingFirst waits on the calling thread for the first item of the entry's validation
        // Observable.
        val valid = PassengerValidator(this).invoke(bookingRepository.getValidateList(listOf(data)).first().blockingFirst())
        // The form is redrawn from the entry whether it passed or not.
        showErrors(data)
        if (!valid) {
            // An invalid entry stays shown, and scrollEvent goes to the screen.
            scrollEvent.value = Unit
            return
        }
        // Only passengers get the name-length check; the contact skips it.
        if (data is InputPassengerData && !bookingRepository.checkNameLength(list, data).blockingFirst()) {
            contactNameAlertEvent.value = Unit
            return
        }
        // With [A, B, contact], index 0 moves to 1, index 1 moves to 2, and index 2 submits.
        if (selectedIndex < list.lastIndex) showPassenger(selectedIndex + 1)
        else submitToCart(list)
    }

    private fun showErrors(data: BasePassengerData) {
        when (data) {
            is InputPassengerData if data.content == PassengerInfoContent.MEMBER ->
                bookingRepository.setDataWithMember(data, member, viewState)
            is InputPassengerData -> refreshPassenger(data)
            is ContactPassengerData -> {
                data.email.let { contactState.emailInput.applyInputData(it) }
                data.mobile.let { contactState.mobileInput.applyInputData(it) }
                contactState.nameInput.setInputData(data.name)
                contactState.mobileCountryCodeInput.setInputData(data.mobileCountryCode)
            }
        }
    }

    private fun submitToCart(list: List<BasePassengerData>) {
        // Passengers come first in the list, so the index of the first invalid one is its entry's.
        val invalid = Observable.wrap(
            ValidationIndexMapper(inputPassengers().map { PassengerValidationTrigger(it, this).invoke(true) })
        ).blockingFirst()
        // A negative result means no passenger failed; otherwise that passenger is shown and
        // nothing is sent.
        if (invalid >= 0) {
            showPassenger(invalid)
            return
        }
        loadingVisible.value = true
        // The contact update runs only after the traveler update succeeds; a failed traveler
        // response is passed on unchanged.
        cartRepository.updateTraveler(cartId, cartRepository.toUpdateTravelersRequest(list))
            .flatMap {
                if (!it.isSuccess) Observable.just(it)
                else cartRepository.updateContact(cartId, cartRepository.toUpdateContactsRequest(listOfNotNull(contact)))
            }
            .flatMap {
                // Either failed response becomes ApiError here, so both reach the error handler
                // with the response's error model.
                if (!it.isSuccess) Observable.error(ApiError(it.apiErrorModel))
                else cartRepository.getCart(cartId)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ resp ->
                loadingVisible.value = false
                // The fresh cart is kept and its data and meta are handed on to
                // CartDetailsHandler.
                if (BaseRespValidator(this).checkResponse(resp)) {
                    cart = resp.data
                    CartDetailsHandler(this).invoke(resp.data, resp.meta)
                }
            }, {
                loadingVisible.value = false
                SubmitErrorLogger(it)
                // ApiError separates rejections from the server, shown through apiErrorMessage,
                // from other failures, shown as text.
                if (it is ApiError) handleApiError(it.error)
                else errorTextEvent.value = ErrorMessage(message = it.message.toString())
            }).track()
    }

    /**
     * ApiError is an exception that carries the APIErrorModel through onError, with its message as
     * the exception text.
     */
    private class ApiError(val error: APIErrorModel) : Exception(error.message)

    /** Keeps the cart the booking details are built from. */
    fun updateTripSummary(resp: GetCartResp, currencies: Collection<Any>) {
        /**
         * The stored cart feeds outBoundDate and the birth-date picker.
         */
        cart = resp
    }

    /** The booking details of the passengers typed so far. */
    fun showBookingDetails() {
        // The form being edited is saved so that the details include it.
        saveCurrentPassengerData()
        // Each call reads the cart again; a failure is only logged, and a rejected response sends
        // nothing.
        cartRepository.getCart(cartId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ resp ->
                if (BaseRespValidator(this).checkResponse(resp)) {
                    toConfirmation.value = bookingRepository.getBookingDetailsFragDataWithPassengerData(
                        languageChanger, passengerList.value.orEmpty(), resp.data, resp.meta,
                        utilRepository.getAirlinesLogoUrlMap(), passengerInfoFragData.multiCityModeType,
                        passengerInfoFragData.baggageMarketingAirline
                    ) to PassengerInfoConfirm.CONFIRM_DETAIL
                }
            }, LoadErrorLogger).track()
    }

    /**
     * outBoundDate is the first bound's date from the cart, or today while no cart is held.
     */
    private fun outBoundDate(): LocalDate =
        cart?.let { bookingRepository.getOutBoundLocalDate(it.flightInformation) } ?: LocalDate.now()

    /** Opens the birth date picker for the shown passenger. */
    fun updatePassengerType() {
        // The inbound date is null while no cart is held.
        viewState.loadDatePicker(
            currentPassenger.passengerType, outBoundDate(),
            cart?.let { bookingRepository.getInBoundLocalDate(it.flightInformation) }
        )
    }

    fun setBirthDate(year: Int, month: Int, day: Int) {
        // LocalDate.of takes a month from 1 to 12 and throws for month 0 or a day past the month's
        // end.
        viewState.birthRequired.inputText.value =
            LocalDate.of(year, month, day).formatDate()
    }

    fun pickExpirationDate() {
        // outBoundDate is read again when the parsed date arrives, and the picker gets both dates.
        bookingRepository.getExpirationDateByString(viewState.expirationDateRequired.content, outBoundDate())
            .subscribe({ expirationDateEvent.value = DatePickerInfo(it.year, it.month, it.day, outBoundDate()) }, LoadErrorLogger)
            .track()
    }

    /** An infant picks the adult who travels with it; with no adult the screen says so. */
    fun checkAccompanyAdult() {
        // The repository returns the adults and the position of the one already chosen for the
        // entry at selectedIndex.
        val (adults, position) = bookingRepository.getAdultListAndPosition(passengerList.value.orEmpty(), selectedIndex)
        if (adults.isEmpty()) accompanyAdultEvent.value = Unit
        else optionListEvent.value = adults to position
    }

    fun buildOptionTexts(list: List<BasePassengerData>): List<String> = buildPassengerNames(list)

    fun buildPassengerNames(list: List<BasePassengerData>): List<String> =
        list.filterIsInstance<InputPassengerData>().map {
            // Names are formatted last name first; the contact entry is left out.
            PassengerFormatter.formatName(it.lastName.text, it.firstName.text)
        }

    /** The accompanying adult was chosen. */
    fun updateIndexedText(text: String, list: List<Any>, index: Int) {
        // The chosen adult's passengerId is applied to currentPassenger through updatePassenger,
        // which republishes it.
        updatePassenger { AccompanyPassengerUpdater(text, (list[index] as InputPassengerData).passengerId, this).updateAccompany(it) }
    }

    /** The contact person was chosen among the passengers. */
    fun updateSelectedText(text: String, list: List<Any>, index: Int) {
        // The cast assumes that the picker's list holds passengers only.
        val passenger = list[index] as InputPassengerData
        updateContact {
            it.name.setTextWithValidate(text)
            it.selectContactTravelerId = passenger.passengerId
        }
        // The entry and the form are separate copies, so the form field is set too; otherwise the
        // next saveCurrentPassengerData would write the old name back.
        contactState.nameInput.setContentAndClearError(text)
    }

    fun selectPassenger() {
        viewState.updateFamilyMemberFields()
    }

    fun onContactNameOptionsEmpty() {
        // Going to entry 0 saves the contact form first, unless entry 0 is already shown.
        positionListener(0)
    }

    fun getCustomTypeOptions(): Pair<List<String>, Int> =
        customTypeOptions.value to (customTypeState.value?.ordinal ?: 0)

    fun selectCustomType(type: CustomType) {
        // Keeping the choice lets getCustomTypeOptions preselect it; the updater then changes the
        // shown passenger.
        customTypeState.value = type
        updatePassenger(CustomPaxUpdater(type, this))
    }

    fun setFrequentFlyer(type: FrequentFlyerType?, text: String) {
        updatePassenger { FrequentFlyerUpdater(type, text, this).updateFormFields(it) }
    }

    fun updateTitle(titleType: TitleType, text: String) {
        updatePassenger { TitleUpdater(titleType, this, text).updateTitle(it) }
    }

    fun updateDocumentType(type: DocumentType, text: String) = updatePassenger(DocumentTypeUpdater(type, this, text))

    fun updateGender(text: String, gender: Gender) = updatePassenger(GenderUpdater(text, gender, this))

    fun updateRelation(text: String, relation: GetRelationsResp.Relation) =
        updatePassenger(FamilyMemberUpdater(text, relation, this))

    fun setNationalRegion(country: Country) = updatePassenger(RegionCountrySelector(country, this))

    fun setDocumentIssueCountry(country: Country) = updatePassenger(IssueCountrySelector(country, this))

    /** Opens the country picker; [index] names the additional contact row it is for. */
    fun requestCountryCode(requestCode: String, index: Int = additionalIndex) {
        // Without an index, the row chosen last is kept.
        additionalIndex = index
        requestCodeEvent.value = requestCode
    }

    fun setSelectedCountry(field: PhoneField, callingCode: String) {
        updateContact { ContactCountryCodeUpdater(field, callingCode).updateCountryCode(it) }
        // A PhoneField other than these three updates only the entry, not a form field.
        when (field) {
            is PhoneField.MobilePhone -> contactState.mobileCountryCodeInput
            is PhoneField.HomePhone -> contactState.homeCountryCodeInput
            is PhoneField.OfficePhone -> contactState.officeCountryCodeInput
            else -> null
        }?.setContentAndClearError(callingCode)
    }

    fun setAdditionalCountryCode(callingCode: String) {
        // getOrNull leaves the form alone when the row has no view model yet.
        updateContact(AdditionalCountryCodeSetter(additionalIndex, callingCode))
        contactState.additionalContacts.value?.getOrNull(additionalIndex)?.countryCodeField?.setContentAndClearError(callingCode)
    }

    fun addAdditionalContact() {
        // The order is: the entry gains a row, the screen adds the row view, the rows are rebuilt,
        // and then the new row is selected.
        updateContact(AdditionalContactAdder)
        addRowEvent.value = Unit
        refreshAdditionalContacts()
        // With two rows, adding one selects index 2; with no contact the index is 0.
        selectedContactIndex.value = contact?.additionalContactInfoData?.lastIndex ?: 0
    }

    fun removeAdditionalContact(index: Int) {
        // The entry loses the row before the view is removed and the rows are rebuilt.
        updateContact(AdditionalContactRemover(index))
        removeRowEvent.value = index
        refreshAdditionalContacts()
    }

    private fun refreshAdditionalContacts() {
        // Every row gets a new item bound to passengerEvent, numbered from 0, so removing row 1 of
        // 3 leaves items 0 and 1.
        contactState.additionalContacts.value =
            contact?.additionalContactInfoData.orEmpty().indices.map { PassengerInfoItem(passengerEvent, it) }
    }

    /** The name picker of additional contact row [index] lists the passengers. */
    fun showAdditionalContactNames(index: Int) {
        additionalIndex = index
        reloadEvent.value = Unit
    }

    fun setPassengerText(passengerId: String, text: String) {
        // The passenger's position is looked up by id; an id that is not among the passengers
        // gives -1.
        val passengers = inputPassengers()
        updateContact {
            AdditionalContactUpdater(additionalIndex, text, passengers,
                passengers.indexOfFirst { p -> p.passengerId == passengerId }, this).updateAdditionalContact(it)
        }
        // The form's name field for the row follows the entry, just as the contact name does.
        contactState.additionalContacts.value?.getOrNull(additionalIndex)?.nameField?.setContentAndClearError(text)
    }

    /**
     * updateEmail changes the contact entry's e-mail.
     */
    fun updateEmail(text: String) = updateContact(EmailUpdater(text))

    /**
     * updateCode sets the number of the given phone field on the contact entry.
     */
    fun updateCode(field: PhoneField, text: String) = updateContact { ContactNumberUpdater(field, text).updatePhone(it) }

    /**
     * updateRowEmail sets the e-mail of additional row index.
     */
    fun updateRowEmail(index: Int, text: String) = updateContact { AdditionalEmailUpdater(index, text).updateAdditionalEmail(it) }

    /**
     * updateRowCode sets the mobile number of additional row index.
     */
    fun updateRowCode(index: Int, text: String) = updateContact { AdditionalMobileUpdater(index, text).updateAdditionalMobile(it) }
}
