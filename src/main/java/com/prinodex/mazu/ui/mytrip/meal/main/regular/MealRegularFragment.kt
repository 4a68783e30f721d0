/*
 * Shows the regular-meal selection list inside a nested meal screen. It builds a RecyclerView
 * adapter whose row callbacks send clicks, chosen by view id, to MealSelectViewModel actions. It
 * then observes that view model's LiveData to refresh the list, navigate to detail or entry
 * screens and show error dialogs. MealSelectViewModel is built from the MealSelectionViewModel of
 * the fragment two levels up, so selection state is shared with that screen. onViewCreated must
 * create the adapter before observeViewModels runs, because the item observer submits lists to it.
 */
package com.prinodex.mazu.ui.mytrip.meal.main.regular

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData
import com.prinodex.mazu.ui.mytrip.meal.main.MealDetailDirections
import app.databinding.FragmentMealRegularBinding
import logging.Logger2
import app.meal2.BaseItemDiffCallback
import app.meal2.MealSelectionViewModel
import app.meal4.MealMainAdapter
import app.meal4.MealSelectViewModel
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tracking.AnalyticsTracker
import app.chars.NavAnimMethod
import app.chars.buildSpec

class MealRegularFragment : BaseFragment<FragmentMealRegularBinding>() {

    // Shared with the enclosing meal screen, two fragment levels up
    private val selectionViewModel: MealSelectionViewModel by lazy {
        // Lazy, so the lookup runs on first use after the fragment is attached;
        // requireParentFragment throws if either parent level is missing.
        requireParentFragment().requireParentFragment().getViewModel<MealSelectionViewModel>()
    }

    /**
     * The Koin view model is scoped to this fragment, and parametersOf hands it
     * selectionViewModel, which forces the lazy lookup above at creation time.
     */
    private val mealViewModel: MealSelectViewModel by viewModel {
        parametersOf(selectionViewModel)
    }

    /**
     * Stays null until onViewCreated builds it, and also stays null if binding is null there, in
     * which case item lists are never submitted.
     */
    private var adapter: MealMainAdapter? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            setViewModel(mealViewModel)

            val glide = Glide.with(requireContext())
            // The first callback binds a row view and its item, setting one click listener whose
            // action depends on which view it is; ids not handled below do nothing on click.
            adapter = MealMainAdapter(BaseItemDiffCallback(), glide, { view, rowItem ->
                val item = rowItem as BaseItemData
                view.setOnClickListener {
                    when (view.id) {
                        R.id.clSwitchMeal -> mealViewModel.toggleSegment(item)
                        R.id.clSelect -> mealViewModel.toggleCheckBox(item)
                        R.id.btnReselect -> {
                            AnalyticsTracker.instance.logClick(
                                "appAncillaryMealReorder",
                                "Star Gourmet"
                            )
                            // Reselecting does not change state here; the whole-set selection is
                            // cleared only if the user confirms the dialog.
                            showModifyWholeSetDialog()
                        }

                        R.id.btnInfo -> {
                            (item as MealSelectTitleData).let {
                                AnalyticsTracker.instance.logClick(
                                    "appAncillaryMealInfo",
                                    it.title
                                )
                                showMealInfo(it)
                            }
                        }

                        R.id.btnModify -> {
                            AnalyticsTracker.instance.logClick("appAncillaryMealChange")
                            mealViewModel.removeSelection(item)
                        }

                        R.id.btnConfirm -> {
                            AnalyticsTracker.instance.logClick("appAncillaryMealDone")
                            mealViewModel.confirmSelection(item)
                        }

                        R.id.btnCancelMeal -> {
                            showClearMealDialog()
                        }
                    }
                }
            }, { view, key, index ->
                view.setOnClickListener {
                    mealViewModel.selectChoice(key, index)
                }
            })

            itemList.adapter = adapter!!
            itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // With no item animator, resubmitted lists redraw changed rows without change
            // animations.
            itemList.itemAnimator = null
        }

        observeViewModels()
    }

    private fun showMealInfo(itemData: MealSelectTitleData) {
        mealViewModel.openMealDetail(itemData, cabinType = selectionViewModel.fragData.cabin)
    }
    
    private fun observeViewModels() {
        mealViewModel.apply {
            // Each emission goes to the current adapter; if none exists yet, the list is dropped.
            itemsLiveData.observe(viewLifecycleOwner) { items ->
                currentAdapter()?.submitList(items)
            }

            // 加载餐食数据
            mainViewModel.lastResp?.data?.regularMeals?.let {
                // Any exception from loading is logged at debug level and swallowed, so the screen
                // stays open with whatever list it already shows.
                runCatching { loadRegularMeals(it) }.onFailure { error ->
                    Logger2.d(error.toString())
                }
            }

            setMealDetailLiveData.observe(viewLifecycleOwner) {
                // Detail screens are reached through the grandparent's NavController rather than
                // this fragment's own, with a present-style animation.
                val parentFrg = requireParentFragment().requireParentFragment()
                parentFrg.findNavController().safeNavigate(
                    MealDetailDirections.actionMealDetailSetFragment(it),
                    buildSpec(NavAnimMethod.PRESENT).build()
                )
            }
            // Same route as the set detail above, but using the custom-meal detail action.
            customMealDetailLiveData.observe(viewLifecycleOwner) {
                val parentFrg = requireParentFragment().requireParentFragment()
                parentFrg.findNavController().safeNavigate(
                    MealDetailDirections.actionMealDetailFragment(it),
                    buildSpec(NavAnimMethod.PRESENT).build()
                )
            }
            confirmEvent.observe(viewLifecycleOwner) {
                // Confirming navigates with this fragment's own NavController to the meal entry
                // destination.
                findNavController().safeNavigate(R.id.mealEnterFragment, null, buildSpec().build())
            }
            eventBus.observe(viewLifecycleOwner) { error ->
                MaterialDialog(ctx).apply {
                    // Not cancelable, so the user must use the positive button, which then posts
                    // Unit to mainViewModel.noChangeEvent.
                    cancelable(false)
                    message(text = error.message(ctx))
                    show()
                    positiveButton(R.string.btn_confirm) {
                        mainViewModel.noChangeEvent.value = Unit
                    }
                }
            }
        }
    }

    private fun showClearMealDialog() {
        MaterialDialog(ctx).apply {
            title(R.string.lb_reminder_title)
            message(R.string.alert_meal_clear_message)
            show()
            positiveButton(R.string.alert_confirm) {
                // The meal is cleared only on confirm; the cancel button just dismisses.
                mealViewModel.showCancelMeal()
            }.negativeButton(R.string.alert_cancel)
        }
    }

    private fun showModifyWholeSetDialog() {
        MaterialDialog(ctx).apply {
            title(R.string.alert_modify_whole_set_title)
            message(R.string.alert_modify_whole_set_content)
            show()
            positiveButton(R.string.alert_confirm) {
                mealViewModel.clearTravelerSelection()
            }.negativeButton(R.string.alert_cancel) {
            }
        }
    }

    fun currentAdapter(): MealMainAdapter? {
        return adapter
    }
}
