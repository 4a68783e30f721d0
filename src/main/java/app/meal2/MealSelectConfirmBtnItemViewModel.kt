/*
 * Exposes whether a meal confirm button is enabled, seeded from the data's isAble flag.
 */
package app.meal2

import androidx.lifecycle.MutableLiveData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectConfirmBtnData

data class MealSelectConfirmBtnItemViewModel(
    private val data: MealSelectConfirmBtnData
) {
    val enabled = MutableLiveData(data.isAble)
}
