/*
 * Backs one flight's frequent-flyer entry row, keeping the chosen program's company code, the card
 * number field, the program picker's options and visibility flags as LiveData for the UI.
 * Construction reads the edit status once from the repository, and the init block then fills the
 * picker's text from the starting company code and builds the option list. onProgramSelected
 * changes the company code, number text and input type together. rejectObtenixOnlyEdit and
 * updateCardVisibility both weigh that fixed edit status against the current company code, and
 * user-facing signals leave through the single-event stream.
 */
package com.prinodex.mazu.ui.mytrip.edit

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.FrequentFlyerEditStatus
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import app.core.SingleEventLiveData
import app.theme.ContextFactory
import app.cale.checkable.FormFieldViewModel

class FrequentFlyerEditViewModel2(
    programVisible: Boolean,
    val frequentFlyer: ItineraryOrderResp.Traveler.FrequentFlyer?,
    private val specialRequests: ItineraryOrderResp.Traveler.SpecialServiceRequests?,
    val flight: ItineraryOrderResp.FlightInformation.Bound.Flight,
    private val contextFactory: ContextFactory,
    private val repository: MyTripRepository,
) : BaseViewModel() {

    /**
     * One-shot signals to the UI: ProgramRequiredEvent when the picker is tapped, and ResetEvent
     * from emitResetEvent.
     */
    val events = SingleEventLiveData<FrequentFlyerItemEvent>()

    /**
     * Without a frequent flyer this starts empty, so no FrequentFlyerType matches until a program
     * is selected; where no program picker shows (a one-flight trip) it is JX, the program the
     * number field's type assumes.
     */
    var companyCode = frequentFlyer?.companyCode ?: if (programVisible) "" else FrequentFlyerType.JX.company
        private set

    /**
     * A missing departure or arrival airport is formatted as an empty string rather than null.
     */
    val routeText =
        MutableLiveData(
            String.format(
                contextFactory.getString(R.string.cp_calendar_result),
                flight.departure?.airport ?: "",
                flight.arrival?.airport ?: "",
            ),
        )
    val requiredFlag = MutableLiveData(false)
    val programVisibility = MutableLiveData(if (programVisible) VISIBLE else GONE)
    val cardVisibility = MutableLiveData(VISIBLE)

    /**
     * Its content is set in init and onProgramSelected, and its error only by
     * rejectObtenixOnlyEdit.
     */
    val programError = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_frequent_flyer_program,
        onClick = {
            events.value = FrequentFlyerItemEvent.ProgramRequiredEvent
        },
    )

    val programOptions = MutableLiveData<List<String>>()
    /**
     * The input type comes from the initial company code. When nothing matches, for example an
     * empty code, it falls back to OBTENIX_ID.
     */
    val numberField = FormFieldViewModel(
        type = FrequentFlyerType.entries.find { it.company == companyCode }?.editTextType ?: MazuEditTextType.OBTENIX_ID,
    ).apply {
        labelResId = R.string.lb_required_frequent_flyer_number
        text.value = frequentFlyer?.cardNumber ?: ""
    }
    /**
     * Computed once at construction, so later program changes never refresh it.
     */
    val editStatus = loadEditStatus()

    private fun loadEditStatus(): FrequentFlyerEditStatus =
        repository.frequentFlyerEditStatus(frequentFlyer, specialRequests)

    fun emitResetEvent() {
        events.value = FrequentFlyerItemEvent.ResetEvent
    }

    /**
     * Returns true and puts an error on the picker only when the status allows JX members alone
     * and AS is chosen. Every other case returns false and leaves any earlier picker error in
     * place.
     */
    fun rejectObtenixOnlyEdit(): Boolean {
        if (editStatus == FrequentFlyerEditStatus.ONLY_JX_MEMBER_AVAILABLE &&
            companyCode == FrequentFlyerType.AS.company
        ) {
            programError.setEnabledAndErrorResId(true, R.string.error_frequent_flyer_only_obtenix_can_edit)
            return true
        }
        return false
    }

    /**
     * For example, with ONLY_JX_MEMBER_AVAILABLE and an empty company code the card hides.
     * CAN_EDIT_BOTH shows it whatever program is chosen, and any other status hides it.
     */
    fun updateCardVisibility() {
        when (editStatus) {
            FrequentFlyerEditStatus.ONLY_JX_MEMBER_AVAILABLE -> {
                if (companyCode != FrequentFlyerType.JX.company) {
                    cardVisibility.value = GONE
                } else {
                    cardVisibility.value = VISIBLE
                }
            }

            FrequentFlyerEditStatus.CAN_EDIT_BOTH -> {
                cardVisibility.value = VISIBLE
            }

            else -> {
                cardVisibility.value = GONE
            }
        }
    }

    /**
     * Matches the picker text against each type's localized program name. Text such as the "please
     * select" hint matches nothing, so the company code becomes empty.
     */
    fun onProgramSelected(programContent: String, memberCard: String) {
        programError.content = programContent
        val programType = FrequentFlyerType.entries.find { type ->
            contextFactory.getString(type.programName) == programContent
        }
        companyCode = programType?.company ?: ""

        numberField.text.value = memberCard
        numberField.errorFlag.value = false
        // The input type changes only when a program matched; otherwise the previous type stays,
        // while the text and error flag are still reset above.
        FrequentFlyerType.entries.find { type -> type.company == companyCode }?.let { type ->
            numberField.type = type.editTextType
        }
    }

    /**
     * Lists the localized program names in enum order. The hint is added at index 0 only while the
     * number text is empty, so every option after it shifts by one.
     */
    fun refreshProgramOptions() {
        programOptions.value = FrequentFlyerType.entries.map { type ->
            contextFactory.getString(type.programName)
        }.toMutableList().apply {
            if (numberField.text.value.isEmpty()) {
                add(0, contextFactory.getString(R.string.hint_please_select))
            }
        }
    }

    /**
     * Runs after every property initializer above, so programError and numberField already exist.
     * When no type matches the starting code, the picker keeps its initial title.
     */
    init {
        FrequentFlyerType.entries.find { it.company == companyCode }?.let { find ->
            programError.content = contextFactory.getString(find.programName)
        }

        refreshProgramOptions()
    }
}
