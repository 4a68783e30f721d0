/*
 * Backs a retro-claim form whose behaviour splits on DalnoZoType: JX claims preload airports and
 * pick them from a cached list, while partner claims show an operating-airline picker and use
 * global airports. Picker fields only post view ids, or one-shot events that carry picker
 * arguments plus a callback. The screen opens the picker, and the callback writes the chosen
 * airports back into the LiveData pairs and the field contents. Member search and booking-class
 * loading fill the other pickers through trigger events. submitDalnoZo validates the form, builds
 * one request from the current LiveData values for the claim type, and reports through
 * submitResult or memberSearchError.
 */
package app.obtenix

import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.common.toAirportCode
import com.prinodex.mazu.core.model.AvailableAirportType
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.BookingClassCode
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.MemberName
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoType
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.dalnozo.DalnoZoRequestBody
import com.prinodex.mazu.core.model.remote.utilities.BookingClassCodesResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuPickerViewModel

import io.reactivex.rxjava3.core.Observable

import org.threeten.bp.LocalDate

import app.obtenix.auth.ObtenixSessionViewModel
import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.cale.checkable.MazuEditTextWithFlightNumViewModel
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.FormFieldMapper
import app.util.subscribeOnSchedulers
import app.core2.SchedulerProvider
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedList
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker

class DalnoZoViewModel2(
    private val utilitiesRepository: UtilitiesRepository,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    contextFactory: ContextFactory,
    private val type: DalnoZoType
) : BaseViewModel(), View.OnClickListener {

    /**
     * Receives the id of the picker that was tapped. Each picker's onClick posts its own view id,
     * and onClick(View) sets the tapped view's id, which is null when the view is null.
     */
    val clickedViewId = SingleEventLiveData<Int?>()
    val passengerPickerTrigger = SingleEventLiveData<Unit>()
    /**
     * Member chosen for the claim. submitDalnoZo sends its memberId, lastName and firstName, each
     * as an empty string while this is null.
     */
    val depDateSelected = MutableLiveData<MemberName?>()
    /**
     * Both dates default to three days after the day the view model is built, so one built on the
     * 10th of a month gets the 13th. submitDalnoZo sends depDateDefault for JX claims and
     * arrDateDefault for partner claims.
     */
    val depDateDefault = MutableLiveData<LocalDate?>(LocalDate.now().plusDays(3))
    val arrDateDefault = MutableLiveData<LocalDate?>(LocalDate.now().plusDays(3))
    /**
     * Selected booking class. submitDalnoZo sends its bookingClass, or an empty string when
     * nothing is selected.
     */
    val depDateField = MutableLiveData<BookingClassCode?>()
    /**
     * JX claims use this Airport pair and partner claims use the GlobalAirport pair below. The
     * picker callbacks write them, and submitDalnoZo reads the pair that matches the type.
     */
    val depAirport = MutableLiveData<Airport?>(null)
    val arrAirport = MutableLiveData<Airport?>(null)
    val depGlobalAirport = MutableLiveData<GlobalAirport?>(null)
    val arrGlobalAirport = MutableLiveData<GlobalAirport?>(null)
    val depDateTrigger = SingleEventLiveData<LocalDate?>()
    val arrDateTrigger = SingleEventLiveData<LocalDate?>()
    val memberSearchTrigger = SingleEventLiveData<List<MemberName>>()
    val relationsTrigger = SingleEventLiveData<List<BookingClassCode>?>()
    /**
     * Carries the airport picker's arguments together with the callback that receives the chosen
     * departure and arrival airports.
     */
    val airportPickerEvent = SingleEventLiveData<Pair<SelectAirportFragData, (Airport?, Airport?) -> Unit>>()
    /**
     * Hidden and disabled until init shows it for partner claims. Its notice marks one string with
     * a ClickableLinkSpan that posts passengerPickerTrigger, plus a brown foreground colour. Its
     * content is preset before any selection is made.
     */
    val operatingAirlineField = MazuPickerViewModel(
        initialVisibility = View.GONE,
        initialEnabled = false,
        initialTitleResId = R.string.lb_operating_airline_title,
        initialNotice = contextFactory.getString(R.string.cp_retro_claim_airline_partner_description).formatSpannedList(
            listOf(
                SpanContent(
                    contextFactory.getString(R.string.lb_code_share_retro_claim),
                    ClickableLinkSpan(true) { passengerPickerTrigger.postValue(Unit) },
                    ForegroundColorSpan(contextFactory.countFor(R.color.brown))
                )
            )
        ),
        onClick = { clickedViewId.postValue(R.id.pickerAirlinePartner) },
    ).also { it.content = contextFactory.getString(R.string.lb_alaska_airline) }
    val globalAirportPickerEvent = SingleEventLiveData<Pair<SelectGlobalAirportArgData, (GlobalAirport?, GlobalAirport?) -> Unit>>()
    val passengerNameField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_passenger_name,
        onClick = { clickedViewId.postValue(R.id.pickerPax) }
    )
    /**
     * Pair of a success flag and a message; a successful submit always carries an empty message.
     */
    val submitResult = SingleEventLiveData<Pair<Boolean, String>>()
    /**
     * Shared by member search and submit for Obtenix-specific errors.
     */
    val memberSearchError = SingleEventLiveData<APIErrorModel>()
    /**
     * The airline prefix and the hint follow the claim type. The text is limited to four
     * characters, which matches the four-digit zero padding applied in submitDalnoZo.
     */
    val flightNumberField = MazuEditTextWithFlightNumViewModel(
        initialAirline = when (type) {
            DalnoZoType.RETRO_CLAIM_JX -> "JX"
            DalnoZoType.RETRO_CLAIM_PARTNER -> "AS"
        },
        initialTitleResId = R.string.lb_flight_number,
        initialHintResId = when (type) {
            DalnoZoType.RETRO_CLAIM_JX -> R.string.hint_flight_number
            DalnoZoType.RETRO_CLAIM_PARTNER -> R.string.hint_airline_partner_flight_number
        },
        initialTextLength = 4
    )
    val depDateField2 = MazuPickerViewModel(
        initialTitleResId = R.string.lb_departure_date,
        onClick = { clickedViewId.postValue(R.id.pickerDepDate) }
    )
    val fromAirportField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_from_title,
        onClick = { clickedViewId.postValue(R.id.pickerDepPos) }
    )
    val toAirportField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_to_title,
        onClick = { clickedViewId.postValue(R.id.pickerArrPos) }
    )
    val ticketNumberField = FormFieldViewModel(
        type = MazuEditTextType.E_TICKET_NUM
    )
    val bookingClassField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_booking_class,
        onClick = { clickedViewId.postValue(R.id.pickerClass) }
    )
    /**
     * Notes start visible with an empty text. init replaces the text for both types and hides the
     * notes for partner claims.
     */
    val notesVisible = MutableLiveData<Boolean?>(true)
    /** The loading state as LiveData, for the layout's loading view. */
    val loadingVisible: LiveData<Boolean> = loadingState.asLiveData()
    val notesText = MutableLiveData<Int?>(R.string.empty)

    /**
     * Airports loaded by loadAirports. The JX pickers take an empty list to mean the airports are
     * not loaded yet.
     */
    private val memberList = ArrayList<Airport>()

    /**
     * Only JX claims preload airports here, and without a loading indicator because refresh is
     * false. Partner claims load nothing up front.
     */
    init {
        when (type) {
            DalnoZoType.RETRO_CLAIM_JX -> {
                loadAirports()
                notesText.setValue(R.string.lb_notes_retro_claim_prinodex_content)
            }
            DalnoZoType.RETRO_CLAIM_PARTNER -> {
                operatingAirlineField.setVisible(true)
                notesVisible.setValue(false)
                notesText.setValue(R.string.lb_notes_retro_claim_airline_partner_content)
            }
        }
    }

    /**
     * Observable.just evaluates its argument immediately, so validation runs on the calling thread
     * when submitDalnoZo calls this, not on subscription. operatingAirlineField is not among the
     * validated fields.
     */
    private fun validateFields() = Observable.just(
        FormFieldMapper.validate(
            passengerNameField,
            flightNumberField,
            depDateField2,
            fromAirportField,
            toAirportField,
            ticketNumberField,
            bookingClassField
        )
    )

    /**
     * refresh decides whether loadingState drives a progress view; the silent preload from init
     * passes false. On success the cache is cleared before it is refilled, so repeated loads never
     * duplicate entries, and onLoaded runs only after that. On failure the error goes to the event
     * bus and onLoaded is not called.
     */
    private fun loadAirports(refresh: Boolean = false, onLoaded: (() -> Unit)? = null) {
        val subscription = utilitiesRepository.getAirportsFromDBOrApi().subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(
                isShowLoadingStateFlow = if (refresh) loadingState else null,
                onSuccess = { list ->
                    memberList.clear()
                    memberList.addAll(list)
                    onLoaded?.invoke()
                },
                onFailure = { eventBus.postError(it) }
            ))
        subscription.track()
    }

    private fun updateAirports(
        depAirport: MutableLiveData<Airport?>,
        arrAirport: MutableLiveData<Airport?>,
        departureAirport: Airport?,
        arrivalAirport: Airport?
    ) {
        // A new departure also clears the arrival, so a stale destination is not kept. When the
        // picker returns both airports, the departure is applied first and the arrival then sets
        // arrAirport again, so both end up set. For example, (A, null) leaves the arrival empty
        // and (null, B) changes only the arrival.
        if (departureAirport != null) {
            depAirport.setValue(departureAirport)
            arrAirport.setValue(null)
            fromAirportField.setEnabledAndErrorResId(false)
            fromAirportField.content = departureAirport.airportCode
        }
        if (arrivalAirport != null) {
            arrAirport.setValue(arrivalAirport)
            toAirportField.setEnabledAndErrorResId(false)
            toAirportField.content = arrivalAirport.airportCode
        }
    }

    /**
     * Same rules as updateAirports, applied to the GlobalAirport pair used by partner claims.
     */
    private fun updateGlobalAirports(
        depAirport: MutableLiveData<GlobalAirport?>,
        arrAirport: MutableLiveData<GlobalAirport?>,
        departureAirport: GlobalAirport?,
        arrivalAirport: GlobalAirport?
    ) {
        if (departureAirport != null) {
            depAirport.setValue(departureAirport)
            arrAirport.setValue(null)
            fromAirportField.setEnabledAndErrorResId(false)
            fromAirportField.content = departureAirport.airportCode
        }
        if (arrivalAirport != null) {
            arrAirport.setValue(arrivalAirport)
            toAirportField.setEnabledAndErrorResId(false)
            toAirportField.content = arrivalAirport.airportCode
        }
    }

    override fun onClick(v: View?) {
        clickedViewId.setValue(v?.id)
    }

    /**
     * Opens the arrival picker, offering only the airports that getDalnoZoAvailableArrAirports
     * allows from the current departure; without a departure nothing happens.
     */
    fun setDepAirportFromGlobal(depAirport: MutableLiveData<Airport?> = this.depAirport, arrAirport: MutableLiveData<Airport?> = this.arrAirport) {
        // The retry runs only when the load succeeded and returned airports. An empty result or a
        // failure therefore ends here instead of loading again and again.
        if (memberList.isEmpty()) {
            // Airports are not loaded yet: load them with progress shown, then try again
            loadAirports(true) { if (memberList.isNotEmpty()) setDepAirportFromGlobal(depAirport, arrAirport) }
            return
        }
        depAirport.value?.let {
            airportPickerEvent.setValue(
                SelectAirportFragData(
                    AirportType.ARR,
                    utilitiesRepository.getDalnoZoAvailableArrAirports(
                        memberList,
                        it
                    ).toAirportCode()
                ) to { a: Airport?, b: Airport? -> updateAirports(depAirport, arrAirport, a, b) }
            )
        }
    }

    /**
     * Partner counterpart of the arrival picker. It passes the chosen departure's code so the
     * picker can restrict arrivals, and does nothing until a departure is set. It needs no cached
     * airport list.
     */
    fun pickGlobalDepAirport(
        depAirport: MutableLiveData<GlobalAirport?> = this.depGlobalAirport,
        arrAirport: MutableLiveData<GlobalAirport?> = this.arrGlobalAirport
    ) {
        depAirport.value?.let {
            globalAirportPickerEvent.setValue(
                SelectGlobalAirportArgData(
                    AirportType.ARR,
                    it.airportCode
                ) to { a: GlobalAirport?, b: GlobalAirport? -> updateGlobalAirports(depAirport, arrAirport, a, b) }
            )
        }
    }

    /**
     * Opens the departure picker over airports filtered for AvailableAirportType.AWARD_REDEMPTION.
     * When the cache is empty, it first loads the cache the same way setDepAirportFromGlobal does.
     */
    fun pickDepAirport(depAirport: MutableLiveData<Airport?> = this.depAirport, arrAirport: MutableLiveData<Airport?> = this.arrAirport) {
        if (memberList.isEmpty()) {
            // Airports are not loaded yet: load them with progress shown, then try again
            loadAirports(true) { if (memberList.isNotEmpty()) pickDepAirport(depAirport, arrAirport) }
            return
        }
        airportPickerEvent.setValue(
            SelectAirportFragData(
                AirportType.DEP,
                utilitiesRepository.getAvailableDepAirports(
                    memberList,
                    AvailableAirportType.AWARD_REDEMPTION
                ).toAirportCode()
            ) to { a: Airport?, b: Airport? ->
                // clear airport picker value
                updateAirports(depAirport, arrAirport, a, b)
                // After any selection the To field text and arrAirport are emptied, even if the
                // picker also returned an arrival, so the arrival must be picked again for the new
                // departure.
                toAirportField.setText("")
                this.arrAirport.setValue(null)
            }
        )
    }

    /**
     * Departure picker for partner claims; the null airport code means no departure limits the
     * list.
     */
    fun pickGlobalDepAirportFallback(
        depAirport: MutableLiveData<GlobalAirport?> = this.depGlobalAirport,
        arrAirport: MutableLiveData<GlobalAirport?> = this.arrGlobalAirport
    ) {
        globalAirportPickerEvent.setValue(
            SelectGlobalAirportArgData(
                AirportType.DEP,
                null
            ) to { a: GlobalAirport?, b: GlobalAirport? ->
                // clear airport picker value
                updateGlobalAirports(depAirport, arrAirport, a, b)
                // As in pickDepAirport, the arrival is reset after every departure selection.
                toAirportField.setText("")
                this.arrGlobalAirport.setValue(null)
            }
        )
    }

    /**
     * Shows the loading state while fetching. relationsTrigger receives null when the response has
     * no data or no class list. Otherwise it receives the codes sorted by bookingClass, so Y, B, C
     * becomes B, C, Y.
     */
    fun loadBookingClassCodes() {
        val subscription = utilitiesRepository.getBookingClassCodes().subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(
                isShowLoadingStateFlow = loadingState,
                onSuccess = { resp ->
                    val data = resp.data as BookingClassCodesResp?
                    val relationList = data?.bookingClasses?.map { BookingClassCode(it.bookingClass) }
                        ?.sortedWith(BookingClassComparator())
                    relationsTrigger.setValue(relationList)
                },
                onFailure = { eventBus.postError(it) }
            ))
        subscription.track()
    }

    /**
     * Emits the current default date so the date picker opens on it; a null default is passed on
     * as null.
     */
    fun onDepDateClicked() {
        depDateTrigger.setValue(depDateDefault.value)
    }

    fun onArrDateClicked() {
        arrDateTrigger.setValue(arrDateDefault.value)
    }

    /**
     * Search member from relations.
     */
    fun searchMembers() {
        // Nothing happens until the shared session holds a retrieve response. Its member is always
        // first in the list, followed by any relations.
        val retrieveResp = sharedObtenixViewModel.retrieveResp.value
        if (retrieveResp != null) {
            val members = arrayListOf(MemberName(retrieveResp.id, retrieveResp.lastName, retrieveResp.firstName))

            // The empty string only starts the stream. The choice between cached and fetched
            // relations is therefore made inside flatMap, on the subscription's scheduler.
            val subscription = Observable.just("")
                .flatMap { _ ->
                    sharedObtenixViewModel.relationResp.value?.let {
                        // Cached relations are used without a network call; a missing id or name
                        // part becomes an empty string.
                        val relationList = it.relations?.map { relation ->
                            MemberName(
                                memberId = relation.obtenixId ?: "",
                                lastName = relation.lastName ?: "",
                                firstName = relation.firstName ?: ""
                            )
                        } ?: listOf()
                        members.addAll(relationList)
                        return@flatMap Observable.just(members)
                    }
                    // Without a cache, relations are fetched. While the user is still logged in,
                    // they are cached in the shared view model with postValue, since this may run
                    // off the main thread, and then appended. Otherwise only the member is
                    // returned.
                    return@flatMap obtenixRepository.getRelations()
                        .map { relationResp ->
                            if (obtenixRepository.isLogin()) {
                                sharedObtenixViewModel.relationResp.postValue(relationResp.data)
                                val relationList = (relationResp.data as GetRelationsResp?)?.relations?.map { relation ->
                                    MemberName(
                                        memberId = relation.obtenixId ?: "",
                                        lastName = relation.lastName ?: "",
                                        firstName = relation.firstName ?: ""
                                    )
                                } ?: listOf()
                                members.addAll(relationList)
                            }
                            members
                        }
                }
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(
                    isShowLoadingStateFlow = loadingState,
                    onSuccess = { memberSearchTrigger.setValue(it.toList()) },
                    onFailure = {
                        if (obtenixRepository.isObtenixError(it)) {
                            // Obtenix errors go to memberSearchError for the screen to show; any
                            // other error goes to the shared event bus.
                            memberSearchError.postValue(it)
                        } else {
                            eventBus.postError(it)
                        }
                    }
                ))
            subscription.track()
        }
    }

    fun submitDalnoZo() {
        // Screen logging applies to JX claims only.
        if (type == DalnoZoType.RETRO_CLAIM_JX) {
            AnalyticsTracker.logScreen("appCosPortalClaimConfirm")
        }
        // filter drops a failed validation, so the stream completes without emitting and no
        // request is sent. The request body is built and sent on the io scheduler, and the result
        // is delivered on the ui scheduler.
        val subscription = validateFields().filter { it }.observeOn(scheduler.io())
            .flatMap {
                // Text fields fall back to empty strings when their value is null, and dates go
                // out in LocalDate's ISO yyyy-MM-dd form. The flight number text must parse as an
                // Int and is zero-padded to four digits, so 12 is sent as 0012. Text that does not
                // parse throws inside flatMap, and RxJava passes that to the error path.
                obtenixRepository.dalnoZo(
                    DalnoZoRequestBody(
                        depDateSelected.value?.memberId ?: "",
                        depDateSelected.value?.lastName ?: "",
                        depDateSelected.value?.firstName ?: "",
                        when (type) {
                            DalnoZoType.RETRO_CLAIM_JX -> depDateDefault.value?.toString() ?: ""
                            DalnoZoType.RETRO_CLAIM_PARTNER -> arrDateDefault.value?.toString() ?: ""
                        },
                        when (type) {
                            DalnoZoType.RETRO_CLAIM_JX -> depAirport.value?.airportCode ?: ""
                            DalnoZoType.RETRO_CLAIM_PARTNER -> depGlobalAirport.value?.airportCode ?: ""
                        },
                        when (type) {
                            DalnoZoType.RETRO_CLAIM_JX -> arrAirport.value?.airportCode ?: ""
                            DalnoZoType.RETRO_CLAIM_PARTNER -> arrGlobalAirport.value?.airportCode ?: ""
                        },
                        "%04d".format(flightNumberField.textFlow.value.toInt()),
                        depDateField.value?.bookingClass ?: "",
                        ticketNumberField.text.value,
                        when (type) {
                            // The airline code follows the claim type and matches the prefix given
                            // to flightNumberField.
                            DalnoZoType.RETRO_CLAIM_JX -> "JX"
                            DalnoZoType.RETRO_CLAIM_PARTNER -> "AS"
                        }
                    )
                )
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .observeOn(scheduler.ui())
            .subscribeOn(scheduler.ui())
            .subscribeWith(APIResponse(
                isShowLoadingStateFlow = loadingState,
                onSuccess = {
                    if (type == DalnoZoType.RETRO_CLAIM_JX) {
                        // For JX claims, a successful submit also logs the ticket number text.
                        AnalyticsTracker.logTextChange(
                            "appCosPortalClaimSuccess",
                            "appCosPortalClaim",
                            ticketNumberField.text.value
                        )
                    }
                    submitResult.setValue(true to "")
                },
                onFailure = {
                    if (obtenixRepository.isObtenixError(it)) {
                        // Obtenix errors from submitting share memberSearchError with member
                        // search. Other failures report false with the error message, or an empty
                        // string when the error has none.
                        memberSearchError.postValue(it)
                    } else {
                        submitResult.setValue(false to (it.message ?: ""))
                    }
                }
            ))
        subscription.track()
    }
}
