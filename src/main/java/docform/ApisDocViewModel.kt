/*
 * Holds the state of a traveler's passport, permanent resident card, known traveler number and US
 * address form for one flight (fragData.flightId), fills it from the server and saves the edits
 * back. The private selection fields (dates, countries, gender, state, docType) are mirrored into
 * picker text on formState by the set* methods, and buildRequestBody reads both sets to produce
 * the request. loadCountries should finish before loadTravelerDocument, because applyDocData
 * resolves country codes against the in-memory countries list. On save, buildFormFlow validates
 * each section, the has*Changed checks compare against the response kept by applyDocData, and only
 * changed sections are sent.
 */
package docform

import android.view.View
import androidx.lifecycle.viewModelScope
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.ext.valueOrNull
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.paxinfo.DatePickerInfo
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.mytrip.apis.APISDocForm
import com.prinodex.mazu.core.model.local.mytrip.apis.APISDocType
import com.prinodex.mazu.core.model.local.mytrip.apis.APISGender
import com.prinodex.mazu.core.model.local.mytrip.apis.APISMode
import app.apis.docform.ApisDocFormViewModel
import app.apis.docform.DocFormStatus
import app.apis.docform.TransferType
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.apis.BaseDocData
import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.BookingRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.util.formatDate
import app.util.parseLocalDate
import app.util.parseLocalDateTime
import app.util.subscribeOnSchedulers
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import pax.CalendarDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import app.core.SingleEventLiveData
import org.threeten.bp.LocalDate
import app.theme.ContextFactory
import dispatcher.DispatcherProvider
import app.cale.checkable.FormFieldMapper
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider

class ApisDocViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val bookingRepository: BookingRepository,
    private val myTripRepository: MyTripRepository,
    private val scheduler: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val fragData: AdvPaxInfoFragData,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val contextFactory: ContextFactory
) : ApiErrorViewModel(), View.OnClickListener {
    companion object

    /**
     * Card type as first derived in applyDocData; hasCardChanged compares docType against it, so
     * switching the type alone counts as a change even when every card field is equal.
     */
    private var originalDocType: APISDocType? = null
    /**
     * Current card type, set only through setDocType; buildRequestBody fills the card only when
     * this is DOC_US_CA, and it drives the card-required flags in buildFormFlow.
     */
    private var docType: APISDocType? = null
    /**
     * List order defines the index returned by getGenderSelection, so MALE is index 0 and FEMALE
     * index 1.
     */
    private val genderOptions = listOf(APISGender.MALE, APISGender.FEMALE)
    /**
     * Filled by loadCountries; every find* lookup scans it, so while it is empty all lookups
     * return null and the matching setters leave their pickers unchanged.
     */
    private val countries = mutableListOf<Country>()
    /**
     * Shared with formState and the submit button; it carries the id of the clicked view, or
     * R.id.btnSubmit for the submit action.
     */
    private val clickEvents = SingleEventLiveData<Int?>()
    private val dateOfBirthEvents = SingleEventLiveData<Triple<Int, Int, Int>>()
    private val outboundDateEvents = SingleEventLiveData<DatePickerInfo>()
    private val expirationDateEvents = SingleEventLiveData<DatePickerInfo>()
    private val savedEvents = SingleEventLiveData<Unit>()
    private val editEvents = SingleEventLiveData<Unit>()
    private val genderEvents = SingleEventLiveData<Any?>()
    private val docFormEvents = SingleEventLiveData<APISDocForm?>()
    private val stateEvents = SingleEventLiveData<Boolean>()
    /**
     * EDIT or DONE mode comes from fragData.manager, the header name is the traveler's titled name
     * or empty, and the DOCA flag defaults to true while no itinerary order is loaded.
     */
    private val formState = ApisDocFormViewModel(
        clickEvents,
        when (fragData.manager) {
            APISMode.EDIT -> DocFormStatus.EDIT
            APISMode.DONE -> DocFormStatus.DONE
        },
        fragData.travelerData.name?.let { name ->
            PassengerFormatter.formatTitledName(
                name.title.orEmpty(),
                name.lastName.orEmpty(),
                name.firstName.orEmpty()
            )
        }.orEmpty(),
        getItineraryOrder()?.apisRequirement?.doca ?: true,
        contextFactory
    )
    /**
     * Last loaded response and the baseline for every has*Changed check; while it is null each of
     * those checks reports a change.
     */
    private var docDataResp: DocDataResp? = null
    /**
     * These selections are set only through the set* methods, which skip null, so once a value is
     * set it can be replaced but never cleared.
     */
    private var dateOfBirth: LocalDate? = null
    private var selectedGender: APISGender? = null
    private var cardExpiry: LocalDate? = null
    private var passportExpiry: LocalDate? = null
    private var nationality: Country? = null
    private var residenceCountry: Country? = null
    private var issuingCountry: Country? = null
    private var cardIssuingCountry: Country? = null
    private var selectedState: CountryCodeResp.Country.State? = null
    /**
     * Shown only in EDIT mode; clicking it posts R.id.btnSubmit into clickEvents instead of saving
     * directly.
     */
    private val submitButton: MazuButtonViewModel = MazuButtonViewModel(
        R.string.btn_confirm,
        when (fragData.manager) {
            APISMode.EDIT -> View.VISIBLE
            APISMode.DONE -> View.GONE
        }
    ) { clickEvents.postValue(R.id.btnSubmit) }

    // Emits the validity of each form section, paired with the section it belongs to.
    private fun buildFormFlow(): Flow<List<Pair<Boolean, APISDocForm>>> {
        // Runs on the default dispatcher and emits exactly one list, always in the order passport,
        // other document, TSA PreCheck, US address; saveTravelerDocument relies on this order to
        // choose the first invalid section to scroll to.
        return flow {
            val passportForm = FormFieldMapper.validate(
                *listOf(
                    formState.birthDatePicker to true,
                    formState.nationalityPicker to false,
                    formState.genderPicker to true,
                    formState.passportField to false,
                    formState.placeOfIssuePicker to false,
                    formState.expiredDatePicker to false
                ).toTypedArray()
            ) to APISDocForm.PASSPORT
            // True only when DOC_US_CA is selected, so the three card fields carry true only for
            // that type and false for NONE.
            val isCardRequired = !isNotPermanentResidentCard()
            val otherDocForm = FormFieldMapper.validate(
                *listOf(
                    formState.otherDocNumberField to isCardRequired,
                    formState.otherPlaceOfIssuePicker to isCardRequired,
                    formState.otherExpiredDatePicker to isCardRequired
                ).toTypedArray()
            ) to APISDocForm.OTHER_DOC
            val tsaPreCheckForm = FormFieldMapper.validate(
                *listOf(formState.ktnNumberField to false).toTypedArray()
            ) to APISDocForm.TSA_PRECHECK
            // Without the address block no field is passed; with it, residence is always included,
            // and street, city, state and zip only for TransferType.TO_US.
            val addressFields = arrayListOf<Pair<Any, Boolean>>()
            if (formState.isShowBlock) {
                addressFields.add(formState.residencePicker to false)
                if (formState.transferType.value == TransferType.TO_US) {
                    addressFields.addAll(
                        listOf(
                            formState.addressField to true,
                            formState.cityField to true,
                            formState.statePicker to true,
                            formState.zipField to true
                        )
                    )
                }
            }
            val addressForm = FormFieldMapper.validate(*addressFields.toTypedArray()) to APISDocForm.US_ADDRESS
            emit(listOf(passportForm, otherDocForm, tsaPreCheckForm, addressForm))
        }.flowOn(dispatcherProvider.default)
    }

    /**
     * Builds a snapshot from the current selections and text fields; it is rebuilt on every change
     * check and on save rather than cached.
     */
    private fun buildRequestBody(): DocDataRequestBody {
        val passport = BaseDocData.Passport(
            dateOfBirth = dateOfBirth?.toString().valueOrNull(),
            expiryDate = passportExpiry?.toString().valueOrNull(),
            gender = selectedGender?.genderCode.valueOrNull(),
            issuanceLocation = issuingCountry?.threeLetterCode.valueOrNull(),
            nationalityCode = nationality?.threeLetterCode.valueOrNull(),
            number = formState.passportField.text.value.valueOrNull(),
            residentCountryCode = if (formState.isShowBlock) {
                // Uses languageCode rather than threeLetterCode, matching applyDocData, which
                // resolves residentCountryCode through findCountryByLanguage.
                residenceCountry?.languageCode.valueOrNull()
            } else {
                null
            }
        )

        // A card object with data is built only for DOC_US_CA with some value present; every other
        // case sends an empty PermanentResidentCard.
        val permanentResidentCard = if (docType == APISDocType.DOC_US_CA) {
            val expiredDate = cardExpiry?.toString().valueOrNull()
            val cardIssuanceCode = cardIssuingCountry?.threeLetterCode.valueOrNull()
            val nationalityCode = nationality?.threeLetterCode.valueOrNull()
            val cardNumber = formState.otherDocNumberField.text.value.valueOrNull()
            // Nationality is part of this check, so with DOC_US_CA and a nationality set, a filled
            // card object is built even when the card number, issuer and expiry are blank.
            val hasValue = listOf(expiredDate, cardIssuanceCode, nationalityCode, cardNumber).any { !it.isNullOrEmpty() }
            if (hasValue) {
                BaseDocData.PermanentResidentCard(
                    dateOfBirth = dateOfBirth?.toString().valueOrNull(),
                    expiryDate = cardExpiry?.toString().valueOrNull(),
                    gender = selectedGender?.genderCode.valueOrNull(),
                    issuanceLocation = cardIssuingCountry?.threeLetterCode.valueOrNull(),
                    nationalityCode = nationality?.threeLetterCode.valueOrNull(),
                    number = formState.otherDocNumberField.text.value.valueOrNull()
                )
            } else {
                BaseDocData.PermanentResidentCard()
            }
        } else BaseDocData.PermanentResidentCard()
        // TO_US sends the full address with isTransfer false, TRANSFER sends only isTransfer true,
        // and TBC, a null transfer type or a hidden block sends an empty Address.
        val address = if (formState.isShowBlock) {
            when (formState.transferType.value) {
                TransferType.TO_US -> {
                    BaseDocData.Address(
                        addressLine = formState.addressField.text.value.valueOrNull(),
                        cityName = formState.cityField.text.value.valueOrNull(),
                        isTransfer = false,
                        stateCode = selectedState?.code.valueOrNull(),
                        zipCode = formState.zipField.text.value.valueOrNull()
                    )
                }
                TransferType.TRANSFER -> {
                    BaseDocData.Address(isTransfer = true)
                }
                else -> { BaseDocData.Address() }
            }
        } else BaseDocData.Address()

        // The known traveler number is copied straight from the text field and is never dropped
        // from the request, even when unchanged.
        return DocDataRequestBody(
            address = address,
            passport = passport,
            permanentResidentCard = permanentResidentCard,
            knownTravelerNumber = formState.ktnNumberField.text.value
        )
    }

    /**
     * A null gender gives index 0; a gender missing from genderOptions would make indexOf return
     * -1.
     */
    private fun selectedGenderIndex(): Int {
        return selectedGender?.let(genderOptions::indexOf) ?: 0
    }

    /**
     * Reads the current LiveData value, which is null until the shared trip view model has an
     * order.
     */
    private fun getItineraryOrder(): ItineraryOrderResp? = sharedMyTripViewModel.orderRespLive.value

    /**
     * Strings are compared after orEmpty, so null and "" count as equal; for example, an old
     * cityName of null and a new one of "" report no change. isTransfer is compared as a nullable
     * Boolean, so null against false is a change.
     */
    private fun hasAddressChanged(): Boolean {
        val newRequest = buildRequestBody()
        val oldRequest = docDataResp ?: return true
        // A missing record for this flight is treated as a change, so the whole section is sent.
        val oldDocData = oldRequest.regulatoryDetails?.find { it.flightId == fragData.flightId } ?: return true
        return listOf(
            newRequest.address?.isTransfer != oldDocData.address?.isTransfer,
            newRequest.address?.addressLine.orEmpty() != oldDocData.address?.addressLine.orEmpty(),
            newRequest.address?.cityName.orEmpty() != oldDocData.address?.cityName.orEmpty(),
            newRequest.address?.stateCode.orEmpty() != oldDocData.address?.stateCode.orEmpty(),
            newRequest.address?.zipCode.orEmpty() != oldDocData.address?.zipCode.orEmpty()
        ).any { value -> value }
    }

    /**
     * Besides the card fields, a docType that differs from originalDocType counts as a change;
     * going from DOC_US_CA to NONE turns the new card empty, so the field comparisons differ as
     * well.
     */
    private fun hasCardChanged(): Boolean {
        val newRequest = buildRequestBody()
        val oldRequest = docDataResp ?: return true
        val oldDocData = oldRequest.regulatoryDetails?.find { it.flightId == fragData.flightId } ?: return true
        return listOf(
            docType != originalDocType,
            newRequest.permanentResidentCard?.dateOfBirth.orEmpty() != oldDocData.permanentResidentCard?.dateOfBirth.orEmpty(),
            newRequest.permanentResidentCard?.gender.orEmpty() != oldDocData.permanentResidentCard?.gender.orEmpty(),
            newRequest.permanentResidentCard?.nationalityCode.orEmpty() != oldDocData.permanentResidentCard?.nationalityCode.orEmpty(),
            newRequest.permanentResidentCard?.number.orEmpty() != oldDocData.permanentResidentCard?.number.orEmpty(),
            newRequest.permanentResidentCard?.issuanceLocation.orEmpty() != oldDocData.permanentResidentCard?.issuanceLocation.orEmpty(),
            newRequest.permanentResidentCard?.expiryDate.orEmpty() != oldDocData.permanentResidentCard?.expiryDate.orEmpty()
        ).any { value -> value }
    }

    /**
     * Covers all seven passport fields, including the resident country code that is filled only
     * while the address block is shown.
     */
    private fun hasPassportChanged(): Boolean {
        val newRequest = buildRequestBody()
        val oldRequest = docDataResp ?: return true
        val oldDocData = oldRequest.regulatoryDetails?.find { it.flightId == fragData.flightId } ?: return true
        return listOf(
            newRequest.passport?.dateOfBirth.orEmpty() != oldDocData.passport?.dateOfBirth.orEmpty(),
            newRequest.passport?.nationalityCode.orEmpty() != oldDocData.passport?.nationalityCode.orEmpty(),
            newRequest.passport?.gender.orEmpty() != oldDocData.passport?.gender.orEmpty(),
            newRequest.passport?.number.orEmpty() != oldDocData.passport?.number.orEmpty(),
            newRequest.passport?.issuanceLocation.orEmpty() != oldDocData.passport?.issuanceLocation.orEmpty(),
            newRequest.passport?.expiryDate.orEmpty() != oldDocData.passport?.expiryDate.orEmpty(),
            newRequest.passport?.residentCountryCode.orEmpty() != oldDocData.passport?.residentCountryCode.orEmpty()
        ).any { value -> value }
    }

    /**
     * No separate flight check for the number: it reports a change whenever there is no baseline,
     * no record for this flight, or the text differs after orEmpty.
     */
    private fun hasKtnChanged(): Boolean {
        val newRequest = buildRequestBody()
        val oldRequest = docDataResp ?: return true
        val oldDocData = oldRequest.regulatoryDetails?.find { it.flightId == fragData.flightId } ?: return true
        return newRequest.knownTravelerNumber.orEmpty() != oldDocData.knownTravelerNumber.orEmpty()
    }

    private fun isNotPermanentResidentCard() = docType != APISDocType.DOC_US_CA

    /**
     * Matches three-letter codes as stored by the server for nationality and issuing countries.
     */
    private fun findCountryByCode(countryCode: String?): Country? = countries.firstOrNull { it.threeLetterCode == countryCode }

    private fun findCountryByLanguage(languageCode: String?): Country? = countries.firstOrNull { it.languageCode == languageCode }

    /**
     * Looks up the country whose languageCode is "US" and searches its state list by code, so the
     * result depends on countries already being loaded.
     */
    private fun findUsState(stateCode: String?): CountryCodeResp.Country.State? =
        utilitiesRepository.getStateList(countries.firstOrNull { it.languageCode == "US" })
            .firstOrNull { it.code == stateCode }

    /**
     * Parses the current birth-date picker text into a CalendarDate; on success the year, month
     * and day are posted for a date picker, on failure the message goes to eventBus.
     */
    fun loadDateOfBirth() {
        (
            PassengerFormatter.createBirthDateSingle(formState.birthDatePicker.content)
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(object : DisposableSingleObserver<CalendarDate>() {
                    override fun onSuccess(date: CalendarDate) {
                        dateOfBirthEvents.setValue(Triple(date.year, date.month, date.day))
                    }

                    override fun onError(e: Throwable) {
                        eventBus.postValue(ErrorMessage(message = e.message.toString()))
                    }
                })
        ).track()
    }

    /**
     * True only when all four sections match the loaded baseline; without a loaded response it is
     * false, because every check then reports a change.
     */
    fun isDocumentValid() = listOf(
        hasPassportChanged(),
        hasCardChanged(),
        hasAddressChanged(),
        hasKtnChanged()
    ).all { value -> value.not() }

    fun getGenderSelection(): Pair<List<APISGender>, Int> = Pair(genderOptions, selectedGenderIndex())

    fun getSubmitButton() = submitButton

    fun getGenderEvents() = genderEvents

    fun getClickEvents() = clickEvents

    fun getLeaveEvents() = stateEvents

    fun getCountries(): MutableList<Country> = countries

    /**
     * Each emission from the database replaces the whole list before done is called, so done runs
     * once per emission and the list never mixes old and new entries.
     */
    fun loadCountries(done: () -> Unit) {
        utilitiesRepository.getBaseCountryCodeFromDb()
            .flowOn(dispatcherProvider.io)
            .onEach { list ->
                countries.clear()
                countries.addAll(list)
                done.invoke()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Missing trip token or traveler id are sent as empty strings; a response whose data is null
     * applies nothing, and errors go to reportApiError.
     */
    fun loadTravelerDocument() {
        myTripRepository.getTravelerDocumentDetail(
            sharedMyTripViewModel.tripTokenLive.value.orEmpty(),
            fragData.travelerData.id.orEmpty()
        )
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    loadingState,
                    { baseResp ->
                        (baseResp.data as DocDataResp?)?.let { docDataResp ->
                            applyDocData(docDataResp)
                        }
                    },
                    { error -> reportApiError(error) }
                )
            )
            .launchIn(viewModelScope)
    }

    fun getDocType() = docType

    fun getScrollEvents() = docFormEvents

    fun getFormState() = formState

    fun getDateOfBirthEvents() = dateOfBirthEvents

    fun getExpirationDateEvents() = expirationDateEvents

    fun getOutboundDateEvents() = outboundDateEvents

    fun getDoneEvents() = savedEvents

    fun getEditEvents() = editEvents

    fun getToastEvents() = eventBus

    fun loadExpirationDate() {
        // Uses the departure date of the first flight of the first bound, or today when the order,
        // bound, flight or date is missing.
        val outBoundDate = getItineraryOrder()?.flightInformation?.bounds
            ?.firstOrNull()?.getFlights()?.firstOrNull()?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate() ?: LocalDate.now()
        (
            bookingRepository.getExpirationDateByString(formState.expiredDatePicker.content, outBoundDate)
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(object : DisposableSingleObserver<CalendarDate>() {
                    // The outbound date travels with the picked date so the picker receives both
                    // values together.
                    override fun onSuccess(date: CalendarDate) {
                        expirationDateEvents.setValue(
                            DatePickerInfo(
                                date.year,
                                date.month,
                                date.day,
                                outBoundDate
                            )
                        )
                    }

                    override fun onError(e: Throwable) {
                        eventBus.postValue(ErrorMessage(message = e.message.toString()))
                    }
                })
        ).track()
    }

    fun loadOutboundDate() {
        // Same lookup as in loadExpirationDate, including the fallback to today.
        val outBoundDate = getItineraryOrder()?.flightInformation?.bounds
            ?.firstOrNull()?.getFlights()?.firstOrNull()?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate() ?: LocalDate.now()
        // Uses the passport expiry picker text as its input, the same as loadExpirationDate; only
        // the target event stream differs.
        bookingRepository.getExpirationDateByString(formState.expiredDatePicker.content, outBoundDate)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(object : DisposableSingleObserver<CalendarDate>() {
                override fun onSuccess(date: CalendarDate) {
                    outboundDateEvents.setValue(
                        DatePickerInfo(
                            date.year,
                            date.month,
                            date.day,
                            outBoundDate
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    eventBus.postValue(ErrorMessage(message = e.message.toString()))
                }
            }).track()
    }

    /**
     * A null date is ignored, leaving both the stored date and the picker text as they were.
     */
    fun setDateOfBirth(date: LocalDate?) {
        date?.let {
            dateOfBirth = it
            formState.birthDatePicker.setText(it.formatDate())
        }
    }

    fun setGender(gender: APISGender?) {
        // Returning early for the same gender skips rewriting the picker; a null gender clears the
        // selection but leaves the old picker text in place.
        if (selectedGender == gender) return
        selectedGender = gender
        gender?.let {
            formState.genderPicker.setText(contextFactory.getString(it.value))
        }
    }

    fun setCardExpiry(date: LocalDate?) {
        date?.let {
            cardExpiry = it
            formState.otherExpiredDatePicker.setText(it.formatDate())
        }
    }

    fun setPassportExpiry(date: LocalDate?) {
        date?.let {
            passportExpiry = it
            formState.expiredDatePicker.setText(it.formatDate())
        }
    }

    fun saveTravelerDocument() {
        // Validation runs first; the request is built only when every section passes, and
        // unchanged sections are then sent as null.
        buildFormFlow()
            .transform {
                // When any section fails, the first failing section is posted for scrolling and
                // nothing is emitted downstream, so no request is made.
                if (it.all { it.first }) {
                    emit(it)
                } else {
                    docFormEvents.postValue(it.firstOrNull { pair -> !pair.first }?.second)
                }
            }.transformLatest {
                // Sections that did not change are left out of the request.
                emitAll(
                    myTripRepository.updateTravelerDocumentDetail(
                        sharedMyTripViewModel.tripTokenLive.value.orEmpty(),
                        fragData.travelerData.id.orEmpty(),
                        buildRequestBody().let { request ->
                            request.copy(
                                passport = if (hasPassportChanged().not()) null else request.passport,
                                permanentResidentCard = if (hasCardChanged().not()) null else request.permanentResidentCard,
                                address = if (hasAddressChanged().not()) null else request.address
                            )
                        }
                    )
                )
            }
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    loadingState,
                    { savedEvents.setValue(Unit) },
                    { error -> reportApiError(error) }
                )
            )
            .launchIn(viewModelScope)
    }

    override fun onClick(view: View?) {
        // A null view posts a null id.
        clickEvents.setValue(view?.id)
    }

    fun applyDocData(docDataResp: DocDataResp) {
        // The response is stored first so that change checks made after loading compare against
        // exactly these values.
        this.docDataResp = docDataResp
        formState.apply {
            // Only the regulatory record for this flight is applied; when none matches, nothing is
            // filled and the card type becomes NONE.
            val regulatoryDetail = docDataResp.regulatoryDetails.find { it.flightId == fragData.flightId }

            val pc = regulatoryDetail?.permanentResidentCard
            regulatoryDetail?.passport?.let { passport ->
                setDateOfBirth(passport.dateOfBirth?.parseLocalDate() ?: pc?.dateOfBirth?.parseLocalDate())
                setNationality(findCountryByCode(passport.nationalityCode))
                setGender(APISGender.values().find { it.genderCode == passport.gender } ?: APISGender.values().find { it.genderCode == pc?.gender })
                passportField.text.value = passport.number.orEmpty()
                setIssuingCountry(findCountryByCode(passport.issuanceLocation))
                setPassportExpiry(passport.expiryDate?.parseLocalDate())
                setResidenceCountry(findCountryByLanguage(passport.residentCountryCode))
            }

            // With no card, both the original and the current type become NONE, so hasCardChanged
            // starts without a type difference.
            if (pc == null) {
                originalDocType = APISDocType.NONE
                setDocType(APISDocType.NONE)
            } else {
                // A card counts as DOC_US_CA only when its number, issuing location or expiry is
                // non-empty; a card holding only date of birth or gender stays NONE.
                val cardType = if (listOf(pc.number, pc.issuanceLocation, pc.expiryDate).any { text -> !text.isNullOrEmpty() }) {
                    APISDocType.DOC_US_CA
                } else {
                    APISDocType.NONE
                }
                originalDocType = cardType
                setDocType(cardType)
                // Card values are copied even when the type is NONE, into fields that setDocType
                // has just hidden.
                otherDocNumberField.text.value = pc.number.orEmpty()
                setCardIssuingCountry(findCountryByCode(pc.issuanceLocation))
                setCardExpiry(pc.expiryDate?.parseLocalDate())
            }

            regulatoryDetail?.address?.let { address ->
                transferType.setValue(
                    when (address.isTransfer) {
                        null -> TransferType.TBC
                        false -> TransferType.TO_US
                        true -> TransferType.TRANSFER
                    }
                )
                addressField.text.value = address.addressLine.orEmpty()
                cityField.text.value = address.cityName.orEmpty()
                // Depends on the countries list for the US state lookup; an unknown or missing
                // code leaves the state picker unchanged.
                setState(findUsState(address.stateCode))
                zipField.text.value = address.zipCode.orEmpty()
            }
            // A null number leaves the field as it was, while an empty one clears it.
            regulatoryDetail?.knownTravelerNumber?.let { ktn ->
                ktnNumberField.text.value = ktn
            }
        }
    }

    fun setNationality(country: Country?) {
        country?.let {
            nationality = it
            formState.nationalityPicker.setText(it.name)
        }
    }

    fun setIssuingCountry(country: Country?) {
        country?.let {
            issuingCountry = it
            formState.placeOfIssuePicker.setText(it.name)
        }
    }

    /**
     * Unlike the other setters it takes a non-null value, and the visibility of the card number,
     * issuer and expiry fields follows whether the type is NONE.
     */
    fun setDocType(docType: APISDocType) {
        this.docType = docType
        formState.documentTypePicker.setText(contextFactory.getString(docType.title))
        (docType != APISDocType.NONE).apply {
            formState.otherDocNumberField.visibleState.value = this
            formState.otherPlaceOfIssuePicker.setVisible(this)
            formState.otherExpiredDatePicker.setVisible(this)
        }
    }

    fun setCardIssuingCountry(country: Country?) {
        country?.let {
            cardIssuingCountry = it
            formState.otherPlaceOfIssuePicker.setText(it.name)
        }
    }

    fun setResidenceCountry(country: Country?) {
        country?.let {
            residenceCountry = it
            formState.residencePicker.setText(it.name)
        }
    }

    fun setState(state: CountryCodeResp.Country.State?) {
        state?.let {
            selectedState = it
            formState.statePicker.setText(it.name.orEmpty())
        }
    }
}
