/*
 * Tells RecyclerView's DiffUtil how to match and compare meal-screen list rows. Rows count as the
 * same item when their itemType is equal, and the content of such a pair is then compared by value
 * equality of its data class.
 */
package app.meal2

import androidx.recyclerview.widget.DiffUtil
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectCheckboxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectChoiceData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectConfirmBtnData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectResultData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSpecialAppliedTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSubtitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialCheckBoxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialConfirmBtnData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialTitleData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

class BaseItemDiffCallback : DiffUtil.ItemCallback<BaseItemData>() {
    override fun areItemsTheSame(
        oldItem: BaseItemData,
        newItem: BaseItemData
    ): Boolean {
        // Only the type is compared, so when a list holds several rows of one type, DiffUtil
        // treats any two of them as the same item and reports their differences as content changes
        // rather than moves.
        return oldItem.itemType == newItem.itemType
    }

    /**
     * The casts below assume that equal itemType means the same data class; a newItem of another
     * class with a matching itemType would throw ClassCastException.
     */
    override fun areContentsTheSame(
        oldItem: BaseItemData,
        newItem: BaseItemData
    ): Boolean {
        // Items of the same type are compared by value; unknown types never match
        return if (oldItem.itemType != newItem.itemType) {
            // DiffUtil calls this method only for pairs that areItemsTheSame accepted, and those
            // always share an itemType, so this branch serves direct callers only.
            false
        } else when (oldItem) {
            is MealMainTitleData -> oldItem == newItem as MealMainTitleData
            is MealSelectTitleData -> oldItem == newItem as MealSelectTitleData
            is MealSpecialTitleData -> oldItem == newItem as MealSpecialTitleData
            is MealSelectSpecialAppliedTitleData -> oldItem == newItem as MealSelectSpecialAppliedTitleData
            is MealSelectSubtitleData -> oldItem == newItem as MealSelectSubtitleData
            is MealSelectCheckboxData -> oldItem == newItem as MealSelectCheckboxData
            is MealSelectConfirmBtnData -> oldItem == newItem as MealSelectConfirmBtnData
            is MealSelectResultData -> oldItem == newItem as MealSelectResultData
            is MealSelectChoiceData -> oldItem == newItem as MealSelectChoiceData
            is MealSpecialCheckBoxData -> oldItem == newItem as MealSpecialCheckBoxData
            is MealSpecialConfirmBtnData -> oldItem == newItem as MealSpecialConfirmBtnData
            else -> false
        }
    }
}
