/*
 * Derives a meal selection title row's flags from its data. The change control shows only after a
 * selection, and setMeal holds only for an unselected, non-special meal when onlyOneMeal is false.
 */
package app.meal2

import androidx.lifecycle.MutableLiveData
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData

data class MealSelectTitleItemViewModel(
    val data: MealSelectTitleData
) {
    val changeVisible = MutableLiveData(data.isSelected)
    val setMeal = MutableLiveData(!data.isSelected && data.mealType != MealType.SPECIAL && !data.onlyOneMeal)
    /**
     * Is true only for MealType.SET, so any other type, not just SPECIAL, gives false.
     */
    val notSpecial = MutableLiveData(data.mealType == MealType.SET)
    val selected = MutableLiveData(data.mealType != MealType.SPECIAL)
}
