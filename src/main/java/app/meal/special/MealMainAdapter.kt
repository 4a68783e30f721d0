/*
 * Shows the meal view-and-modify screen as one RecyclerView list of mixed rows, each a
 * BaseItemData whose itemType selects a layout. ListAdapter diffs each submitted list through the
 * supplied callback. getItemViewType exposes itemType, onCreateViewHolder turns it into a layout,
 * and inflateHolder wraps the inflated view in a BindingViewHolder. onBindViewHolder then matches
 * the holder's binding class, casts the row item to its data type, wraps it in a row view model
 * and hands clickable child views, with their data, to the optional clickListener.
 */
package app.meal.special

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import app.databinding.ItemMealCancelNoticeBinding
import app.databinding.ItemMealSelectSpecialCheckboxBinding
import app.databinding.ItemMealSelectTitleBinding
import app.databinding.MealMainTitleBinding
import app.databinding.MealOfficeNoticeBinding
import app.databinding.MealSelectResultBinding
import app.databinding.MealSelectSpecialAppliedTitleBinding
import app.databinding.ConfirmButtonBindingBase
import app.databinding.MealSpecialTitleBinding
import app.meal2.MealCancelNoticeViewModel
import app.meal2.MealConfirmState
import app.meal2.MealMainTitleItemViewModel
import app.meal2.MealOfflineNoticeViewModel
import app.meal2.MealSelectModel
import app.meal2.MealSelectSpecialAppliedTitleItem
import app.meal2.MealSelectTitleItemViewModel
import app.meal2.MealSpecialCheckBoxItem
import app.meal2.MealSpecialTitleItem
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.meal.MealCancelNoticeData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealOfficeNoticeData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectResultData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSpecialAppliedTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialCheckBoxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialConfirmBtnData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialTitleData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * Adapter class (查看,修改訂餐功能)
 */
class MealMainAdapter(
    diffCallback: DiffUtil.ItemCallback<BaseItemData>,
    private val clickListener: ((view: View, data: Any) -> Unit)?,
) : ListAdapter<BaseItemData, BindingViewHolder>(diffCallback) {


    /**
     * The returned value is compared against MealMainType ordinals in onCreateViewHolder, so each
     * item's itemType must hold one of those ordinals for its row to get the intended layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Example: an item whose itemType equals MealMainType.SPECIAL_CHECKBOX.ordinal gets
        // item_meal_select_special_checkbox. Any value matching no branch falls to the else case
        // and reuses the select-result layout.
        val layoutId = when(viewType) {
            MealMainType.TITLE.ordinal->{
                R.layout.item_meal_title
            }
            MealMainType.SELECT_TITLE.ordinal->{
                R.layout.item_meal_select_title
            }
            MealMainType.SPECIAL_APPLIED_TITLE.ordinal->{
                R.layout.item_meal_select_special_applied_title
            }
            MealMainType.SPECIAL_TITLE.ordinal->{
                R.layout.item_meal_select_special_title
            }
            MealMainType.SPECIAL_CONFIRM_BTN.ordinal->{
                R.layout.item_meal_select_special_confirm_btn
            }
            MealMainType.SPECIAL_CHECKBOX.ordinal->{
                R.layout.item_meal_select_special_checkbox
            }
            MealMainType.SELECT_RESULT.ordinal->{
                R.layout.item_meal_select_result
            }
            MealMainType.CANCEL_MEAL_NOTICE.ordinal -> {
                R.layout.item_meal_cancel_notice
            }
            MealMainType.OFFLINE_MEAL_NOTICE.ordinal -> {
                R.layout.item_meal_offline_notice
            }
            else->{
                R.layout.item_meal_select_result
            }
        }

       return inflateHolder(parent, layoutId)
    }

    private fun inflateHolder(parent: ViewGroup, layoutID: Int): BindingViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the root's layout params be resolved against it.
        val rootView = LayoutInflater.from(parent.context).inflate(layoutID, parent, false)
        return BindingViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A holder whose binding is null is left untouched, and executePendingBindings is skipped
        // too.
        holder.binding?.let { binding ->
            when (binding) {
                is MealMainTitleBinding -> {
                    // Each cast in this method assumes the item at this position is the data class
                    // belonging to the binding's layout. If itemType and the data class disagree,
                    // the cast throws ClassCastException here.
                    val title = getItem(position) as MealMainTitleData
                    binding.viewModel = MealMainTitleItemViewModel(title)
                    // The listener runs during binding, not on a tap. On every bind it receives
                    // each button view together with the row item, so the caller decides what to
                    // attach to them. Both buttons get the same item, so the callback must tell
                    // them apart by view.
                    clickListener?.invoke(binding.btnReselect, getItem(position))
                    clickListener?.invoke(binding.btnCancelMeal, getItem(position))
                }
                is MealSelectResultBinding -> {
                    val selectResult = getItem(position) as MealSelectResultData
                    binding.viewModel = MealSelectModel(selectResult)
                }
                is ItemMealSelectTitleBinding -> {
                    val title = getItem(position) as MealSelectTitleData
                    binding.viewModel = MealSelectTitleItemViewModel(title)
                    clickListener?.let {
                        // The same item goes with all three views, and getItem is called again for
                        // each of them rather than reusing title.
                        it(binding.btnInfo, getItem(position))
                        it(binding.btnModify, getItem(position))
                        it(binding.clSwitchMeal, getItem(position))
                    }
                }
                is MealSpecialTitleBinding -> {
                    val title = getItem(position) as MealSpecialTitleData
                    binding.item = MealSpecialTitleItem(title)
                    clickListener?.let {
                        // Here the whole row root is handed over, with the already cast data
                        // instead of a fresh getItem call.
                        it(binding.root, title)
                    }
                }
                is ItemMealSelectSpecialCheckboxBinding -> {
                    val checkbox = getItem(position) as MealSpecialCheckBoxData
                    binding.checkboxItem = MealSpecialCheckBoxItem(checkbox)
                    clickListener?.let {
                        // Only the checkbox container is passed, together with its data, so taps
                        // elsewhere in the row are outside what the caller receives.
                        it(binding.clSpecialCheckBox, checkbox)
                    }
                }
                is ConfirmButtonBindingBase -> {
                    val btn = getItem(position) as MealSpecialConfirmBtnData
                    binding.confirmState = MealConfirmState(btn)
                    // The confirm button is passed with its data. MealConfirmState is built from
                    // that same data just above.
                    clickListener?.invoke(binding.btnSpecialConfirm, btn)
                }
                is MealSelectSpecialAppliedTitleBinding->{
                    val specialAppliedTitle = getItem(position) as MealSelectSpecialAppliedTitleData
                    // This row, like the two notice rows below, is display only: no view reaches
                    // the listener.
                    binding.viewData = MealSelectSpecialAppliedTitleItem(specialAppliedTitle)
                }
                is ItemMealCancelNoticeBinding -> {
                    val cancelNotice = getItem(position) as MealCancelNoticeData
                    binding.viewModel = MealCancelNoticeViewModel(cancelNotice)
                }
                is MealOfficeNoticeBinding->{
                    val officeNotice = getItem(position) as MealOfficeNoticeData
                    binding.viewModel = MealOfflineNoticeViewModel(officeNotice)
                }
                else -> {}
            }
            // Forces the assignments above to apply now rather than on the next frame, so a
            // recycled row does not show its previous item's values. Bindings that match no branch
            // still run this call with whatever values they already hold.
            binding.executePendingBindings()
        }
    }
}
