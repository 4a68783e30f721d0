package app.meal2

import com.prinodex.mazu.core.model.local.mytrip.meal.MealOfficeNoticeData
import ir.g_2
import kotlinx.coroutines.flow.StateFlow
import ir.l0_2

data class MealOfflineNoticeViewModel(
    private val data: MealOfficeNoticeData
) {
    private val mutableTitle = l0_2.a(data.titleResId)

    val title: StateFlow<Int> = g_2.c(mutableTitle)

}
