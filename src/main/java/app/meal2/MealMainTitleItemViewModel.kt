/*
 * Derives a meal title row's flags from its data. Offline-selected rows and INF passengers can
 * neither select nor change, and the title switches between the select prompt and the view-only
 * prompt on canChoose.
 */
package app.meal2

import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainTitleData

data class MealMainTitleItemViewModel(
    val data: MealMainTitleData
) {
    val selectable = MutableLiveData(!data.offLineSelect && data.passengerType != PassengerType.INF.value)
    val changeable = MutableLiveData(isChangeable())
    val titleRes = MutableLiveData(
        when (data.canChoose) {
            true -> R.string.lb_please_select_meal
            else -> R.string.lb_view_only_meal
        }
    )

    /**
     * Changing needs every condition that selecting needs, plus canChoose and hasChoose, so
     * changeable is true only when selectable is true.
     */
    private fun isChangeable(): Boolean {
        return !data.offLineSelect &&
                data.passengerType != PassengerType.INF.value &&
                data.canChoose &&
                data.hasChoose
    }
}
