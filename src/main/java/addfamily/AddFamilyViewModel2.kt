/*
 * Holds the form state for one family member being added: picker and text field models, the
 * selections behind them, and the request body built from them. Each picker click posts a view id
 * on pickerEvents, and the screen answers through the select methods, which store the choice, set
 * the picker text and adjust dependent fields. The relationship drives most rules. A child gets
 * gender, nationality, phone and address fields, while any other member gets an obtenixId field.
 * The relationship also filters the title options and sets the passenger type for the birth-date
 * lookup. The visible fields, name validation and request body read the current state whenever
 * they are called.
 */
package addfamily

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.theme.ContextFactory
import app.util.isTrue
import app.util.normalizeDate
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.RegisterContactType
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.AddFamilyDateOfBirthData
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.FamilyRelationshipType
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.account.addfamily.AddRelationRequestBody
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import io.reactivex.rxjava3.core.Observable
import pax.CalendarDate
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import app.cale.checkable.FormFieldMapper

class AddFamilyViewModel2(
    val index: Int,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
) : BaseViewModel() {
    /**
     * Each picker's onClick writes its own layout id here, for example R.id.clTitlePicker for the
     * title picker, so one observer can tell which picker to open.
     */
    val pickerEvents = SingleEventLiveData<Int>()
    val relationshipField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_relationship_of_primary_member,
        onClick = { pickerEvents.value = R.id.clRelationshipPicker },
    )
    val titleField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_title,
        onClick = { pickerEvents.value = R.id.clTitlePicker },
    )
    val lastNameField = FormFieldViewModel(type = MazuEditTextType.OBTENIX_LAST_NAME, cursorPosition = EditorInfo.IME_ACTION_NEXT)
    val firstNameField = FormFieldViewModel(type = MazuEditTextType.OBTENIX_FIRST_NAME, cursorPosition = EditorInfo.IME_ACTION_NEXT)
    /**
     * This runs during construction, before relationshipType's initializer, so isNotChild() sees
     * null and passes true. selectRelationship later sets enabledFlow from the same check.
     */
    val obtenixIdField = FormFieldViewModel(isNotChild(), MazuEditTextType.REQUIRED_OBTENIX_ID, EditorInfo.IME_ACTION_NEXT)
    val subMemberEmailField = FormFieldViewModel(type = MazuEditTextType.REQUIRED_SUB_MEMBER_EMAIL, cursorPosition = EditorInfo.IME_ACTION_NEXT)
    val birthField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_birth,
        onClick = { pickerEvents.value = R.id.clDateOfBirthPicker },
    )

    val nationalityField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_national_region,
        onClick = { pickerEvents.value = R.id.clNationalityPicker },
    )

    /**
     * The label is one-based: index 0 shows "1" and is hidden, while index 2 shows "3" and is
     * visible.
     */
    val indexLabel = MutableLiveData<String>((index + 1).toString())
    val indexVisibility = MutableLiveData<Int>(if (index == 0) View.GONE else View.VISIBLE)
    val navigateEvent = SingleEventLiveData<AddFamilyViewModel2>()
    val dateOfBirthEvent = SingleEventLiveData<AddFamilyDateOfBirthData>()

    //---child fields---//
    val titleVisibility = MutableLiveData<Int>(View.GONE)
    val phoneCodeField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_country_code,
        onClick = { pickerEvents.value = R.id.clContactCountryRegionCodePicker },
    )
    val mobileField = FormFieldViewModel(type = MazuEditTextType.MOBILE)
    val addressCountryField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_country,
        onClick = { pickerEvents.value = R.id.clAddressCountryPicker },
    )
    val zipField = FormFieldViewModel(type = MazuEditTextType.ZIP)
    val stateField = FormFieldViewModel(type = MazuEditTextType.STATE)
    val cityTextField = FormFieldViewModel(type = MazuEditTextType.CITY)
    /**
     * Starts hidden. selectAddressCountry shows it only for the CITY_PICKER contact type, and
     * cityTextField covers every other type.
     */
    val cityPickerField = MazuPickerViewModel(
        initialVisibility = View.GONE,
        initialTitleResId = R.string.lb_required_city,
        onClick = { pickerEvents.value = R.id.clCityPicker },
    )
    val addressField = FormFieldViewModel(type = MazuEditTextType.ADDRESS, cursorPosition = EditorInfo.IME_ACTION_NEXT)
    /**
     * Holds the chosen language id. buildRequestBody sends "TW" for 0 and "EN" for any other
     * value, null included.
     */
    val language = MutableLiveData<Int?>()
    val optInFlag = MutableLiveData<Boolean>(false)
    //---child fields---//

    // field visibility
    val genderField = MazuPickerViewModel(
        initialVisibility = if (isChildRelationship()) View.VISIBLE else View.GONE,
        initialTitleResId = R.string.lb_required_gender,
        onClick = { pickerEvents.value = R.id.clGenderPicker },
    )

    //---local vars---//
    private var relationshipType: FamilyRelationshipType? = null
    private var titleType: TitleType? = null
    private var gender: Gender? = null
    private var phoneCountry: Country? = null
    private var addressCountry: Country? = null
    private var nationality: Country? = null
    /**
     * Defaults to OTHER_COUNTRY, so until an address country is chosen a child form shows the
     * free-text city field and no state field.
     */
    private var contactType: RegisterContactType = RegisterContactType.OTHER_COUNTRY
    /**
     * The order is fixed, and relationshipIndex reports the current choice as a position in this
     * list.
     */
    private val relationshipOptions = arrayListOf(
        FamilyRelationshipType.SPOUSE,
        FamilyRelationshipType.CHILD,
        FamilyRelationshipType.TRANSFER,
    )
    private val titleOptionsAll = TitleType.entries.toList() //all title options

    /**
     * observeTitleOptions refills this list for the current relationship and returns the same
     * instance, so a list handed out earlier changes along with it.
     */
    private val titleOptions = TitleType.entries.toMutableList() //filtered title options
    /**
     * observeGenderOptions refills this list in place from the current title.
     */
    private val genderOptions = arrayListOf(Gender.MALE, Gender.FEMALE)

    //---child relationship---//
    private fun isChildRelationship() = relationshipType == FamilyRelationshipType.CHILD
    private fun isNotChild() = relationshipType != FamilyRelationshipType.CHILD

    /**
     * Turns the birth field text into a CalendarDate on the io thread, then posts it together with
     * the relationship on dateOfBirthEvent on the main thread. A failure posts an ErrorMessage on
     * eventBus instead.
     */
    fun loadDateOfBirth() {
        // Only SPOUSE counts as adult; CHILD, TRANSFER and no selection all use CHD.
        val passengerType = when (relationshipType) {
            FamilyRelationshipType.SPOUSE -> PassengerType.ADT
            else -> PassengerType.CHD
        }
        val dateOfBirthText = birthField.contentFlow.value

        PassengerFormatter.createBirthDateSingle(dateOfBirthText, passengerType)
            .subscribeOn(scheduler.ioThread())
            .observeOn(scheduler.mainThread())
            .subscribeWith(object : DisposableSingleObserver<CalendarDate>() {
                override fun onSuccess(result: CalendarDate) {
                    val year = result.year
                    val month = result.month
                    val day = result.day
                    dateOfBirthEvent.value = AddFamilyDateOfBirthData(
                        relationshipType,
                        year,
                        month,
                        day
                    )
                }

                override fun onError(e: Throwable) {
                    // A throwable with no message yields the text "null" here, because toString is
                    // called on the nullable message.
                    eventBus.value = ErrorMessage(message = e.message.toString())
                }
            })
    }

    fun selectLanguage(languageId: Int) {
        language.value = languageId
    }

    fun selectAddressCountry(country: Country) {
        addressCountry = country
        addressCountryField.content = country.name
        // The country's languageCode picks the contact type that the city and state rules below,
        // and later emitVisibleFields and buildRequestBody, branch on.
        contactType = RegisterContactType.getContactTypeByLanguageCode(country.languageCode)
        // For example, a country that maps to CITY_PICKER disables the city text field and shows
        // the city picker, while any other type keeps the text field enabled and hides the picker.
        cityTextField.enabledFlow.value = contactType != RegisterContactType.CITY_PICKER
        cityPickerField.setVisible(contactType == RegisterContactType.CITY_PICKER)
        // The state field is required only for REQUIRED_STATE, so any state error left from a
        // previous country is cleared when the new type is different.
        if (contactType != RegisterContactType.REQUIRED_STATE) {
            stateField.errorFlag.value = false
        }
        stateField.labelResId =
            when (contactType) {
                RegisterContactType.REQUIRED_STATE -> R.string.lb_required_state
                else -> R.string.lb_optional_state
            }
    }

    fun selectPhoneCountry(country: Country) {
        // Keeps the Country so buildRequestBody can send callingCodeWithoutPlus, while the picker
        // shows callingCode.
        phoneCountry = country
        phoneCodeField.content = country.callingCode
    }

    fun selectNationality(country: Country) {
        nationality = country
        nationalityField.content = country.name
    }

    /**
     * Collects the fields that apply to the current relationship and contact type and emits them
     * once through FormFieldMapper. A non-child form has 7 fields. A child form has 14, or 15 when
     * REQUIRED_STATE adds both the city text and state fields.
     */
    private fun emitVisibleFields(emitter: ObservableEmitter<Any>) {
        val visibleFields = arrayListOf<Any>(
            relationshipField,
            titleField,
            lastNameField,
            firstNameField,
            birthField,
            subMemberEmailField,
        )

        if (relationshipType == FamilyRelationshipType.CHILD) {
            visibleFields.addAll(
                listOf(
                    genderField,
                    nationalityField,
                    phoneCodeField,
                    mobileField,
                    addressCountryField,
                    zipField,
                    addressField,
                ),
            )

            when (contactType) {
                RegisterContactType.CITY_PICKER -> visibleFields.add(cityPickerField)
                RegisterContactType.REQUIRED_STATE -> visibleFields.addAll(listOf(cityTextField, stateField))
                else -> visibleFields.add(cityTextField)
            }
        } else {
            visibleFields.add(obtenixIdField)
        }

        emitter.onNext(FormFieldMapper.map(*visibleFields.toTypedArray()))
        emitter.onComplete()
    }

    /**
     * Unchosen pickers are sent as empty strings, and the text fields pass their current values.
     */
    fun buildRequestBody(): AddRelationRequestBody {
        return if (relationshipType == FamilyRelationshipType.CHILD) {
            // The child body adds contact and address data. City comes from the picker for
            // CITY_PICKER and from the text field otherwise. State is sent only for REQUIRED_STATE
            // and is null otherwise. The single optInFlag sets both consent flags to "T" or "F".
            AddRelationRequestBody(
                address = addressField.text.value,
                birth = birthField.content.normalizeDate(),
                city = if (contactType == RegisterContactType.CITY_PICKER) cityPickerField.content else cityTextField.text.value,
                commLanguage = if (language.value == 0) "TW" else "EN",
                consentEmailFfpDepartment = if (optInFlag.value == true) "T" else "F",
                consentEmailPartner = if (optInFlag.value == true) "T" else "F",
                countryCode = addressCountry?.languageCode ?: "",
                countryNum = phoneCountry?.callingCodeWithoutPlus ?: "",
                email = subMemberEmailField.text.value,
                firstName = firstNameField.text.value,
                gender = gender?.name ?: "",
                lastName = lastNameField.text.value,
                mobile = mobileField.text.value,
                nationality = nationality?.languageCode ?: "",
                relation = relationshipType?.requestParams ?: "",
                state = if (contactType == RegisterContactType.REQUIRED_STATE) stateField.text.value else null,
                title = titleType?.name ?: "",
                zipCode = zipField.text.value,
            )
        } else {
            // A non-child member sends only identity fields plus obtenixId.
            AddRelationRequestBody(
                birth = birthField.content.normalizeDate(),
                email = subMemberEmailField.text.value,
                firstName = firstNameField.text.value,
                lastName = lastNameField.text.value,
                relation = relationshipType?.requestParams ?: "",
                title = titleType?.name ?: "",
                obtenixId = obtenixIdField.text.value,
            )
        }
    }

    /**
     * Runs one length check that depends on the chosen title, sets or clears the errors on both
     * name fields together, and emits the result once. When titleType is null the length check is
     * skipped, and isTrue() decides on a null value.
     */
    private fun emitNameValidation(emitter: ObservableEmitter<Boolean>) {
        val isValidLength = titleType?.isValidNameLength(
            lastNameField.text.value, firstNameField.text.value
        ).isTrue()
        if (!isValidLength) {
            lastNameField.errorFlag.value = true
            firstNameField.errorFlag.value = true
            lastNameField.errorResId.value = R.string.lb_family_name_too_long
            firstNameField.errorResId.value = R.string.lb_given_name_too_long
        } else {
            lastNameField.errorFlag.value = false
            firstNameField.errorFlag.value = false
            lastNameField.errorResId.value = R.string.empty
            firstNameField.errorResId.value = R.string.empty
        }
        emitter.onNext(isValidLength)
        emitter.onComplete()
    }

    /**
     * Observable.create runs emitVisibleFields on each subscription, so a subscriber gets the
     * fields for the state at subscription time, not at the time this method is called.
     */
    fun observeVisibleFields(): Observable<Any> = Observable.create(::emitVisibleFields)

    /**
     * Each subscription re-runs the check and rewrites the name field errors.
     */
    fun observeNameValidation(): Observable<Boolean> = Observable.create(::emitNameValidation)

    /**
     * Pairs the options with the index to preselect, which is 0 while nothing is chosen.
     */
    fun observeRelationshipOptions(): Pair<List<FamilyRelationshipType>, Int> {
        return relationshipOptions to relationshipIndex()
    }

    /**
     * Posts this instance so the observer knows which member's form raised the event.
     */
    fun requestNavigation() {
        navigateEvent.value = this
    }

    fun selectGender(gender: Gender, content: String) {
        this.gender = gender
        genderField.content = content
    }


    /**
     * Picking the same relationship again returns early, so the entered title and birth date are
     * kept.
     */
    fun selectRelationship(type: FamilyRelationshipType, content: String) {
        if (relationshipType == type) {
            return
        }
        relationshipType = type
        relationshipField.content = content

        //reset title, title content and birth date.
        titleField.setContentAndClearError("")
        // Title and birth date are cleared because both depend on the relationship:
        // observeTitleOptions filters titles by it, and loadDateOfBirth uses it to pick the
        // passenger type.
        titleType = null
        birthField.setContentAndClearError("")

        //update fields
        titleVisibility.value = if (isChildRelationship()) View.VISIBLE else View.GONE
        // The obtenixId field is disabled for CHILD and enabled otherwise, and the gender picker
        // shows only for CHILD.
        obtenixIdField.enabledFlow.value = isNotChild()
        genderField.setVisible(isChildRelationship())
    }

    fun selectTitle(type: TitleType, content: String) {
        // Picking the current title again returns early, so a gender chosen by hand is kept.
        if (titleType == type) {
            return
        }
        titleType = type
        titleField.content = content
        // For a child, MSTR sets MALE and MISS sets FEMALE, with the label taken from
        // contextFactory. This matches the single option observeGenderOptions then offers. Any
        // other title, or any non-child relationship, clears the gender.
        if (relationshipType == FamilyRelationshipType.CHILD) {
            //auto select male or female gender.
            when (titleType) {
                TitleType.MSTR -> {
                    gender = Gender.MALE
                    genderField.content = contextFactory.getString(Gender.MALE.value)
                }
                TitleType.MISS -> {
                    gender = Gender.FEMALE
                    genderField.content = contextFactory.getString(Gender.FEMALE.value)
                }
                else -> {
                    gender = null
                    genderField.setContentAndClearError("")
                }
            }
        } else {
            gender = null
            genderField.setContentAndClearError("")
        }
    }

    /**
     * SPOUSE gets MR, MRS, MS and DR, and CHILD gets MSTR and MISS. TRANSFER or no relationship
     * gets every TitleType.
     */
    fun observeTitleOptions(): Pair<MutableList<TitleType>, Int> {
        titleOptions.clear()
        titleOptions.addAll(
            when (relationshipType) {
                FamilyRelationshipType.SPOUSE -> {
                    listOf(
                        TitleType.MR,
                        TitleType.MRS,
                        TitleType.MS,
                        TitleType.DR,
                    )
                }
                FamilyRelationshipType.CHILD -> {
                    listOf(
                        TitleType.MSTR,
                        TitleType.MISS,
                    )
                }
                else -> {
                    titleOptionsAll
                }
            },
        )
        return titleOptions to titleIndex()
    }

    /**
     * MSTR leaves only MALE and MISS leaves only FEMALE, while other titles or none offer both.
     */
    fun observeGenderOptions(): Pair<List<Gender>, Int> {
        genderOptions.clear()
        genderOptions.addAll(
            when (titleType) {
                TitleType.MSTR -> listOf(Gender.MALE)
                TitleType.MISS -> listOf(Gender.FEMALE)
                else -> listOf(Gender.MALE, Gender.FEMALE)
            },
        )
        return genderOptions to genderIndex()
    }

    /**
     * With no gender set the first option is preselected; otherwise the result is the gender's
     * position in the list just built.
     */
    private fun genderIndex(): Int {
        return when (gender) {
            null -> 0
            else -> genderOptions.indexOf(gender)
        }
    }

    private fun relationshipIndex(): Int {
        return when (relationshipType) {
            null -> 0
            else -> relationshipOptions.indexOf(relationshipType)
        }
    }

    /**
     * A title missing from the filtered list falls back to position 0 instead of the -1 that
     * indexOf returns.
     */
    private fun titleIndex(): Int {
        return when (titleType) {
            null -> 0
            else -> titleOptions.indexOf(titleType).let { if (it == -1) 0 else it }
        }
    }
}
