/*
 * Holds a meal checkbox row's selected state, seeded from the data. The content view is hidden
 * with GONE when the row's content is empty.
 */
package app.meal2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectCheckboxData

data class MealSelectCheckBoxItemViewModel(
    val data: MealSelectCheckboxData
) {
    val selected = MutableLiveData(data.isSelected)
    val contentVisibility = MutableLiveData(
        if (data.content.isNotEmpty()) View.VISIBLE
        else View.GONE
    )
}
