package app.meal2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealChoiceData

data class MealChoiceItemViewModel(
    val data: MealChoiceData
) {
    val contentVisibility = MutableLiveData(if (data.hasFoodContent) View.VISIBLE else View.GONE)
    /**
     * Without food content the content view is GONE and the empty view shows in its place; with
     * it, the empty view stays INVISIBLE and keeps its space.
     */
    val emptyVisibility = MutableLiveData(if (data.hasFoodContent) View.INVISIBLE else View.VISIBLE)
}
