/*
 * Holds one passenger's detail form: an email field, pickers for document, region, gender, issue
 * and expiration date, a passport field and a KTN field, with clicks turned into BookingFormEvent
 * values for the host. isAmericaLine both enables the passport field and sets the flag paired with
 * the document fields in validate(), so when it is false only email is paired with true. The KTN
 * supporting text is built at construction through contextFactory, which must already resolve
 * strings then.
 */
package app.booking.passenger

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import app.booking.event.BookingFormEvent
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.FormFieldMapper
import app.theme.ContextFactory
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedList

data class AwardPaxInfoContentViewModel(
    val isAmericaLine: Boolean = false,
    val name: String = "",
    val dateOfBirth: String = "",
    val obtenixId: String = "",
    private val contextFactory: ContextFactory,
    private val uiEvent: (BookingFormEvent) -> Unit = {},
){
    val emailInput = FormFieldViewModel(type = MazuEditTextType.PASSENGER_INFO_EMAIL, cursorPosition = EditorInfo.IME_ACTION_DONE)

    // document type
    val documentField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_document,
        onClick = {
            uiEvent.invoke(BookingFormEvent.OnDocTypePickerPressed)
        },

    )
    // region
    val regionField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_region,
        onClick = {
            uiEvent.invoke(BookingFormEvent.OnNationRegionPickerPressed)
        },
    )
    // gender
    val genderField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_gender,
        onClick = {
            uiEvent.invoke(BookingFormEvent.OnGenderPickerPressed)
        },
    )
    // passport number
    val passportNumberInput = FormFieldViewModel(
        enabled = isAmericaLine,
        type = MazuEditTextType.PASSPORT
    )
    // issue
    val issueDateField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_issue,
        onClick = {
            uiEvent.invoke(BookingFormEvent.OnPlaceOfIssuePickerPressed)
        },
    )
    // expiration date
    val expirationDateField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_expiration_date,
        onClick = {
            uiEvent.invoke(BookingFormEvent.OnExpireDatePickerPressed)
        },
    )
    // ktn number
    val ktnVisibility = MutableLiveData(View.VISIBLE)
    // Not checked by validate(); it only gets a label and a supporting text.
    val myKtnNumberInput =
        FormFieldViewModel(type = MazuEditTextType.APIS_KTN_NUMBER).apply {
            labelResId = R.string.lb_tsa_pre_check_ktn_number
            // The hint is formatted with one SpanContent, so the pre-check label text becomes a
            // link sending OnTSAPreCheckNoticeLinkPressed, styled with a color, a medium
            // sans-serif face and size 12 in dp, as the second AbsoluteSizeSpan argument is true.
            supportingText.value = contextFactory.getString(R.string.cp_tsa_pre_check_ktn_number_hint).formatSpannedList(
                listOf(
                    SpanContent(
                        contextFactory.getString(R.string.lb_tsa_pre_check),
                        ClickableLinkSpan(true) {
                            uiEvent(BookingFormEvent.OnTSAPreCheckNoticeLinkPressed)
                        },
                        ForegroundColorSpan(contextFactory.countFor(R.color.brown)),
                        TypefaceSpan("sans-serif-medium"),
                        AbsoluteSizeSpan(12, true)
                    ),
                )
            )
        }


    // Both confirm buttons send the same next-passenger event; other ids do nothing.
    fun onClick(v: View) {
        when(v.id) {
            R.id.btnConfirm, R.id.btnConfirmWithAPIS -> {
                uiEvent(BookingFormEvent.OnNextPaxButtonPressed)
            }
        }
    }
    // The KTN field and ktnVisibility play no part in this result.
    fun validate(): Boolean {
        val isFormValid = FormFieldMapper.isValid(
            emailInput to true,
            documentField to isAmericaLine,
            regionField to isAmericaLine,
            genderField to isAmericaLine,
            passportNumberInput to isAmericaLine,
            issueDateField to isAmericaLine,
            expirationDateField to isAmericaLine,
        )
        return isFormValid
    }
}
