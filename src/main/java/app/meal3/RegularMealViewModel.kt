package app.meal3

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import app.meal2.MealSelectionViewModel
import app.util.BooleanUtils
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp

/**
 * Regular meal sub-VM. Holds availability and message state; clicks post the
 * clicked view id to [clickTracker].
 */
class RegularMealViewModel(
    val mainViewModel: MealSelectionViewModel,
) : BaseViewModel() {

    /** Whether regular meals can be chosen; the layout enables the regular-meal card by it. */
    val selection = MutableLiveData(true)
    /** The regular-meal card's text (the layout's dateText). */
    val dateText = MutableLiveData(R.string.lb_regular_meal_content)
    val clickTracker = SingleEventLiveData<Int>()

    private fun refreshSubmitState() {
        val unchanged = mainViewModel.isUnchanged()
        val others    = mainViewModel.hasOtherChanges()
        val removed   = mainViewModel.hasCancelledMeals()
        // Loading is set true only when this selection is unchanged and there are other changes or
        // cancelled meals; otherwise it is set false.
        mainViewModel.setLoading(unchanged && (others || removed))
    }

    /**
     * Produces (available, messageResId) for a meal-list resp.
     */
    private fun resolveMealState(code: String, data: GetMealResp.RegularMeals?): Pair<Boolean, Int> = when {
        // Either status code wins over the meal lists, so the meal shows as unavailable even when
        // lists are non-empty.
        code == "03133" -> false to R.string.lb_regular_meal_unavailable
        code == "03134" -> false to R.string.lb_regular_meal_maintenance
        // A null list counts as empty. One non-empty list, set or custom, is enough.
        BooleanUtils.isTrue(data?.setMeals?.isNotEmpty()) ||
            BooleanUtils.isTrue(data?.customMeals?.isNotEmpty()) -> true to R.string.lb_regular_meal_content
        else -> false to R.string.lb_regular_meal_unavailable
    }

    fun applyResponse(resp: BaseResp<*, *>?) {
        // A null response or null data returns without touching any state. Non-null data of
        // another type fails the cast.
        val data = resp?.data as GetMealResp?
        if (resp == null || data == null) return
        // A missing code matches neither status code, so the lists decide.
        val code = resp.message.code.orEmpty()
        val (isAvailable, messageId) = resolveMealState(code, data.regularMeals)
        selection.value = isAvailable
        dateText.value = messageId
        refreshSubmitState()
    }

    /** Forwards the clicked view id to [clickTracker]. */
    fun onClick(view: View) { clickTracker.setValue(view.id) }
}
