package app.evratra

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.booking.passenger.AwardPaxInfoAPISContentData
import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import app.booking.passenger.AwardPaxInfoContactInfoData
import app.booking.passenger.AwardPaxInfoContactViewModel
import app.booking.passenger.AwardPaxInfoContentViewModel
import app.booking.passenger.AwardPaxInfoPaxViewModel
import app.booking.event.BookingFormEvent
import app.core2.PassengerFormatter
import com.prinodex.mazu.core.model.local.booking.paxinfo.DatePickerInfo
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraMeta
import org.threeten.bp.LocalDate
import app.theme.ContextFactory
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactInfoData
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactPhone
import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import app.util.formatDate
import dispatcher.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.LinkedList

/**
 * Passenger and contact form of an award booking. The cart named by [mazuFragData] is loaded,
 * the travelers and the contacts are written back to it, and the updated cart is sent on
 * [cartUpdatedFlow] for the award details screen.
 */
class AwardPaxInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mazuFragData: AwardPaxInfoFragData,
    private val bookingPaxInfoFragData: BookingPaxInfoFragData?,
    private val contextFactory: ContextFactory,
    val utilitiesRepository: UtilitiesRepository,
    val redemptionCartRepository: RedemptionCartRepository,
    private val obtenixRepository: ObtenixRepository,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    /** Values kept for the form's pickers once the cart has loaded. */
    class Options {
        /** The countries, the trip's own first, for the country and calling-code pickers. */
        var countryCodeState: List<Country> = emptyList()
    }

    val options = Options()

    /** The cart id; the cart stream writes the id of the cart it received here. */
    private val awardId = Ref.ObjectRef<String>().apply { element = mazuFragData.cartId }

    private val members = MutableStateFlow(mazuFragData.obtenixMembers)

    /** The members as contact candidates, in passenger order. */
    val contacts: List<ContactInfoData>
        get() = members.value.mapIndexed { index, member ->
            ContactInfoData(
                index = index,
                fullName = "${member.firstName} ${member.lastName}",
                lastName = member.lastName,
                firstName = member.firstName,
                email = member.email,
            )
        }

    private val contactData = MutableStateFlow(
        savedStateHandle.get<AwardPaxInfoContactInfoData>(KEY_CONTACT) ?: AwardPaxInfoContactInfoData()
    )

    /** The contact form as entered so far. */
    val contactInfo: AwardPaxInfoContactInfoData get() = contactData.value

    private val actions = Channel<BookingFormEvent>(Channel.BUFFERED)

    /** The form's taps (pickers, links) that the screen answers with a dialog or another screen. */
    val actionFlow = actions.receiveAsFlow()

    private fun sendAction(event: BookingFormEvent) {
        actions.trySend(event)
    }

    private val apisData = MutableStateFlow(
        List(mazuFragData.obtenixMembers.size) { AwardPaxInfoAPISContentData() }
    )

    private val cart = MutableStateFlow<GetEvraTraResp?>(null)

    /** The countries, the trip's own first, for the country pickers. */
    val countryCodeFlow = MutableStateFlow<List<Country>>(emptyList())

    private var cartMeta: GetEvraTraMeta? = null

    /** Date of the first departure, for the document expiry picker. */
    private val outBoundDate = DepartureDateMapper(cart).stateIn(viewModelScope, SharingStarted.Eagerly, LocalDate.now())

    private val cartUpdated = MutableSharedFlow<GetEvraTraResp>()

    /** The cart as it stands after the travelers and contacts were saved. */
    val cartUpdatedFlow = cartUpdated.asSharedFlow()

    /** The updated cart as the award details screen shows it before payment. */
    val detailsFlow: Flow<NorleFenDetailsFragData?> = cartUpdatedFlow.map {
        redemptionCartRepository.getNorleFenPaymentDetailsFragData(it, cartMeta, utilitiesRepository.getAirlinesLogoUrlMap())
    }

    val loadingFlow: MutableStateFlow<Boolean> = loadingState

    val paxIndexFlow = MutableStateFlow(0)

    /** Index of the additional contact whose calling-code picker is open. */
    var additionalContactIndex = 0

    val contactSectionUiFlow: StateFlow<AwardPaxInfoContactViewModel?> =
        MutableStateFlow(AwardPaxInfoContactViewModel(uiEvent = ::sendAction))

    /** Passengers whose form Confirm found incomplete; their rows show the error. */
    private val paxErrors = MutableStateFlow(emptySet<Int>())

    val paxContentFlow: StateFlow<List<AwardPaxInfoPaxViewModel>> = kotlinx.coroutines.flow.combine(members, paxErrors, contactData) { list, errors, contact ->
            list.mapIndexed { index, member ->
                AwardPaxInfoPaxViewModel(
                    title = "${member.firstName} ${member.lastName}",
                    content = member.obtenixId,
                    isContact = contact.contactPaxIndex == index,
                    isError = index in errors,
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Built again once the cart has loaded: whether the trip needs documents comes from the cart.
    val paxInfoFlow: StateFlow<AwardPaxInfoContentViewModel?> = kotlinx.coroutines.flow.combine(paxIndexFlow, cart) { index, _ -> index }
        .map { index ->
            members.value.getOrNull(index)?.let { member ->
                AwardPaxInfoContentViewModel(
                    isAmericaLine = cart.value?.isAmericaLine ?: false,
                    name = "${member.firstName} ${member.lastName}",
                    dateOfBirth = member.birth,
                    obtenixId = member.obtenixId,
                    contextFactory = contextFactory,
                    uiEvent = ::sendAction,
                ).also { it.fill(member, apisData.value[index]) }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val titleFlow: StateFlow<String> = paxIndexFlow
        .map { index -> members.value.getOrNull(index)?.let { "${it.firstName} ${it.lastName}" }.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val loyaltyNumberFlow: StateFlow<String> = paxIndexFlow
        .map { index -> members.value.getOrNull(index)?.obtenixId.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val passengerNumberFlow: StateFlow<String> = paxIndexFlow
        .map { index -> "${index + 1}/${members.value.size}" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The selected passenger is the contact person. */
    val showGuideFlow: StateFlow<Boolean> = paxContentFlow
        .combineWithIndex(SelectedPassengerChecker())

    /** The last passenger's page is on show: the card with Confirm shows there (paxCard). */
    val errorMessageFlow: StateFlow<Boolean> = paxIndexFlow.map { it == members.value.size - 1 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val canProceedFlow: StateFlow<Boolean> = BooleanFlowMapper(
        cart.map { it != null }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The contact form shows (includeContact) once the last passenger's page is on show. */
    val canContinueFlow: StateFlow<Boolean> = BooleanFlowMapper(
        paxIndexFlow.map { it == members.value.size - 1 }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val payButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_confirm,
        onClick = { saveAndContinue() }
    )

    private fun StateFlow<List<AwardPaxInfoPaxViewModel>>.combineWithIndex(
        check: suspend (List<AwardPaxInfoPaxViewModel>, Int) -> Boolean,
    ): StateFlow<Boolean> =
        kotlinx.coroutines.flow.combine(this, paxIndexFlow) { items, index -> check(items, index) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun onClick(v: View) {
        payButton.onClick.invoke()
    }

    fun onApiError(error: APIErrorModel) {
        sendError(error)
    }

    /** Loads the cart, then the base country of the trip for the calling-code pickers. */
    fun checkAndLoadCart() {
        loadingState.value = true
        val responses = ResponseCollector(
            redemptionCartRepository.getEvraTra(awardId.element).filterIsInstance<BaseResp<*, *>>(),
            this,
        )
        AwardIdFlow(
            responses
                .transformLatest { response -> ResolveBaseCountry(this@AwardPaxInfoViewModel, mazuFragData).invoke(this, response) }
                .filterIsInstance<BaseResp<*, *>>()
                .map { it.data as GetEvraTraResp? },
            awardId,
            this,
        )
            .onEach {
                cart.value = it
                countryCodeFlow.value = options.countryCodeState
                loadingState.value = false
            }
            .catch {
                loadingState.value = false
                @Suppress("UNCHECKED_CAST")
                LogError().invoke(this as FlowCollector<Any?>, it)
            }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)
    }

    /** Shows on a passenger's form, built again for each page, what was entered for that passenger. */
    private fun AwardPaxInfoContentViewModel.fill(member: ObtenixMember, apis: AwardPaxInfoAPISContentData) {
        emailInput.text.value = member.email
        passportNumberInput.text.value = apis.passportNumber.orEmpty()
        myKtnNumberInput.text.value = apis.tsaKTN.orEmpty()
        documentField.show(apis.documentType?.let { contextFactory.getString(it.value) })
        genderField.show(apis.selectedGender?.let { contextFactory.getString(it.value) })
        expirationDateField.show(apis.expiredDate?.formatDate())
        regionField.show(countryCodeFlow.value.firstOrNull { it.threeLetterCode == apis.regionThreeCode }?.name)
        issueDateField.show(countryCodeFlow.value.firstOrNull { it.threeLetterCode == apis.issueThreeCode }?.name)
    }

    private fun MazuPickerViewModel.show(text: String?) {
        if (!text.isNullOrEmpty()) setContentAndClearError(text)
    }

    /** A picked document value, shown on the passenger's form. */
    private fun updateApis(update: (List<AwardPaxInfoAPISContentData>) -> List<AwardPaxInfoAPISContentData>) {
        apisData.update(update)
        paxInfoFlow.value?.fill(members.value[paxIndexFlow.value], apisData.value[paxIndexFlow.value])
    }

    /**
     * Saves the travelers, then the contacts, then fetches the cart again and sends it on; only
     * once the passenger form on show, every passenger's documents (trips to the US) and the
     * contact form are complete.
     */
    private fun saveAndContinue() {
        val isAmericaLine = cart.value?.isAmericaLine == true
        paxErrors.value = apisData.value.indices.filter { isAmericaLine && !apisData.value[it].isValid() }.toSet() +
            listOfNotNull(paxIndexFlow.value.takeIf { paxInfoFlow.value?.validate() == false })
        if (contactSectionUiFlow.value?.validate() != true || paxErrors.value.isNotEmpty()) return
        loadingState.value = true
        val cartId = { awardId.element }
        SelectedPassengerFlowMapper(
            kotlinx.coroutines.flow.flow { ApplyCartTravelers(this@AwardPaxInfoViewModel, cartId).invoke(this, cart.value) }
                .filterIsInstance<BaseResp<*, *>>(),
            this,
        )
            .transformLatest { RemoveFromCartFlow(this@AwardPaxInfoViewModel, cartId).invoke(this, it) }
            .filterIsInstance<BaseResp<*, *>>()
            .let { UnselectedPassengerFlowMapper(it, this) }
            .transformLatest { FetchEvraTra(this@AwardPaxInfoViewModel, cartId).invoke(this, it) }
            .filterIsInstance<BaseResp<*, *>>()
            .let { ResponseCollector(it, this) }
            .onEach { response ->
                loadingState.value = false
                cartMeta = response.meta as GetEvraTraMeta?
                (response.data as GetEvraTraResp?)?.let { cartUpdated.emit(it) }
            }
            .catch {
                loadingState.value = false
                @Suppress("UNCHECKED_CAST")
                LogError().invoke(this as FlowCollector<Any?>, it)
            }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)
    }

    fun buildTravelersUpdate(cartId: String, passengerIds: List<String>, isAmericaLine: Boolean): Flow<*> =
        redemptionCartRepository.updateAwardTravelers(
            cartId = cartId,
            passengerIds = passengerIds,
            passengerDataList = members.value,
            apisDataList = apisData.value,
            isAmericaLine = isAmericaLine,
        )

    fun buildContactUpdate(cartId: String): Flow<*> =
        redemptionCartRepository.updateAwardContact(cartId, contacts, contactData.value)

    fun updateContact(transform: (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData) {
        contactData.update(transform)
        savedStateHandle[KEY_CONTACT] = contactData.value
    }

    fun updateAdditionalContact(
        index: Int,
        transform: (AwardPaxInfoAdditionalContactInfoData) -> AwardPaxInfoAdditionalContactInfoData,
    ) {
        updateContact(ReplaceAtIndex(index, transform)::transform)
    }

    fun setPhoneCountry(phone: Pair<ContactPhone, Country>) {
        updateContact(CallingCodeUpdate(phone.first, this, phone.second))
    }

    fun setAdditionalPhoneCountry(index: Int, country: Country) {
        updateAdditionalContact(index) {
            it.copy(mobilePhoneCountryCode = country.callingCodeWithoutPlus, mobilePhoneCountryCodeIsError = false)
        }
    }

    /** The contact person is the passenger at [index]; that passenger's email is taken. */
    fun selectContactForIndex(index: Int) {
        updateContact(PassengerEmailUpdater(index, contacts))
        contactSectionUiFlow.value?.run {
            nameInput.setContentAndClearError(contacts[index].fullName)
            emailInput.text.value = contactInfo.email.orEmpty()
        }
    }

    /** The additional contact row [rowIndex] is the passenger at [contactIndex]. */
    fun selectContactForPax(rowIndex: Int, contactIndex: Int) {
        updateAdditionalContact(rowIndex, SetContactEmail(contactIndex, contacts)::transform)
    }

    private val guideRequests = Channel<Unit>(Channel.CONFLATED)

    /** Asks the screen to open the name-entry guide (the graph's action to EnterNameGuideFragment). */
    val guideFlow = guideRequests.receiveAsFlow()

    /**
     * The booking flow's navigator calls this each time it is made, that is with every new view of
     * the screen; the guide is asked for only the first time.
     */
    fun showGuideOnce() {
        if (savedStateHandle.get<Boolean>(KEY_GUIDE_SHOWN) == true) return
        savedStateHandle[KEY_GUIDE_SHOWN] = true
        guideRequests.trySend(Unit)
    }

    fun setPaxIndex(index: Int) {
        paxIndexFlow.value = index
    }

    fun setPaxEmail(email: String) {
        members.update { list ->
            LinkedList(list).also { it[paxIndexFlow.value] = it[paxIndexFlow.value].copy(email = email) }
        }
    }

    /** The genders offered, and the position of the current passenger's (-1 for none). */
    fun genderSelection(): Pair<List<Gender>, Int> =
        Gender.values().toList().let { it to it.indexOf(apisData.value[paxIndexFlow.value].selectedGender) }

    /** The document types offered, and the position of the current passenger's (-1 for none). */
    fun documentTypeSelection(): Pair<List<DocumentType>, Int> =
        DocumentType.values().toList().let { it to it.indexOf(apisData.value[paxIndexFlow.value].documentType) }

    /**
     * The expiry picker's start: the current passenger's expiry date, or (none yet) the date the
     * repository derives from the outbound date.
     */
    fun datePickerInfo(): DatePickerInfo {
        val date = apisData.value[paxIndexFlow.value].expiredDate?.let(PassengerFormatter::toDateParts)
            ?: redemptionCartRepository.getExpirationDateByString("", outBoundDate.value)
        return DatePickerInfo(date.year, date.month, date.day, outBoundDate.value)
    }

    fun setGender(gender: Gender) {
        updateApis(MemberGenderUpdater(paxIndexFlow.value, gender))
    }

    fun setDocumentType(type: DocumentType) {
        updateApis { SetDocumentType(paxIndexFlow.value, type)(it) }
    }

    fun setDocumentNumber(number: String) {
        apisData.update(MemberDocumentNumberUpdater(paxIndexFlow.value, number))
    }

    fun setKnownTravelerNumber(number: String) {
        apisData.update(MemberKnownTravelerNumberUpdater(paxIndexFlow.value, number))
    }

    fun setExpiryDate(date: org.threeten.bp.LocalDate) {
        updateApis { SetExpiryDate(paxIndexFlow.value, date)(it) }
    }

    /** Country of residence: the document's region code. */
    fun setResidenceCountry(country: Country) {
        updateApis { SetResidenceCountry(paxIndexFlow.value, country)(it) }
    }

    /** Country that issued the document. */
    fun setNationality(country: Country) {
        updateApis { SetNationalityCountry(paxIndexFlow.value, country)(it) }
    }

    private companion object {
        const val KEY_CONTACT = "awardPaxInfoContact"
        const val KEY_GUIDE_SHOWN = "awardPaxInfoGuideShown"
    }
}
