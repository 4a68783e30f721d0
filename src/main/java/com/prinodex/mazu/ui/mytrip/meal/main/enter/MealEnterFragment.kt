/*
 * Shows the meal entry choice and turns its clicks into navigation. The selection view model comes
 * from the fragment two levels up, so this fragment must sit inside two nested parent fragments.
 * That view model is handed to RegularMealViewModel as a Koin parameter. Clicks on the two options
 * log an analytics event and navigate with this fragment's own controller, while the notice icon
 * uses the grandparent's controller.
 */
package com.prinodex.mazu.ui.mytrip.meal.main.enter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import app.databinding.FragmentMealEnterBinding
import app.meal3.RegularMealViewModel
import app.meal2.MealSelectionViewModel
import navigation.navigate
import navigation.navigateToId
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tracking.AnalyticsTracker

class MealEnterFragment : BaseFragment<FragmentMealEnterBinding>() {

    // View model owned by the grandparent fragment.
    private val parentViewModel: MealSelectionViewModel by lazy {
        // Lazy, so the lookup happens on first use after attachment; requireParentFragment throws
        // if either level has no parent.
        requireParentFragment().requireParentFragment().getViewModel()
    }

    /**
     * Creating this view model first resolves parentViewModel, because it is passed through
     * parametersOf.
     */
    private val viewModel: RegularMealViewModel by viewModel<RegularMealViewModel> {
        parametersOf(
            parentViewModel,
        )
    }

    private fun observeViewModel() {
        viewModel.run {
            clickTracker.observe(viewLifecycleOwner) { vId ->
                when (vId) {
                    R.id.clRegular -> {
                        // The tracking label joins the cabin's tracking code and the option name,
                        // as "<code>_Star Gourmet".
                        AnalyticsTracker.logClick("appAncillaryMealType", "${mainViewModel.fragData.cabin.codeForTracking}_Star Gourmet")
                        navigate(findNavController(), EnterDirections.actionEnterToRegular(), buildSpec().build())
                    }
                    R.id.clSpecial -> {
                        AnalyticsTracker.logClick("appAncillaryMealType", "${mainViewModel.fragData.cabin.codeForTracking}_Special Meals")
                        navigate(findNavController(), EnterDirections.actionEnterToSpecial(), buildSpec().build())
                    }
                    R.id.imgMealNotice -> {
                        // The notice destination is reached through the grandparent's nav
                        // controller, not this fragment's, and uses the PRESENT animation.
                        navigateToId(
                            requireParentFragment().requireParentFragment().findNavController(),
                            R.id.mealNoticeFragment,
                            null,
                            buildSpec(NavAnimMethod.PRESENT).build(),
                        )
                    }
                }
            }

            eventBus.observe(viewLifecycleOwner) {
                // The dialog cannot be dismissed by cancelling, so the user has to confirm, and
                // confirming sets mainViewModel.noChangeEvent to Unit.
                MaterialDialog(ctx).run {
                    cancelable(false)
                    message(text = it.message(ctx))
                    show()
                    positiveButton(R.string.btn_confirm) {
                        mainViewModel.noChangeEvent.value = Unit
                    }
                }
            }
        }
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        observeViewModel()
        // The response is applied only after the binding and the observers are in place.
        viewModel.applyResponse(parentViewModel.lastResp)
    }
}
