/*
 * Renders a ListAdapter of mixed meal rows, each typed by its itemType against MealMainType
 * ordinals. onCreateViewHolder inflates one layout per type, and onBindViewHolder picks a branch
 * by the generated binding class, casts the item to the matching data type and sets a view model.
 * Clickable views are handed with their item to onItemAction on each bind so the caller can attach
 * handlers. Choice rows host a nested RecyclerView whose MealChoiceAdapter is cached per
 * adapterKey in choiceAdapters and reused across binds, and nested rows reach onChoiceClick with
 * that key.
 */
package app.meal4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import app.databinding.ItemMealCancelNoticeBinding
import app.databinding.ItemMealSelectCheckboxBinding
import app.databinding.ItemMealSelectConfirmBtnBinding
import app.databinding.ItemMealSelectTitleBinding
import app.databinding.MealMainTitleBinding
import app.databinding.MealSelectChoiceBinding
import app.databinding.MealSelectResultBinding
import app.databinding.MealSelectSubtitleBinding
import app.meal2.MealCancelNoticeViewModel
import app.meal2.MealMainTitleItemViewModel
import app.meal2.MealSelectCheckBoxItemViewModel
import app.meal2.MealSelectConfirmBtnItemViewModel
import app.meal2.MealSelectModel
import app.meal2.MealSelectSubtitleViewModel
import app.meal2.MealSelectTitleItemViewModel
import com.bumptech.glide.RequestManager
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.meal.MealCancelNoticeData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectCheckboxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectChoiceData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectConfirmBtnData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectResultData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSubtitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * diffCallback decides item identity for submitted lists; glide is passed down to every nested
 * choice adapter.
 */
class MealMainAdapter(
    diffCallback: DiffUtil.ItemCallback<BaseItemData>,
    private val glide: RequestManager,
    private val onItemAction: ((View, Any) -> Unit)?,
    private val onChoiceClick: ((View, String, Int) -> Unit)?
) : ListAdapter<BaseItemData, BindingViewHolder>(diffCallback) {

    /**
     * Holds one nested adapter per adapterKey, created on the first bind of that key and kept for
     * this adapter's lifetime, so rebinding a choice row updates its existing adapter instead of
     * building a new one.
     */
    private val choiceAdapters = HashMap<String, MealChoiceAdapter>()
    /**
     * The raw itemType is used as the view type, so it must equal a MealMainType ordinal for
     * onCreateViewHolder to pick the right layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    private fun inflateItem(
        parent: ViewGroup,
        layoutId: Int
    ): BindingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return BindingViewHolder(view)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Any view type not listed here falls back to the result layout.
        return when (viewType) {
            MealMainType.TITLE.ordinal ->
                inflateItem(parent, R.layout.item_meal_title)

            MealMainType.SELECT_TITLE.ordinal ->
                inflateItem(parent, R.layout.item_meal_select_title)

            MealMainType.SELECT_SUBTITLE.ordinal ->
                inflateItem(parent, R.layout.item_meal_select_subtitle)

            MealMainType.SELECT_CHECKBOX.ordinal ->
                inflateItem(parent, R.layout.item_meal_select_checkbox)

            MealMainType.SELECT_CONFIRM_BTN.ordinal ->
                inflateItem(parent, R.layout.item_meal_select_confirm_btn)

            MealMainType.SELECT_RESULT.ordinal ->
                inflateItem(parent, R.layout.item_meal_select_result)

            MealMainType.SELECT_CHOICE.ordinal ->
                inflateItem(parent, R.layout.item_meal_select_choice)

            MealMainType.CANCEL_MEAL_NOTICE.ordinal ->
                inflateItem(parent, R.layout.item_meal_cancel_notice)

            else -> inflateItem(parent, R.layout.item_meal_select_result)

        }

    }


    /**
     * The branch is chosen by the binding class generated for the inflated layout, and each cast
     * assumes the item at this position has the data type paired with that layout.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        val binding = holder.binding
        if (binding is MealMainTitleBinding) {
            binding.viewModel =
                MealMainTitleItemViewModel(getItem(position) as MealMainTitleData)

            // Both buttons are handed over with the same item on every bind; the caller tells them
            // apart by the view it receives.
            onItemAction?.invoke(binding.btnReselect, getItem(position))
            onItemAction?.invoke(binding.btnCancelMeal, getItem(position))

        } else if (binding is ItemMealSelectTitleBinding) {
            binding.viewModel =
                MealSelectTitleItemViewModel(getItem(position) as MealSelectTitleData)
            onItemAction?.invoke(binding.btnInfo, getItem(position))
            onItemAction?.invoke(binding.btnModify, getItem(position))
            onItemAction?.invoke(binding.clSwitchMeal, getItem(position))

        } else if (binding is MealSelectSubtitleBinding) {
            val data = getItem(position) as MealSelectSubtitleData
            binding.viewModel = MealSelectSubtitleViewModel(data.subtitle)

        } else if (binding is ItemMealSelectCheckboxBinding) {
            val data = getItem(position) as MealSelectCheckboxData
            binding.viewModel = MealSelectCheckBoxItemViewModel(data)
            onItemAction?.invoke(binding.clSelect, getItem(position))

        } else if (binding is ItemMealSelectConfirmBtnBinding) {
            val data = getItem(position) as MealSelectConfirmBtnData
            binding.viewModel = MealSelectConfirmBtnItemViewModel(data)
            onItemAction?.invoke(binding.btnConfirm, getItem(position))

        } else if (binding is MealSelectResultBinding) {
            val data = getItem(position) as MealSelectResultData
            binding.viewModel = MealSelectModel(data)


        } else if (binding is MealSelectChoiceBinding) {

            val choiceData = getItem(position) as MealSelectChoiceData

            // isSelected is set on every bind, so a recycled row does not keep the previous row's.
            binding.setSelected(choiceData.isLast)
            // Reuse the nested adapter created earlier for the same key
            if (choiceAdapters.containsKey(choiceData.adapterKey)) {
                val adapter = choiceAdapters[choiceData.adapterKey]

                // Assigning an adapter to a RecyclerView discards its current views, so the
                // adapter is only reassigned when this recycled row last showed a different key.
                if (binding.recyclerView.adapter != adapter) {
                    binding.recyclerView.adapter = adapter
                }
                // updateMeals replaces the list and rebinds every nested row, so changed
                // selections show even when the adapter is reused.
                adapter?.updateMeals(choiceData.list)
            } else {
                // The callback captures this row's adapterKey, so onChoiceClick receives the
                // nested row view, that key and the row's index.
                val adapter = MealChoiceAdapter(
                    choiceData.list,
                    glide
                ) { view, _, index ->
                    onChoiceClick?.invoke(view, choiceData.adapterKey, index)
                }
                binding.recyclerView.adapter = adapter
                choiceAdapters[choiceData.adapterKey] = adapter
            }

            // This local shadows the position parameter and holds the first selected choice:
            // selections [false, false, true] give 2 and the list scrolls there, while no
            // selection gives -1 and the scroll is left alone.
            val position = choiceData.list.indexOfFirst { it.isSelected }


            if (position > -1) {
                binding.recyclerView.scrollToPosition(position)
            }

        } else if (binding is ItemMealCancelNoticeBinding) {
            val data = getItem(position) as MealCancelNoticeData
            binding.viewModel = MealCancelNoticeViewModel(data)
        }
        // binding is nullable here, so rows without a binding are skipped; otherwise pending
        // bindings are flushed so the row is correct before layout.
        binding?.executePendingBindings()
    }
}
