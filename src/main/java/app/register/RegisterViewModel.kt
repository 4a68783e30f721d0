/*
 * Drives the member registration form: it holds one observable field per input, records the
 * countries picked by the user, and submits the result. Picking an address country sets the
 * contact type, which decides whether the city is typed or picked and whether the state is
 * required. submitRegistration validates the fields for that contact type, scrolls to the first
 * invalid one on failure, then fetches a reCAPTCHA token. It copies the form into the shared
 * RegisterData and calls the repository; on success it tracks the start of registration and posts
 * the data for the confirmation email.
 */
package app.register

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.binding2.postError
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.MazuPickerEditTextData
import config.FeatureFlags
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.tracking.AnalyticsTracker
import app.util.BooleanUtils
import app.util.subscribeOnSchedulers
import app.util.formatDate
import app.util.normalizeDate
import app.util.parseLocalDate
import app.cale.checkable.FormFieldMapper
import com.google.android.recaptcha.RecaptchaAction
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.MazuRecaptchaAction
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.RegisterContactType
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import pax.CalendarDate
import kotlin.random.Random

/**
 * [ViewModel] 於 註冊會員 頁面。
 *
 */
class RegisterViewModel(
        registerData: RegisterData,
        private val obtenixRepository: ObtenixRepository,
        private val utilitiesRepository: UtilitiesRepository,
        private val scheduler: SchedulerProvider,
        private val trackingManager: AnalyticsTracker
) : BaseViewModel() {

    // Required
    private var registerData: RegisterData = registerData
    /**
     * Starts from the passed-in title: MS or MRS gives index 1, any other title gives 0. At
     * submit, any non-zero index becomes gender "F".
     */
    val genderIndexField = MutableLiveData(if (this.registerData.title == TitleType.MS || this.registerData.title == TitleType.MRS) 1 else 0)
    val languageIndexField = MutableLiveData(0)
    /**
     * Shared by the picker fields, the submit button and onClick, so the view receives every tap
     * as a single stream of view or layout ids.
     */
    val clickEvent = SingleEventLiveData<Int>()
    /** The layout's loading view follows [loadingState]. */
    val showLoading = loadingState.asLiveData()
    val birthdayField = MazuPickerEditTextData(title = R.string.lb_required_birth, clickEvent = clickEvent)
    val nationalityField = MazuPickerEditTextData(title = R.string.lb_required_national_region, clickEvent = clickEvent)

    // International Mobile phone number
    val mobileCountryCodeField = MazuPickerEditTextData(title = R.string.lb_required_country_code, clickEvent = clickEvent)
    val mobileField = FormFieldViewModel(type = MazuEditTextType.MOBILE)
    // For Contact Address
    val countryField = MazuPickerEditTextData(title = R.string.lb_required_country, clickEvent = clickEvent)
    val zipCodeField = FormFieldViewModel(type = MazuEditTextType.ZIP)
    val stateField = FormFieldViewModel(type = MazuEditTextType.STATE)
    val cityField = FormFieldViewModel(type = MazuEditTextType.CITY)
    val cityPickerField = MazuPickerEditTextData(isLayoutVisible = false, title = R.string.lb_required_city, clickEvent = clickEvent)
    val addressField = FormFieldViewModel(type = MazuEditTextType.ADDRESS, cursorPosition = EditorInfo.IME_ACTION_DONE)
    // Submit
    val consentEmail = MutableLiveData(false)
    val submitButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_continue,
        onClick = { clickEvent.postValue(R.id.btnContinue) }
    )

    /**
     * Carries the layout id of the first invalid field so the view can scroll to it.
     */
    val navigationEvent = SingleEventLiveData<Int>()
    /**
     * Stays empty until the database query in loadCountries returns, and stays empty if that query
     * fails.
     */
    var countryList = emptyList<Country>()
    val birthdayEvent = SingleEventLiveData<Triple<Int, Int, Int>>()
    /**
     * Created on first access; it is posted only after a successful registration.
     */
    val sendEmailEvent by lazy { SingleEventLiveData<SendEmailData>() }

    /**
     * Chooses which city and state fields are validated, checked for errors and sent. It changes
     * only in onCountrySelected and initDefaults.
     */
    private var contactType = RegisterContactType.OTHER_COUNTRY
    /**
     * These stay null until the user picks a value; submit then sends an empty string for the
     * matching code.
     */
    private var country: Country? = null
    private var mobileCountry: Country? = null
    private var nationality: Country? = null

    /**
     * Loads the countries first; debug builds then overwrite the form with sample values.
     */
    init {
        loadCountries()
        if (FeatureFlags.isDebug) {
            initDefaults()
        }
    }

    private fun loadCountries() {
        // Queries on the io scheduler and assigns the list on the ui scheduler; an error is only
        // logged.
        utilitiesRepository.countriesFromDb
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ countryList = it },
                        { AnalyticsTracker.logErrorMessage(it.toString()) })
                .track()
    }

    // Fills the form with sample data for debug builds.
    private fun initDefaults() {
        // One sample country fills the address country, the mobile country and the nationality.
        val c = Country(callingCode = "886", languageCode = "TW", name = "TAIWAN")
        country = c
        mobileCountry = c
        nationality = c

        val rnd = Random

        var lastName = ""
        // The range 0..lastNameLen is inclusive, so the name gets lastNameLen + 1 characters: 11
        // to 20 of them, with codes from 65 to 89.
        val lastNameLen = rnd.nextInt(10, 20)
        for (i in 0..lastNameLen) lastName += rnd.nextInt(65, 90).toChar()

        var mobile = ""
        // The loop runs 11 times, giving an 11-digit string of digits 0 to 8.
        for (i in 0..10) mobile += rnd.nextInt(0, 9).toString()

        nationalityField.inputText.value = c.name
        birthdayField.inputText.value = "1995-07-12".parseLocalDate().formatDate()
        mobileCountryCodeField.inputText.value = c.callingCode
        mobileField.text.value = mobile
        zipCodeField.text.value = "114"
        addressField.text.value = lastName
        countryField.inputText.value = c.name
        // Puts the form in city-picker mode and sets contactType to match, so validation and
        // submit read the picker instead of the typed city.
        cityField.enabledFlow.value = false
        cityPickerField.inputText.value = "台北市"
        cityPickerField.layoutVisible.value = true
        contactType = RegisterContactType.CITY_PICKER
    }

    fun onCountrySelected(country: Country) {
        this.country = country
        countryField.inputText.value = country.name
        // The contact type comes from the country's languageCode. It hides the typed city and
        // shows the picker only for CITY_PICKER.
        contactType = RegisterContactType.getContactTypeByLanguageCode(country.languageCode)
        cityField.enabledFlow.value = contactType != RegisterContactType.CITY_PICKER
        cityPickerField.layoutVisible.value = contactType == RegisterContactType.CITY_PICKER
        // Clears a state error left from an earlier country once the state is no longer required.
        if (contactType != RegisterContactType.REQUIRED_STATE) stateField.errorFlag.value = false
        // Changes only the label text; whether the state is validated follows contactType in
        // createValidationObservable.
        stateField.labelResId = if (contactType == RegisterContactType.REQUIRED_STATE) R.string.lb_required_state else R.string.lb_optional_state
    }

    fun onGenderSelected(index: Int) {
        genderIndexField.value = index
    }

    fun onLanguageSelected(index: Int) {
        languageIndexField.value = index
    }

    fun onNationalitySelected(country: Country) {
        nationality = country
        nationalityField.inputText.value = country.name
    }

    /**
     * Shows the calling code in the form; submit sends callingCodeWithoutPlus from the stored
     * country instead.
     */
    fun onMobileCountrySelected(country: Country) {
        this.mobileCountry = country
        mobileCountryCodeField.inputText.value = country.callingCode
    }

    /**
     * Create a [Observable] that validate all required fields.
     */
    private fun createValidationObservable(): Observable<Boolean> {
        // Runs the validation once on each subscription, emits a single Boolean and then
        // completes. The seven common fields are always checked; CITY_PICKER adds the picker,
        // REQUIRED_STATE adds the typed city and the state, and OTHER_COUNTRY adds only the typed
        // city.
        return Observable.create { emitter ->
            val array = arrayListOf<Any>()
            array.add(birthdayField)
            array.add(nationalityField)
            array.add(mobileCountryCodeField)
            array.add(mobileField)
            array.add(countryField)
            array.add(zipCodeField)
            array.add(addressField)
            val s = when (contactType) {
                RegisterContactType.CITY_PICKER -> {
                    array.add(cityPickerField)
                    FormFieldMapper.validate(*array.toTypedArray())
                }
                RegisterContactType.REQUIRED_STATE -> {
                    array.add(cityField)
                    array.add(stateField)
                    FormFieldMapper.validate(*array.toTypedArray())
                }
                RegisterContactType.OTHER_COUNTRY -> {
                    array.add(cityField)
                    FormFieldMapper.validate(*array.toTypedArray())
                }
            }
            emitter.onNext(s)
            emitter.onComplete()
        }
    }

    private fun scrollToInvalidField() {
        // The when stops at the first match, so one event is posted for the first error in this
        // order. The typed city comes before the address and the picker after it. For example, if
        // both the zip code and the address fail, only clZipCode is posted.
        when {
            BooleanUtils.isTrue(birthdayField.errorState.value) -> {
                navigationEvent.postValue(R.id.clBornDay)
            }
            BooleanUtils.isTrue(nationalityField.errorState.value) -> {
                navigationEvent.postValue(R.id.clNationality)
            }
            BooleanUtils.isTrue(mobileCountryCodeField.errorState.value) -> {
                navigationEvent.postValue(R.id.clMobileCountryCode)
            }
            BooleanUtils.isTrue(mobileField.errorFlag.value) -> {
                navigationEvent.postValue(R.id.clNumCode)
            }
            BooleanUtils.isTrue(countryField.errorState.value) -> {
                navigationEvent.postValue(R.id.clCountry)
            }
            BooleanUtils.isTrue(zipCodeField.errorFlag.value) -> {
                navigationEvent.postValue(R.id.clZipCode)
            }
            // City and state errors count only in the contact type where those fields are
            // validated, so stale flags on hidden fields are ignored.
            contactType != RegisterContactType.CITY_PICKER && BooleanUtils.isTrue(cityField.errorFlag.value) -> {
                navigationEvent.postValue(R.id.clCity)
            }
            BooleanUtils.isTrue(addressField.errorFlag.value) -> {
                navigationEvent.postValue(R.id.clAddress)
            }
            contactType == RegisterContactType.CITY_PICKER && BooleanUtils.isTrue(cityPickerField.errorState.value) -> {
                navigationEvent.postValue(R.id.clCityPicker)
            }
            contactType == RegisterContactType.REQUIRED_STATE && BooleanUtils.isTrue(stateField.errorFlag.value) -> {
                navigationEvent.postValue(R.id.clState)
            }
        }
    }

    /**
     * Parses the current birthday text, or an empty string, as an adult passenger date. It posts
     * the year, month and day so the view can open a date picker there; parse errors go to
     * eventBus.
     */
    fun loadBirthday() {
        PassengerFormatter.createBirthDateSingle(birthdayField.inputText.value
                ?: "", PassengerType.ADT).subscribeOnSchedulers(scheduler)
                .subscribeWith(object : DisposableSingleObserver<CalendarDate>() {
                    override fun onSuccess(value: CalendarDate) {
                        birthdayEvent.value = Triple(value.year, value.month, value.day)
                    }

                    override fun onError(e: Throwable) {
                        eventBus.postValue(ErrorMessage(message = e.message.toString()))
                    }
                }).track()
    }

    /**
     * Create and log registration start event based on parameters.
     *
     * @param data user input data.
     */
    private fun trackRegistrationStart(data: RegisterData) {
        // Maps the stored language code: "TW" gives "traditional chinese" and anything else gives
        // "english". The consent flag becomes "T" or "F".
        val lang = if (data.language == "TW") "traditional chinese" else "english"
        val newsletter = if (data.consentEmailFfpDepartment) "T" else "F"
        trackingManager.logRegistrationStart(data.email, data.title?.name.orEmpty(), lang, newsletter)
    }

    fun onClick(v: View) {
        // Forwards the tapped view's id on the same stream as the pickers and the submit button.
        clickEvent.postValue(v.id)
    }

    // Validates the form, fetches a reCAPTCHA token and submits the registration.
    fun submitRegistration() {

        // Because of the later subscribeOn, validation runs on the ui scheduler. A false result
        // stops the chain after the scroll and after clearing loadingState, so no token is
        // requested.
        createValidationObservable()
            .filter {
                if (!it) {
                    scrollToInvalidField()
                    loadingState.value = false
                }
                it
            }
            .observeOn(scheduler.io())
            .flatMap { _ ->
                obtenixRepository.getRecaptchaTokenObservable(RecaptchaAction.custom(MazuRecaptchaAction.REGISTER.value))
            }
            .observeOn(scheduler.ui())
            .filter { token ->
                if (token.isEmpty()) {
                    // The token filter runs on the ui scheduler so it can set loadingState and
                    // post the error; an empty token ends the chain without calling register.
                    loadingState.value = false
                    eventBus.postValue(ErrorMessage(messageId = R.string.err_recaptcha_token))
                }
                token.isNotEmpty()
            }
            .observeOn(scheduler.io())
            .flatMap { recaptchaToken ->
                consentEmail.value?.let {
                    // These copies write into the same registerData that the success handler later
                    // reads for tracking and for the email. The index fields are mapped as 0 to
                    // "M" and "TW", and any other value to "F" and "EN".
                    registerData.gender = if (genderIndexField.value != 0) "F" else "M"
                    registerData.birthday = birthdayField.inputText.value?.normalizeDate() ?: ""
                    registerData.nationality = nationality?.languageCode ?: ""
                    registerData.language = if (languageIndexField.value != 0) "EN" else "TW"
                    registerData.mobileCountryCode = mobileCountry?.callingCodeWithoutPlus ?: ""
                    registerData.mobile = mobileField.text.value
                    registerData.country = country?.languageCode ?: ""
                    registerData.zipCode = zipCodeField.text.value
                    // A blank state is sent as null rather than as an empty string.
                    registerData.state = stateField.text.value.takeIf { it.isNotBlank() }
                    // The city comes from the picker or the text field, following the current
                    // contact type; null becomes an empty string.
                    registerData.city = if (contactType == RegisterContactType.CITY_PICKER) {
                        cityPickerField.inputText.value
                    } else {
                        cityField.text.value
                    } ?: ""
                    registerData.address = addressField.text.value
                    // The single checkbox value fills both the partner consent and the department
                    // consent.
                    registerData.consentEmailPartner = it
                    registerData.consentEmailFfpDepartment = it
                }
                obtenixRepository.register(recaptchaToken, registerData)
            }
            .subscribeOn(scheduler.ui())
            .observeOn(scheduler.ui())
            .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState,
                onSuccess = {
                    trackRegistrationStart(registerData)

                    sendEmailEvent.postValue(registerData.let {
                        // Logs the success event with the email before the SendEmailData is built
                        // and posted.
                        AnalyticsTracker.logTextChange(
                                "appJoinCosJoinSuccess",
                                "appCosJoin", it.email)
                        SendEmailData(it.email, it.lastName, it.firstName, it.birthday, SendEmailData.ResultType.REGISTER)
                    })
                },
                onFailure = { eventBus.postError(it) })
            )
            .track()
    }
}
