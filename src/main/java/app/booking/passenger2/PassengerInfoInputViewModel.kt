/*
 * Holds the observable state of a passenger-information form: pickers, text fields, checkboxes and
 * visibility flags. Picker and checkbox taps are reported as view ids on the shared clickEvent,
 * which the screen observes to decide what to open. applyDefaults reveals the document-related
 * pickers and the TSA block. onPassengerTypeChanged switches between infant and non-infant
 * layouts; for non-infants it delegates to updateFamilyMemberFields, which shows or locks fields
 * according to the family-member checkbox. loadDatePicker turns the typed birth text into a
 * CalendarDate and emits either a DatePickerInfo or an ErrorMessage.
 */
package app.booking.passenger2

import android.view.inputmethod.EditorInfo
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.paxinfo.DatePickerInfo
import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import com.prinodex.mazu.data.repository.BookingRepository
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import app.theme.ContextFactory
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.MazuCheckBoxData
import app.cale.checkable.MazuPickerEditTextData
import app.cale.checkable.MazuTextViewData
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedList
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import pax.CalendarDate
import org.threeten.bp.LocalDate

/**
 * clickEvent is also handed to the checkbox and picker-edit-text helpers and to the TSA link, so
 * all of them report through one stream of view ids.
 */
class PassengerInfoInputViewModel(
                            private val schedulerProvider: SchedulerProvider,
                            val clickEvent: SingleEventLiveData<Int>,
                            private val bookingRepository: BookingRepository,
                            private val errorEvent: MutableLiveData<ErrorMessage>,
                            private val contextFactory: ContextFactory) {
    val identityNotice = MazuPickerViewModel(
            initialVisibility = View.GONE,
            initialTitleResId = R.string.lb_required_passenger_identity,
            initialNotice = contextFactory.getString(R.string.lb_passenger_identity_notice)
    ) {
        clickEvent.postValue(R.id.pdtCustom)
    }

    val loyaltyProgram = MazuPickerViewModel(
            initialTitleResId = R.string.lb_loyalty_program
    ) {
        clickEvent.postValue(R.id.pdtMemberType)
    }

    val familyMemberRequired = MazuPickerViewModel(
            initialTitleResId = R.string.lb_required_family_member
    ) {
        clickEvent.postValue(R.id.pdtFamilyMember)
    }

    val familyMemberCheck = MazuCheckBoxData(contentResId = R.string.cb_family_member_hint, clickEvent = clickEvent)

    /**
     * Only ADT gets the four adult titles; every other type, INF included, gets the child list.
     * The lists are declared further down, but they are read only when this method runs after
     * construction, so their position does not matter.
     */
    fun getTitlesFor(passengerType: PassengerType): List<TitleType> = when (passengerType) {
        PassengerType.ADT -> AGE_TITLES_ADT

        else -> AGE_TITLES_CHD
    }

    /**
     * These read-only rows start hidden with View.GONE, and nothing in this class changes their
     * visibility.
     */
    val titleField = MazuTextViewData(visibleState = MutableLiveData(View.GONE), title = R.string.lb_title)

    val birthField = MazuTextViewData(visibleState = MutableLiveData(View.GONE), title = R.string.lb_birth)

    val loyaltyField = MazuTextViewData(visibleState = MutableLiveData(View.GONE),
            title = R.string.lb_loyalty_program)

    val frequentFlyerField = MazuTextViewData(visibleState = MutableLiveData(View.GONE),
            title = R.string.lb_frequent_flyer_id)

    val emailField = FormFieldViewModel(false,
            MazuEditTextType.PASSENGER_INFO_EMAIL,
            6)

    val accompanyAdultRequired = MazuPickerViewModel(
            initialTitleResId = R.string.lb_required_accompany_adult
    ) {
        clickEvent.postValue(R.id.pdtAccompanyAdult)
    }

    val titleRequired = MazuPickerViewModel(
            initialTitleResId = R.string.lb_required_title
    ) {
        clickEvent.postValue(R.id.pdtTitle)
    }

    val lastNameField = FormFieldViewModel(
            type = MazuEditTextType.BOOKING_LAST_NAME)

    /**
     * The helper text is set once at construction through the field's helperResId LiveData.
     */
    val firstNameField = FormFieldViewModel(
            type = MazuEditTextType.BOOKING_FIRST_NAME).apply {
        helperResId.value = R.string.lb_passenger_first_name_notice
    }

    val birthRequired = MazuPickerEditTextData(
            title = R.string.lb_required_birth,
            clickEvent = clickEvent)

    val expandedFlag = MutableLiveData<Boolean>(false)

    val frequentFlyerIdInput = FormFieldViewModel(
            type = MazuEditTextType.OBTENIX_ID).apply {
        helperResId.value = R.string.lb_passenger_frequent_flyer_id_notice
    }

    val secondaryEmailField = FormFieldViewModel(type = MazuEditTextType.PASSENGER_INFO_EMAIL, cursorPosition = EditorInfo.IME_ACTION_DONE)

    val documentRequired = MazuPickerViewModel(
            initialVisibility = View.GONE,
            initialTitleResId = R.string.lb_required_document
    ) {
        clickEvent.postValue(R.id.pdtDocument)
    }

    val genderRequired = MazuPickerViewModel(
            initialVisibility = View.GONE,
            initialTitleResId = R.string.lb_required_gender
    ) {
        clickEvent.postValue(R.id.pdtGender)
    }

    val regionRequired = MazuPickerViewModel(
            initialVisibility = View.GONE,
            initialTitleResId = R.string.lb_required_region
    ) {
        clickEvent.postValue(R.id.pdtRegion)
    }

    val passportField = FormFieldViewModel(false,
            MazuEditTextType.PASSPORT)



    val issueRequired = MazuPickerViewModel(
            initialVisibility = View.GONE,
            initialTitleResId = R.string.lb_required_issue
    ) {
        clickEvent.postValue(R.id.pdtIssue)
    }

    val expirationDateRequired = MazuPickerViewModel(
            initialVisibility = View.GONE,
            initialTitleResId = R.string.lb_required_expiration_date
    ) {
        clickEvent.postValue(R.id.pdtExpirationDate)
    }

    val receiveNotification = MazuCheckBoxData(false, R.string.cb_receive_hint,
            clickEvent)

    /**
     * Fires only from loadDatePicker's success path, once per successful conversion.
     */
    val datePickerEvent = SingleEventLiveData<DatePickerInfo>()


    /**
     * Starts hidden and is switched to VISIBLE only by applyDefaults.
     */
    val tsaVisibility = MutableLiveData(View.GONE)

    /**
     * The supporting text is built from the hint string. formatSpannedList receives the
     * lb_tsa_pre_check label together with a clickable link span, brown colour, a medium
     * sans-serif typeface and a 12dp size (the true flag makes the size dip). Tapping the link
     * sets edtTSAPreCheckKTNNumber on clickEvent with setValue, so the tap must arrive on the main
     * thread.
     */
    val ktnField = FormFieldViewModel(false,
            MazuEditTextType.APIS_KTN_NUMBER
    ).apply {
        labelResId = R.string.lb_tsa_pre_check_ktn_number
        supportingText.value = contextFactory.getString(R.string.cp_tsa_pre_check_ktn_number_hint)
                .formatSpannedList(listOf(
                        SpanContent(contextFactory.getString(R.string.lb_tsa_pre_check),
                                ClickableLinkSpan(true) {
                                    clickEvent.setValue(R.id.edtTSAPreCheckKTNNumber)
                                },
                                ForegroundColorSpan(contextFactory.countFor(R.color.brown)),
                                TypefaceSpan("sans-serif-medium"),
                                AbsoluteSizeSpan(12, true)))
                )
    }

    private val AGE_TITLES_ADT = listOf(TitleType.MR, TitleType.MRS, TitleType.MS, TitleType.DR)

    private val AGE_TITLES_CHD = listOf(TitleType.MSTR, TitleType.MISS)

    /**
     * Both option lists follow the enum declaration order, so changing that order changes what the
     * pickers show.
     */
    val genderOptions = Gender.entries.toList()

    val documentTypeOptions = DocumentType.entries.toList()

    /**
     * Makes visible the five pickers that start GONE here: document, gender, region, issue and
     * expiration date. It also enables passport and KTN input and shows the TSA block.
     * identityNotice stays hidden. tsaVisibility uses setValue, so this must be called on the main
     * thread.
     */
    fun applyDefaults() {
        secondaryEmailField.cursorPositionFlow.value = 5
        documentRequired.apply { setVisible(true) }
        genderRequired.apply { setVisible(true) }
        regionRequired.apply { setVisible(true) }
        passportField.enabledFlow.value = true
        issueRequired.apply { setVisible(true) }
        expirationDateRequired.apply { setVisible(true) }
        passportField.cursorPositionFlow.value = 6
        tsaVisibility.setValue(View.VISIBLE)
        ktnField.enabledFlow.value = true
    }

    /**
     * A new observer is built on every call, and it captures the passenger type and both travel
     * dates for the emitted DatePickerInfo. If the birth input is null, an empty string is sent to
     * the formatter instead.
     */
    fun loadDatePicker(passengerType: PassengerType,
                       outBoundDate: LocalDate,
                       inBoundDate: LocalDate?) {
        // Only a successful result posts a date picker event; the date's three parts and both
        // travel dates are passed through unchanged.
        val legacyMessageSubscriber = object : DisposableSingleObserver<CalendarDate>() {

            override fun onSuccess(result: CalendarDate) {
                // setValue is used here, and LiveData allows it only on the main thread; onError
                // uses postValue, which works from any thread.
                datePickerEvent.setValue(DatePickerInfo(result.year, result.month,
                        result.day, outBoundDate = outBoundDate,
                        inBoundDate = inBoundDate,
                        passengerType = passengerType))
            }

            override fun onError(e: Throwable) {
                // If the throwable has no message, Kotlin's toString on the null turns it into the
                // text "null".
                errorEvent.postValue(ErrorMessage(message = e.message.toString()))
            }

        }

        PassengerFormatter.createBirthDateSingle(birthRequired.inputText.value ?: "", passengerType)
                .subscribeOnSchedulers(schedulerProvider)
                .subscribeWith(legacyMessageSubscriber)
    }

    /**
     * Nothing happens while the checkbox value is null. Checked (true) shows the family-member
     * picker and hides the title picker, loyalty program and birth field. It also disables the
     * last name, first name, secondary email and frequent flyer inputs. Unchecked (false) reverses
     * every one of these. The repository then receives the state, the picker's content and this
     * view model.
     */
    fun updateFamilyMemberFields() {
        familyMemberCheck.checked.value?.let {
            familyMemberRequired.setVisible(it)
            titleRequired.setVisible(!it)
            lastNameField.enabledFlow.value = !it
            firstNameField.enabledFlow.value = !it
            secondaryEmailField.enabledFlow.value = !it
            loyaltyProgram.setVisible(!it)
            frequentFlyerIdInput.enabledFlow.value = !it
            birthRequired.layoutVisible.setValue(!it)
            bookingRepository.showFamilyMemberInfo(it, familyMemberRequired.content, this)
        }

    }

    /**
     * isEnabled and isVisible are read only in the non-infant branch.
     */
    fun onPassengerTypeChanged(passengerType: PassengerType,
                               isEnabled: Boolean,
                               isVisible: Boolean,

        ) {

        // An infant gets the accompanying-adult picker. Email and frequent flyer input are
        // disabled, and loyalty, the family-member checkbox and its picker are hidden.
        if (passengerType == PassengerType.INF) {
            accompanyAdultRequired.setVisible(true)
            secondaryEmailField.enabledFlow.value = false
            loyaltyProgram.setVisible(false)
            frequentFlyerIdInput.enabledFlow.value = false
            familyMemberCheck.layoutVisibleLiveData.setValue(false)
            familyMemberRequired.setVisible(false)

            // If family mode was on, it had locked the title, names and birth field. This restores
            // them, notifies the repository and unchecks the box. Because checked changes through
            // setValue here, updateFamilyMemberFields is not rerun, so email and frequent flyer
            // stay disabled as set above.
            familyMemberCheck.checked.value?.let {
                if (it) {
                    titleRequired.setVisible(it)
                    lastNameField.enabledFlow.value = it
                    firstNameField.enabledFlow.value = it
                    birthRequired.layoutVisible.setValue(it)
                    bookingRepository.showFamilyMemberInfo(8, this)
                    familyMemberCheck.checked.setValue(!it)
                }
            }
        } else {
            accompanyAdultRequired.setVisible(false)
            secondaryEmailField.enabledFlow.value = true
            familyMemberCheck.layoutVisibleLiveData.setValue(isVisible)
            // The box is checked only when both flags are true. For example, isEnabled=true and
            // isVisible=false gives a hidden, unchecked box. setValue updates the value at once,
            // so the following call sees false and unlocks the manual-entry fields.
            familyMemberCheck.checked.setValue(isEnabled && isVisible)
            updateFamilyMemberFields()
        }
    }

}
