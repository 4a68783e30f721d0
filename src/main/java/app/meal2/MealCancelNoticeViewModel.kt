package app.meal2

import com.prinodex.mazu.core.model.local.mytrip.meal.MealCancelNoticeData
import ir.g_2
import kotlinx.coroutines.flow.StateFlow
import ir.l0_2

/**
 * Title is built once from data.titleResId when the view model is created.
 */
data class MealCancelNoticeViewModel(
    private val data: MealCancelNoticeData
) {
    private val mutableTitle = l0_2.a(data.titleResId)

    val title: StateFlow<Int> = g_2.c(mutableTitle)

}
