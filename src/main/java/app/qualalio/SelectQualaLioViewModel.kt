/*
 * Backs a passenger, cabin and bank-discount picker: it starts from the navigation arguments,
 * tracks adult, child and infant counts in LiveData, and after every count change recomputes which
 * plus and minus buttons are enabled. Counts are copied into the shared PaxCount object, and each
 * change to counts, cabin or co-brand refreshes the summary note from the repository. Clicks from
 * the submit button, both picker fields and onClick all reach the screen through eventHandler as
 * ids.
 */
package app.qualalio

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import app.cale.checkable.MazuPickerEditTextData
import app.core2.LocaleManager
import app.theme.ContextFactory
import app.util.orDefaultResId
import app.util.orZero
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp.CoBrandResp
import com.prinodex.mazu.data.local.booking.passengerinfo.InputData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel

class SelectQualaLioViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val contextFactory: ContextFactory,
    args: SelectQualaLioFragmentArgs,
) : BaseViewModel() {
    val eventHandler = SingleEventLiveData<Int>()
    val adultCount = MutableLiveData(0)
    val childCount = MutableLiveData(0)
    val infantCount = MutableLiveData(0)

    val note = MutableLiveData("")
    val messageRes = MutableLiveData(R.string.empty)
    val messageVisible = MutableLiveData(false)
    val adultPlusEnabled = MutableLiveData(true)
    val adultMinusEnabled = MutableLiveData(false)
    val childPlusEnabled = MutableLiveData(true)
    val childMinusEnabled = MutableLiveData(false)
    val infantPlusEnabled = MutableLiveData(true)
    val infantMinusEnabled = MutableLiveData(false)
    /**
     * Fixed at construction: the discount picker is shown only when at least one co-brand was
     * passed in.
     */
    val isDiscountGroupVisible: Boolean = args.argCoBrandList.isNotEmpty()
    val submitButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_confirm,
        initialEnabled = false,
        onClick = { eventHandler.value = R.id.btnSubmit }
    )
    val cabinField = MazuPickerEditTextData(
        isTitleVisible = false,
        clickEvent = eventHandler
    )
    val discountField = MazuPickerEditTextData(
        isLayoutVisible = isDiscountGroupVisible,
        isTitleVisible = false,
        clickEvent = eventHandler
    )

    var selectedCabin: Cabin? = args.argSelectedCabin
        private set
    var cabins: Array<Cabin> = args.argCabinList
        private set
    var selectedCoBrand: CoBrandResp? = args.argSelectedCoBrand
        private set
    private var coBrands: Array<CoBrandResp> = args.argCoBrandList

    /**
     * The same PaxCount object as args.argSelectedPaxCount; applyPaxRules writes the counts into
     * it, so that argument object changes too.
     */
    val paxCount = args.argSelectedPaxCount

    init {
        adultCount.value = paxCount.adult
        childCount.value = paxCount.child
        infantCount.value = paxCount.infant

        // Cabin and co-brand are chosen before applyPaxRules so the first summary note already
        // includes them; a cabin not found in the list gives -1, which leaves submit disabled.
        selectCabin(findCabinIndex())
        selectCoBrand(findCoBrandIndex())
        applyPaxRules()
    }

    /**
     * Example: 2 adults, 3 children, 2 infants. Adult equals infant, so infant plus and adult
     * minus turn off, and child plus stays on because 4 <= 3 fails.
     */
    private fun applyPaxRules() {
        paxCount.adult = adultCount.value.orZero()
        paxCount.child = childCount.value.orZero()
        paxCount.infant = infantCount.value.orZero()

        var hasNote = false
        if (paxCount.infant > 0 || paxCount.child > 0) { // child infant note
            messageRes.value = R.string.lb_read_child_infant_note
            hasNote = true
        }



        // reset
        adultPlusEnabled.value = true
        adultMinusEnabled.value = true
        childPlusEnabled.value = true
        childMinusEnabled.value = true
        infantPlusEnabled.value = true
        infantMinusEnabled.value = true


        // at most 9 adults and children together
        if (paxCount.adult + paxCount.child == 9) {
            adultPlusEnabled.value = false
            childPlusEnabled.value = false
            // Set after the child and infant note, so when both rules apply the maximum message
            // wins.
            messageRes.value = R.string.lb_select_pax_max
            hasNote = true
        }

        // Rules with adult = infant
        if (paxCount.adult == paxCount.infant) {
            infantPlusEnabled.value = false
            adultMinusEnabled.value = false

            if ((paxCount.adult * 2) <= paxCount.child) {
                childPlusEnabled.value = false
            }

        }

        // one more adult than infants
        if (paxCount.adult - paxCount.infant == 1) {
            // Example: 3 adults, 2 infants, 5 children. Adult minus turns off since 5 <= 4 fails,
            // while infant plus stays on since 5 <= 6.
            adultMinusEnabled.value = paxCount.child <= (paxCount.infant * 2)
            infantPlusEnabled.value = paxCount.child <= (paxCount.adult * 2)
        }

        // messageRes keeps its last value when no rule applies; only this flag hides it.
        messageVisible.value = hasNote


        // minimum adult is 1
        if (paxCount.adult == 1)
            // These floors run after the earlier rules, so they override whatever those rules set
            // for the minus buttons.
            adultMinusEnabled.value = false

        if (paxCount.child == 0)
            childMinusEnabled.value = false

        if (paxCount.infant == 0)
            infantMinusEnabled.value = false

        updatePaxSummary()
    }

    private fun updatePaxSummary() {
        note.value = utilitiesRepository.getQualaLioString(
            paxCount.totalPax,
            selectedCabin?.cabinType,
            selectedCoBrand
        )
    }

    fun findCoBrandIndex(): Int {
        // Position 0 in getCoBrandNames is the "none" entry, so a found co-brand shifts up by one
        // and a missing or null one maps to 0; e.g. a match at coBrands[2] returns 3.
        return coBrands.indexOfFirst { it == selectedCoBrand }
            .let { if (it < 0) 0 else it + 1} // 0 is for no co brand
    }

    fun findCabinIndex(): Int {
        // Matches on cabin type code rather than object equality; the result is -1 when no cabin
        // matches.
        return cabins.indexOfFirst {
            it.cabinType.code == selectedCabin?.cabinType?.code
        }
    }
    fun getCoBrandNames(): List<String> {
        return mutableListOf<String>().apply {
            add(contextFactory.getString(R.string.lb_bank_discount_none_selection))
            addAll(coBrands.map { it.getName(LocaleManager.getCurrentLocale()) })
        }
    }

    /**
     * The increment and decrement methods check no limits themselves and rely on the enabled flags
     * from applyPaxRules; a null count stays null and is read as 0 there.
     */
    fun incrementAdult() {
        adultCount.value = adultCount.value?.plus(1)
        applyPaxRules()
    }

    fun incrementChild() {
        childCount.value = childCount.value?.plus(1)
        applyPaxRules()
    }

    fun incrementInfant() {
        infantCount.value = infantCount.value?.plus(1)
        applyPaxRules()
    }


    fun decrementAdult() {
        adultCount.value = adultCount.value?.minus(1)
        applyPaxRules()
    }

    fun decrementChild() {
        childCount.value = childCount.value?.minus(1)
        applyPaxRules()
    }

    fun decrementInfant() {
        infantCount.value = infantCount.value?.minus(1)
        applyPaxRules()
    }

    fun selectCabin(index: Int) {
        // An out-of-range index disables submit and leaves the previous cabin and the note
        // unchanged.
        if (index < 0 || index >= cabins.size) {
            submitButton.setEnabled(false)
            return
        }
        submitButton.setEnabled(true)
        selectedCabin = cabins[index]
        cabinField.bindData(
            InputData(
                MazuEditTextType.PICKER,
                contextFactory.getString(selectedCabin?.name.orDefaultResId())
            )
        )
        updatePaxSummary()
    }

    /**
     * Index 0 clears the co-brand, and any other index n picks coBrands[n - 1], so valid values
     * run from 0 to coBrands.size.
     */
    fun selectCoBrand(index: Int) {
        if (index == 0) {
            selectedCoBrand = null
            discountField.bindData(
                InputData(
                    MazuEditTextType.PICKER,
                    ""
                )
            )
        } else {
            selectedCoBrand = coBrands[index - 1]
            discountField.bindData(
                InputData(
                    MazuEditTextType.PICKER,
                    selectedCoBrand?.getName(LocaleManager.getCurrentLocale()).orEmpty()
                )
            )
        }
        updatePaxSummary()
    }

    fun onClick(v: View) {
        eventHandler.value = v.id
    }
}
