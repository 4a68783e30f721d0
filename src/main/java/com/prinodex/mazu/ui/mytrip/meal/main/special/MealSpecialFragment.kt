/*
 * Shows the special-meal choices in a vertical RecyclerView and routes taps on them to a
 * special-meal view model built around the shared meal-selection view model. Each item view gets a
 * click listener that passes the tapped view and its item data to the companion's handleClick,
 * which dispatches by view id to view-model calls, confirmation dialogs or an info web page. The
 * observers then push new lists into the adapter, navigate to the meal entry screen on the
 * completion event, and show a blocking error dialog. onViewCreated creates the adapter before
 * registering the observers, so the first list delivered already has an adapter to go into.
 */
package com.prinodex.mazu.ui.mytrip.meal.main.special

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import app.databinding.BaseMealListBinding
import com.afollestad.materialdialogs.MaterialDialog
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import logging.Logger2
import app.meal2.BaseItemDiffCallback
import app.meal2.MealSelectionViewModel
import app.meal.special.MealMainAdapter
import app.meal.special.SpecialMealViewModel
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tracking.AnalyticsTracker
import app.chars.buildSpec

class MealSpecialFragment :
    BaseFragment<BaseMealListBinding>() {

    /**
     * Normal meal view model
     */
    private val mealViewModel: MealSelectionViewModel by lazy {

        // Looks up the view model two fragment levels up, so this fragment must sit inside a
        // parent that itself has a parent; being lazy, a wrong nesting only fails on first access.
        requireParentFragment().requireParentFragment().getViewModel<MealSelectionViewModel>()
    }

    /**
     * Special case view model
     */
    private val specialViewModel: SpecialMealViewModel by viewModel {

        // Hands the shared selection view model to the special view model through Koin parameters,
        // so both work on one selection.
        parametersOf(mealViewModel)
    }

    /**
     * Stays null until onViewCreated builds it; callers use a safe call, so a list arriving
     * earlier is dropped.
     */
    var adapter: MealMainAdapter? = null
        private set

    private fun showClearDialog() {

        // Only the confirm button reaches the view model; the cancel button just closes the
        // dialog.
        MaterialDialog(ctx).also {
            it.title(R.string.lb_reminder_title)
            it.message(R.string.alert_meal_clear_message)
            it.show()
        }.positiveButton(R.string.alert_confirm) {

            specialViewModel.resetToCancelItems()

        }.negativeButton(R.string.alert_cancel)
    }

    private fun showModifyDialog() {

        MaterialDialog(ctx).also {
            it.title(R.string.alert_modify_whole_set_title)
            it.message(R.string.alert_modify_whole_set_content)
            it.show()
        }.positiveButton(R.string.alert_confirm) {

            specialViewModel.notifyCompleted()
        }.negativeButton(R.string.alert_cancel) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.also { binding ->

            binding.setViewModel(specialViewModel)

            // The adapter calls back for each item view; the fragment is passed along so the
            // companion handler can reach its private dialogs and view model.
            adapter = MealMainAdapter(BaseItemDiffCallback()) { itemView, baseItemData ->

                itemView.setOnClickListener {

                    handleClick(itemView, baseItemData as BaseItemData, this)
                }
            }

            binding.rvMealMain.also { rv ->

                rv.adapter = adapter
                rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                // With no item animator, updates from submitList show up without change
                // animations.
                rv.itemAnimator = null
            }
        }

        observeViewModels()
    }

    private fun observeViewModels() {

        specialViewModel.also { vm ->

            vm.getMealListLiveData().observe(viewLifecycleOwner) {

                adapter?.submitList(it)
            }

            vm.getCompletionEvent().observe(viewLifecycleOwner) {

                findNavController().safeNavigate(
                    R.id.mealEnterFragment,
                    null,
                    buildSpec().build()
                )
            }

            try {

                // The cast expects a GetMealResp; any other payload throws, the catch below only
                // logs it, and no special meals are loaded. A null response loads with null.
                val specialData = vm.getMainViewModel().lastResp?.data as GetMealResp?

                vm.loadSpecialMeals(specialData?.specialMeals)

            } catch (t: Throwable) {

                Logger2.d(t.toString())
            }

            // Each error shows a dialog that can't be dismissed by back or outside tap; confirming
            // it posts Unit to the main view model's noChangeEvent.
            vm.eventBus.observe(viewLifecycleOwner) { error ->

                MaterialDialog(ctx).also { dialog ->
                    dialog.cancelable(false)
                    dialog.message(text = error.message(ctx))
                    dialog.show()
                    dialog.positiveButton(R.string.btn_confirm) {

                        vm.getMainViewModel().noChangeEvent.value = Unit
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Lets the companion functions read the fragment's private specialViewModel.
         */
        private fun MealSpecialFragment.specialViewModelOf() = specialViewModel

        private fun onClearClicked(fr: MealSpecialFragment) {

            fr.showClearDialog()
        }

        private fun onModifyClicked(fr: MealSpecialFragment) {

            fr.showModifyDialog()
        }

        private fun handleClick(
            view: View, baseItemData: BaseItemData,
            fr: MealSpecialFragment
        ) {

            // Views whose id is not listed do nothing when tapped.
            when (view.id) {

                // main action

                R.id.btnModify -> {

                    AnalyticsTracker.logEvent("appAncillaryMealChange")

                    fr.specialViewModelOf().reloadSpecialData()
                }

                R.id.btnSpecialConfirm -> {

                    AnalyticsTracker.logEvent("appAncillaryMealDone")

                    fr.specialViewModelOf().selectSpecialMealOption()
                }

                // Clearing goes through a confirmation dialog and, unlike the other main actions,
                // logs no analytics event.
                R.id.btnCancelMeal -> onClearClicked(fr)

                R.id.btnReselect -> {

                    AnalyticsTracker.logEvent("appAncillaryMealReorder", "Special Meals")

                    // Logs the reorder first, then asks for confirmation before notifyCompleted
                    // runs.
                    onModifyClicked(fr)
                }

                R.id.btnInfo -> {

                    // Casts the item to MealSelectTitleData, so btnInfo must only be used on title
                    // items or the tap throws.
                    AnalyticsTracker.logEvent(
                        "appAncillaryMealInfo",
                        (baseItemData as MealSelectTitleData).title
                    )

                    fr.requireContext().openCustomTab(
                        fr.getTransformedString(R.string.url_special_meal)
                    )
                }

                R.id.clChoiceSpecialTitle -> {

                    fr.specialViewModelOf().onExpandItem(baseItemData)
                }

                R.id.clSpecialCheckBox -> {

                    fr.specialViewModelOf().onItemSelected(baseItemData)
                }
            }
        }
    }
}
