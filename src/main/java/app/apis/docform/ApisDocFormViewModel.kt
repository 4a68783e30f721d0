/*
 * Holds the display state for a travel-document form that is shown either in edit mode or in done
 * mode. Everything depends on one private status LiveData. The mapped visibility values follow it.
 * Picker and field settings such as enabled state, hints and titles marked as required are read
 * once from isEditMode while the object is built. Every picker tap, view click and KTN link tap
 * sends a view id through the shared clickEvent, and whoever observes it decides what to open.
 */
package app.apis.docform

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import app.core.SingleEventLiveData
import app.theme.ContextFactory

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.ui.common.MazuPickerViewModel

import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedList

/**
 * isShowBlock only sets the residence picker's starting visibility. Because the class is a
 * View.OnClickListener, views can pass their clicks to onClick, which forwards the view id.
 */
class ApisDocFormViewModel(
    clickLiveEvent: SingleEventLiveData<Int?>,
    status: DocFormStatus,
    val title: String,
    val isShowBlock: Boolean, contextFactory: ContextFactory
) :
    BaseViewModel(), View.OnClickListener {
    private val clickEvent = clickLiveEvent
    /**
     * This property must stay above every initializer that reads isEditMode, because that getter
     * reads this field. Inside the initializers, a bare `status` means the constructor parameter,
     * as in the when blocks below.
     */
    private val status: MutableLiveData<DocFormStatus> = MutableLiveData(status)

    /**
     * Maps EDIT to VISIBLE and DONE to GONE. No code here assigns the private status again, so the
     * value stays the starting mode.
     */
    val editVisibility = this.status.map { if (it == DocFormStatus.EDIT) View.VISIBLE else View.GONE }

    // Passport Picker
    val birthDatePicker = MazuPickerViewModel(
        initialTitleResId = when (status) {
            // The when is used as an expression, so it must be exhaustive. A new DocFormStatus
            // value will not compile until it gets a branch here and in the gender title.
            DocFormStatus.EDIT -> R.string.lb_required_birth
            DocFormStatus.DONE -> R.string.lb_birth
        },
        initialEnabled = isEditMode,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clDateOfBirthPicker) }
    )
    /**
     * The nationality title is the same in both modes, unlike the birth date and gender titles,
     * which get a required label only in EDIT.
     */
    val nationalityPicker = MazuPickerViewModel(
        initialEnabled = isEditMode,
        initialTitleResId = R.string.lb_apis_national_region,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clNationalityPicker) }
    )
    val genderPicker = MazuPickerViewModel(
        initialTitleResId = when (status) {
            DocFormStatus.EDIT -> R.string.lb_required_gender
            DocFormStatus.DONE -> R.string.lb_gender
        },
        initialEnabled = isEditMode,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clGenderPicker) }
    )
    /**
     * The label, hint and visibility of this field are set in init, not here.
     */
    val passportField = FormFieldViewModel(type = MazuEditTextType.APIS_PASSPORT)
    val placeOfIssuePicker = MazuPickerViewModel(
        initialEnabled = isEditMode,
        initialTitleResId = R.string.lb_apis_place_of_issue,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clPlaceOfIssuePicker) }
    )

    // input expiration date from the passport
    val expiredDatePicker = MazuPickerViewModel(
        initialEnabled = isEditMode,
        initialTitleResId = R.string.lb_doc_expiration_date,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clExpiredDatePicker) }
    )

    // input residence (if applicable)
    val residencePicker = MazuPickerViewModel(
        initialVisibility = if (isShowBlock) View.VISIBLE else View.GONE,
        initialEnabled = isEditMode,
        initialTitleResId = R.string.lb_residence,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clCountryRegionOfResidencePicker) }
    )

    // other document types
    val otherDocVisibility = this.status.map { if (it == DocFormStatus.EDIT) View.VISIBLE else View.GONE }
    val documentTypePicker = MazuPickerViewModel(
        initialEnabled = isEditMode,
        initialTitleResId = R.string.lb_document,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clOtherDocumentTypePicker) }
    )
    val otherDocNumberField = FormFieldViewModel(type = MazuEditTextType.APIS_OTHER_DOC)
    val otherPlaceOfIssuePicker = MazuPickerViewModel(
        initialEnabled = isEditMode,
        initialTitleResId = if (isEditMode) R.string.lb_required_apis_place_of_issue else R.string.lb_apis_place_of_issue,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clOtherPlaceOfIssuePicker) }
    )
    val otherExpiredDatePicker = MazuPickerViewModel(
        initialEnabled = isEditMode,
        initialTitleResId = if (isEditMode) R.string.lb_required_doc_expiration_date else R.string.lb_doc_expiration_date,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clOtherExpiredDatePicker) }
    )

    /**
     * This is a plain MutableLiveData fixed at construction, not mapped from status, so it won't
     * follow a status change.
     */
    val ktnVisibility = MutableLiveData(if (isEditMode) View.VISIBLE else View.GONE)
    val ktnNumberField = FormFieldViewModel(type = MazuEditTextType.APIS_KTN_NUMBER)

    // Arrival Address
    val addressVisibility = this.status.map { if (it == DocFormStatus.EDIT) View.VISIBLE else View.GONE }
    /**
     * Starts at TBC, and within this class only updateTsaPreCheckState changes it.
     */
    val transferType = MutableLiveData(TransferType.TBC)

    val isDoneLoading = this.status.map { it == DocFormStatus.DONE }

    val addressField = FormFieldViewModel(type = MazuEditTextType.APIS_ADDRESS)
    val cityField = FormFieldViewModel(type = MazuEditTextType.APIS_CITY)
    val statePicker = MazuPickerViewModel(
        initialEnabled = isEditMode,
        initialTitleResId = if (isEditMode) R.string.lb_required_apis_state else R.string.lb_apis_state,
        initialHintResId = if (isEditMode) R.string.hint_please_select else R.string.empty,
        onClick = { clickEvent.postValue(R.id.clStatePicker) }
    )
    val zipField = FormFieldViewModel(type = MazuEditTextType.APIS_ZIP)

    val doneVisibility = this.status.map { if (it == DocFormStatus.DONE) View.VISIBLE else View.GONE }
    /**
     * This is the complement of doneVisibility, so at any moment exactly one of the two is
     * VISIBLE.
     */
    val notDoneVisibility = this.status.map { if (it == DocFormStatus.DONE) View.GONE else View.VISIBLE }

    /**
     * The address block's label, subtitle, hint, help link and divider show only while editing,
     * like the other edit-only parts. Its error text starts hidden.
     */
    val labelVisibility = editVisibility
    val subTitleVisibility = editVisibility
    val hintVisibility = editVisibility
    val linkVisibility = editVisibility
    val dividerVisibility = editVisibility
    val errorVisibility = MutableLiveData(View.GONE)


    /**
     * init runs after all the property initializers above it, so every field already exists. Each
     * field then gets a label for the current mode and has its hint blanked in DONE mode, and its
     * visibleState is set to isEditMode.
     */
    init {
        // passport
        if (!isEditMode) {
            // In DONE mode the hint becomes R.string.empty, which matches the hint the pickers
            // choose in that mode.
            passportField.hintResId = R.string.empty
        }
        passportField.visibleState.value = isEditMode

        // other document number
        otherDocNumberField.labelResId = if (isEditMode) R.string.lb_required_apis_document_number else R.string.lb_apis_document_number
        if (!isEditMode) {
            otherDocNumberField.hintResId = R.string.empty
        }
        otherDocNumberField.visibleState.value = isEditMode

        // ktn number, with a clickable TSA PreCheck link in the supporting text while editing
        ktnNumberField.labelResId = R.string.lb_tsa_pre_check_ktn_number
        // In EDIT, the lb_tsa_pre_check text inside the hint gets a clickable link, brown color, a
        // medium sans-serif typeface and a 12dp size (AbsoluteSizeSpan's second argument means
        // dip). In DONE, the supporting text is an empty string.
        ktnNumberField.supportingText.value =
            if (isEditMode) contextFactory.getString(R.string.cp_tsa_pre_check_ktn_number_hint).formatSpannedList(
                listOf(
                    SpanContent(
                        contextFactory.getString(R.string.lb_tsa_pre_check),
                        ClickableLinkSpan(true) {
                            // This uses setValue, which delivers at once but must run on the main
                            // thread. The picker callbacks use postValue, which can be called from
                            // any thread and delivers later.
                            clickEvent.value = R.id.clTSAPreCheckKTNNumber
                        },
                        ForegroundColorSpan(contextFactory.countFor(R.color.brown)),
                        TypefaceSpan("sans-serif-medium"),
                        AbsoluteSizeSpan(12, true)
                    )
                )
            ) else ""
        if (!isEditMode) {
            ktnNumberField.hintResId = R.string.empty
        }
        ktnNumberField.visibleState.value = isEditMode

        // address
        addressField.singleLine = false
        // Both addressField and cityField have singleLine set to false, so their entries may span
        // several lines.
        addressField.labelResId = if (isEditMode) R.string.lb_required_apis_address else R.string.lb_apis_address
        if (!isEditMode) {
            addressField.hintResId = R.string.empty
        }
        addressField.visibleState.value = isEditMode

        // city
        cityField.singleLine = false
        cityField.labelResId = if (isEditMode) R.string.lb_required_apis_city else R.string.lb_apis_city
        if (!isEditMode) {
            cityField.hintResId = R.string.empty
        }
        cityField.visibleState.value = isEditMode

        // zip
        zipField.labelResId = if (isEditMode) R.string.lb_required_apis_zip else R.string.lb_apis_zip
        if (!isEditMode) {
            zipField.hintResId = R.string.empty
        }
        zipField.visibleState.value = isEditMode
    }

    /**
     * The getter reads the current status each time it is called. Even so, the picker and field
     * settings above used the value from construction.
     */
    private val isEditMode get() = status.value == DocFormStatus.EDIT
    fun updateTsaPreCheckState(dest: TransferType) {
        // This only stores dest in transferType. setValue means the call must be made on the main
        // thread.
        transferType.value = dest
    }

    override fun onClick(v: View?) {
        // A null view sends a null id, which the Int? event type allows.
        clickEvent.value = v?.id
    }
}
