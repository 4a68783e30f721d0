/*
 * Exposes a cancel notice's title string resource id as a read-only StateFlow, seeded from the
 * data when the model is built.
 */
package app.meal2

import com.prinodex.mazu.core.model.local.mytrip.meal.MealCancelNoticeData
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

data class MealCancelNoticeViewModel(
    private val data: MealCancelNoticeData
) {
    private val mutableTitle = MutableStateFlow(data.titleResId)

    val title: StateFlow<Int> = mutableTitle.asStateFlow()

}
