/*
 * Holds the state of a profile edit form and submits it. At construction, if the shared session
 * already has a retrieved profile, it loads the country list and fills the pickers and text fields
 * from that profile. Each picker click is turned into a view id on pickerClickEvent, and
 * selections made elsewhere come back through the select and set methods. The chosen address
 * country sets contactType, which decides which city and state fields are shown and validated.
 * submitProfile validates the form, sends an update, retrieves the profile again and publishes the
 * result to the shared session.
 */
package ui.obtenix.profile

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.binding2.postError
import app.cale.checkable.FormFieldViewModel
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.cale.checkable.FormFieldMapper
import logging.Logger2
import app.theme.ContextFactory
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.obtenix.isConsentEmailFfPDepartment
import com.prinodex.mazu.core.model.ObtenixStatus
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.RegisterContactType
import com.prinodex.mazu.core.model.local.obtenix.RegisterContactType.CITY_PICKER
import com.prinodex.mazu.core.model.local.obtenix.RegisterContactType.OTHER_COUNTRY
import com.prinodex.mazu.core.model.local.obtenix.RegisterContactType.REQUIRED_STATE
import com.prinodex.mazu.core.model.local.obtenix.account.updateprofile.UpdateProfileData
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.TimeUnit

class ProfileEditViewModel(
  val sharedObtenixViewModel: ObtenixSessionViewModel,
  val obtenixRepository: ObtenixRepository,
  private val utilitiesRepository: UtilitiesRepository,
  private val scheduler: SchedulerProvider,
  val contextFactory: ContextFactory,
) : BaseViewModel() {
  private val obtenixStatus: ObtenixStatus = sharedObtenixViewModel.getStatus()
  val obtenixErrorEvent = SingleEventLiveData<APIErrorModel>()

  val nameField = MutableLiveData(
    PassengerFormatter.joinName(
      sharedObtenixViewModel.getLastName() ?: "",
      sharedObtenixViewModel.getFirstName() ?: ""
    )
  )
  val emailField = MutableLiveData<String>(
    sharedObtenixViewModel.getFormattedBirthDate()
  )

  private var selectedGender: Gender? = null
  /**
   * Carries the layout id of whichever picker was tapped; onClick(View) posts to the same channel.
   */
  val pickerClickEvent = SingleEventLiveData<Int>()
  val genderPicker = MazuPickerViewModel(
    initialTitleResId = R.string.lb_required_gender,
    onClick = { pickerClickEvent.postValue(R.id.clGenderPicker) }
  )
  val titlePicker = MazuPickerViewModel(
    initialTitleResId = R.string.lb_required_title,
    onClick = { pickerClickEvent.postValue(R.id.clTitlePicker) }
  )
  private var selectedTitle: TitleType? = null
  private var selectedNationality: Country? = null
  val nationalityPicker = MazuPickerViewModel(
    initialTitleResId = R.string.lb_required_national_region,
    onClick = { pickerClickEvent.postValue(R.id.clNationalityPicker) }
  )

  private var selectedContactCountry: Country? = null
  val contactCodePicker = MazuPickerViewModel(
    initialTitleResId = R.string.lb_required_country_code,
    onClick = { pickerClickEvent.postValue(R.id.clContactCountryRegionCodePicker) }
  )
  val phoneField = FormFieldViewModel(type = MazuEditTextType.MOBILE)

  private var selectedAddressCountry: Country? = null
  val addressCountryPicker = MazuPickerViewModel(
    initialTitleResId = R.string.lb_required_country,
    onClick = { pickerClickEvent.postValue(R.id.clAddressCountryPicker) }
  )
  /**
   * Language choice as an index: 0 maps to "TW" and 1 to "EN" in loadProfile and submitProfile.
   */
  val countryFlag = MutableLiveData<Int>()
  val zipField = FormFieldViewModel(type = MazuEditTextType.ZIP)
  val stateField = FormFieldViewModel(type = MazuEditTextType.STATE)
  val cityField = FormFieldViewModel(type = MazuEditTextType.CITY)
  val cityPicker = MazuPickerViewModel(
    initialVisibility = View.GONE,
    initialTitleResId = R.string.lb_required_city,
    onClick = { pickerClickEvent.postValue(R.id.clCityPicker) }
  )
  val addressField = FormFieldViewModel(type = MazuEditTextType.ADDRESS, cursorPosition = EditorInfo.IME_ACTION_DONE)

  val consentFlag = MutableLiveData(false)

  /** The loading state as LiveData, for the layout's divider. */
  val loadingVisible: LiveData<Boolean> = loadingState.asLiveData()

  val trackingEvent = SingleEventLiveData<Unit>()

  /*
  Data
   */
  val countries: MutableList<Country> = ArrayList()
  /**
   * Starts with all six titles, but updateTitleOptions replaces the contents with a list filtered
   * by gender and status.
   */
  private val titleOptions: MutableList<TitleType> = mutableListOf(
    TitleType.MR, TitleType.MRS, TitleType.MS,
    TitleType.DR, TitleType.MSTR, TitleType.MISS
  )
  private val genderOptions: ArrayList<Gender> = arrayListOf(
    Gender.MALE, Gender.FEMALE
  )

  /**
   * Chosen by selectAddressCountry; it picks the city and state fields that emitValidation checks
   * and where submitProfile reads the city.
   */
  private var contactType: RegisterContactType = RegisterContactType.OTHER_COUNTRY

  init {
    // The profile is loaded only if the session already holds a response when this view model is
    // built; a later value is not observed here.
    sharedObtenixViewModel.retrieveResp.value?.let { loadProfile(it) }
  }

  /**
   * Validation
   */

  private fun createValidationObservable(): Observable<Boolean> =
    Observable.create { emitValidation(it) }

  /**
   * Always validates the seven shared fields and adds more by contactType. For example,
   * REQUIRED_STATE adds the city and state fields, so nine fields are checked; CITY_PICKER checks
   * the picker instead of the text field. The emitter sends exactly one result and then completes.
   */
  private fun emitValidation(emitter: ObservableEmitter<Boolean>) {
    val fields = arrayListOf(
      genderPicker, titlePicker, nationalityPicker,
      contactCodePicker, phoneField,
      zipField,
      addressField
    )
    val isFormValid = when (contactType) {
      CITY_PICKER -> {
        fields.add(cityPicker)
        FormFieldMapper.validate(*fields.toTypedArray())
      }
      REQUIRED_STATE -> {
        fields.add(cityField)
        fields.add(stateField)
        FormFieldMapper.validate(*fields.toTypedArray())
      }
      OTHER_COUNTRY -> {
        fields.add(cityField)
        FormFieldMapper.validate(*fields.toTypedArray())
      }
    }
    emitter.onNext(isFormValid)
    emitter.onComplete()
  }

  /**
   * logic
   */
  private fun getGenderIndex(): Int =
    selectedGender?.let { genderOptions.indexOf(it) } ?: 0

  private fun getTitleIndex(): Int =
    selectedTitle?.let { titleOptions.indexOf(it) } ?: 0

  /**
   * load user's profile info
   */
  private fun loadProfile(retrieveResp: RetrieveResp) {
    // The countries must be cached before onSuccess runs, because nationality, calling code and
    // address country are all matched against that list. flatMap then replaces the country list
    // with the given response.
    addDisposable(utilitiesRepository.getCountriesFromDb().toObservable()
      .delay(500, TimeUnit.MILLISECONDS)
      .doOnNext { countries ->
        this.countries.clear()
        this.countries.addAll(countries)
      }
      .flatMap { Observable.just(retrieveResp) }
      .observeOn(scheduler.ui())
      .subscribeOn(scheduler.io())
      .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState, onSuccess = {
        it.gender.run {
          // An unknown gender code falls back to MALE.
          Gender.values().find {
            it.gender == this
          } ?: Gender.MALE
        }.also {
          // Gender must be set before title, since selectGender clears any title already chosen.
          selectGender(it, contextFactory.getString(it.value))
        }
        it.title.run {
          // Titles are matched by enum name, with MR as the fallback.
          TitleType.values().find {
            it.name == this
          } ?: TitleType.MR
        }.also {
          selectTitle(it, contextFactory.getString(it.value))
        }
        consentFlag.setValue(retrieveResp.consent.isConsentEmailFfPDepartment())
        countryFlag.setValue(
          when (it.commLanguage) {
            "TW" -> 0
            "EN" -> 1
            else -> 0
          }
        )
        countries.find { country ->
          country.languageCode == it.nationality
        }?.let {
          // Nationality is matched on the country's languageCode; if no country matches, the
          // picker keeps its placeholder.
          setNationality(it)
        }
        it.phones.firstOrNull()?.also {
          countries.find { country ->
            country.callingCode == "+".plus(it.phoneIntCode)
          }?.let {
            // The stored code has no plus sign, so "+" is prefixed before comparing it with
            // callingCode.
            setContactCountry(it)
          }
          phoneField.text.value = it.phoneNumber ?: ""
        }
        it.address.firstOrNull()?.also {
          countries.find { country ->
            country.languageCode == it.country
          }?.let {
            // This runs before the city values are written, so contactType and the city picker's
            // visibility are already updated for this country.
            selectAddressCountry(it)
          }
          zipField.text.value = it.zipCode
          addressField.text.value = it.addressLine1
          stateField.text.value = it.state ?: ""
          // The city fills both the picker and the text field, so it shows whichever one
          // contactType leaves active.
          cityPicker.content = it.city
          cityField.text.value = it.city
        }
      }, onFailure = {
        Logger2.d(it.message ?: "")
      })))
  }

  fun setContactCountry(country: Country) {
    selectedContactCountry = country
    contactCodePicker.content = country.callingCode
  }

  fun setNationality(country: Country) {
    selectedNationality = country
    nationalityPicker.content = country.name
  }

  /*
  Picker
   */
  fun getGenderSelection() = genderOptions to getGenderIndex()

  fun onClick(v: View) {
    pickerClickEvent.postValue(v.id)
  }

  /**
   * Selecting the same gender again returns early and keeps the current title. A different gender
   * clears the title, because the title options depend on gender.
   */
  fun selectGender(gender: Gender, text: String) {
    if (selectedGender == gender) return
    selectedGender = gender
    genderPicker.content = text

    titlePicker.setContentAndClearError("")
    selectedTitle = null
  }


  fun setCountryFlagValue(countryFlag: Int) {
    this.countryFlag.setValue(countryFlag)
  }
  fun selectTitle(type: TitleType, text: String) {
    selectedTitle = type
    titlePicker.content = text
  }

  fun submitProfile() {
    // Runs the validation observable inside the chain so it is checked again on every submit.
    addDisposable(Observable.just("")
      .flatMap { createValidationObservable() }
      .filter {
        // A filtered-out item never reaches the subscriber, so the loading state is reset here for
        // an invalid form.
        if (!it) loadingState.value = false
        it
      }
      .observeOn(scheduler.io())
      .flatMap {
        (consentFlag.value ?: false).let { policyFlag ->
          val data = UpdateProfileData(
            title = selectedTitle,
            gender = selectedGender,
            nationality = selectedNationality?.languageCode ?: "",
            language = countryFlag.value.let {
              // Only 0 gives "TW"; null or any other value gives "EN".
              if (it == null || it != 0) "EN" else "TW"
            },
            phoneIntCode = selectedContactCountry?.callingCodeWithoutPlus ?: "",
            phone = phoneField.text.value,
            zipCode = zipField.text.value,
            country = selectedAddressCountry?.languageCode ?: "",
            state = stateField.text.value.let {
              // A blank state is sent as null rather than as an empty string.
              if (it.isBlank()) null else it
            },
            city = if (contactType == CITY_PICKER) {
              cityPicker.content
            } else {
              cityField.text.value
            },
            address = addressField.text.value,
            consentPromotion = policyFlag,
            consentPartnerPromotion = policyFlag,
          )
          // The single consent flag fills both consent fields of the request.
          obtenixRepository.updateObtenixProfile(data)
        }
      }
      .filter {
        // A failed update also resets loading here, because it stops before the retrieve step and
        // the subscriber.
        if (!it.isSuccess) loadingState.value = false
        it.isSuccess
      }
      .flatMap {
        // Fetches the profile again after a successful update and saves it for tracking only when
        // the retrieve succeeds.
        obtenixRepository.retrieve().doOnNext {
          if (it.isSuccess) {
            it.data?.let { resp ->
              obtenixRepository.saveTrackingProfile(resp)
            }
          }
        }
      }
      .compose(obtenixRepository.tokenExpireHandler())
      .observeOn(scheduler.ui())
      .subscribeOn(scheduler.ui())
      .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState, onSuccess = {
        if (obtenixRepository.isLogin()) {
          // Publishing the new response lets other screens that share the session see the updated
          // profile. It happens only while logged in.
          sharedObtenixViewModel.retrieveResp.setValue(it.data)
          trackingEvent.setValue(Unit)
        }
      }, onFailure = {
        if(obtenixRepository.isObtenixError(it)) obtenixErrorEvent.postValue(it) else eventBus.postError(it)
      }))
    )
  }


  /**
   * Rebuilds the title list for the current gender. UA status gives a single option, MSTR for male
   * or MISS otherwise; other statuses give MR and DR, or MRS, MS and DR. A null gender takes the
   * non-male branch. The returned index is 0 when no title is selected.
   */
  fun updateTitleOptions(): Pair<List<TitleType>, Int> {
    // obtenixStatus is read once when this view model is created, so later status changes are not
    // seen here.
    val isUAStatus = obtenixStatus == ObtenixStatus.UA
    titleOptions.apply {
      clear()
      when (selectedGender) {
        Gender.MALE -> addAll(if (isUAStatus) listOf(TitleType.MSTR) else listOf(TitleType.MR, TitleType.DR))
        else -> addAll(if (isUAStatus) listOf(TitleType.MISS) else listOf(TitleType.MRS, TitleType.MS, TitleType.DR))
      }
    }
    return titleOptions to getTitleIndex()
  }

  fun selectAddressCountry(country: Country) {
    selectedAddressCountry = country
    addressCountryPicker.content = country.name

    // contactType is recomputed from the country's languageCode, and every dependent field below
    // is updated from it.
    contactType = RegisterContactType.getContactTypeByLanguageCode(country.languageCode)

    // In CITY_PICKER mode the city text field is disabled and the picker is shown; in the other
    // modes the reverse.
    cityField.enabledFlow.value = contactType != CITY_PICKER
    cityPicker.setVisible(contactType == CITY_PICKER)

    // When state is not required, any leftover state error is cleared so it no longer shows.
    if (contactType != REQUIRED_STATE)
      stateField.errorFlag.value = false

    stateField.labelResId =
      if (contactType == REQUIRED_STATE)
        R.string.lb_required_state
      else
        R.string.lb_optional_state
  }
}
