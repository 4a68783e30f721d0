/*
 * Lets the user choose a cabin and a discount option and hands the choice back to the previous
 * screen. The navigation arguments are passed to the Koin-built view model as its parameter. The
 * view model holds the selection state and reports clicked view ids through eventHandler. The
 * fragment turns those ids into pickers, a browser tab, a navigation or the submit path. Picker
 * choices go straight into the view model, so submit reads whatever was last confirmed, and
 * results leave only through the fragment-result API under "qualaLioResult".
 */
package com.prinodex.mazu.ui.booking.selectpaxcabin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.ViewBindingBase
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.qualalio.SelectQualaLioFragmentArgs
import app.qualalio.SelectQualaLioViewModel
import app.tracking.AnalyticsTracker

class SelectQualaLioFragment : BaseFragment<ViewBindingBase>() {

    /**
     * Holds the navigation arguments, not a view model; the lazy delegate reads them on first
     * access.
     */
    private val paxViewModel: SelectQualaLioFragmentArgs by navArgs()
    /**
     * Koin creates this lazily with the navigation arguments as its construction parameter; the
     * first access is in setupAppBar.
     */
    private val cabinViewModel: SelectQualaLioViewModel by viewModel {
        parametersOf(paxViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()

        // Handles the view ids of clicks dispatched by the view model
        cabinViewModel.eventHandler.observe(viewLifecycleOwner) {
            when (it) {
                R.id.btnSubmit -> {
                    // Pass paxCount, selectedCabin and discount back as the fragment result and pop navigation
                    val result = Bundle().apply {
                        putParcelable("resultPaxCount", cabinViewModel.paxCount)
                        putParcelable("resultCabin", cabinViewModel.selectedCabin)
                        putParcelable("resultDiscount", cabinViewModel.selectedCoBrand)
                    }
                    // Falls back to an empty string when no cabin or tracking code is set, so the
                    // click is still logged.
                    val type = cabinViewModel.selectedCabin?.cabinType?.codeForTracking ?: ""
                    AnalyticsTracker.logClick("appBkgQualaLio", type)
                    // The key "qualaLioResult" and the three bundle keys must match what the
                    // listening fragment reads. The result is set before popping so it is waiting
                    // when that fragment resumes.
                    setFragmentResult("qualaLioResult", result)
                    findNavController().popBackStack()
                }

                R.id.icCabinPicker -> {
                    // With no cabins there is nothing to pick, so only this event is skipped and
                    // the observer stays active.
                    if (cabinViewModel.cabins.isEmpty()) return@observe
                    // A negative "not found" index, such as -1, becomes 0, so the first cabin is
                    // preselected.
                    val defaultIndex = cabinViewModel.findCabinIndex().takeIf { it >= 0 } ?: 0
                    MaterialDialog(requireContext()).apply {
                        // Ties the dialog to the view lifecycle, so it is dismissed when the view
                        // is destroyed.
                        lifecycleOwner(viewLifecycleOwner)
                        // Outside taps and back presses do not dismiss the dialog; only the two
                        // buttons close it.
                        cancelable(false)
                        title(R.string.alert_please_select)
                        // Because a positive button is set, the library by default runs this
                        // callback only when confirm is pressed, so cancel leaves the selection
                        // unchanged.
                        listItemsSingleChoice(
                            items = cabinViewModel.cabins.map { getString(it.name) },
                            initialSelection = defaultIndex
                        ) { _, index, _ ->
                            cabinViewModel.selectCabin(index)
                        }
                        positiveButton(R.string.alert_confirm)
                        negativeButton(R.string.alert_cancel)
                        show()
                    }
                }
                R.id.icDiscountPicker -> {
                    MaterialDialog(requireContext()).apply {
                        lifecycleOwner(viewLifecycleOwner)
                        cancelable(false)
                        title(R.string.alert_please_select)
                        // Both the names and the preselected index come from the view model's
                        // current discount state.
                        val defaultIndex = cabinViewModel.findCoBrandIndex()
                        listItemsSingleChoice(
                            items = cabinViewModel.getCoBrandNames(),
                            initialSelection = defaultIndex
                        ) { _, index, _ ->
                            cabinViewModel.selectCoBrand(index)
                        }
                        positiveButton(R.string.alert_confirm)
                        negativeButton(R.string.alert_cancel)
                        show()
                    }
                }
                R.id.tvCreditDiscountNote3 -> {
                    // Opens the resolved bank-discount link in a custom tab rather than navigating
                    // inside the app.
                    requireContext().openCustomTab(
                        getTransformedString(R.string.url_bank_discount)
                    )
                }
                R.id.tvTravelMemberNotice -> {
                    // Presents the rule screen with the PRESENT animation and passes
                    // "bookingDraveLiaRule" as its manager argument.
                    findNavController().safeNavigate(
                        SelectQualaLioFragmentDirections.actionSelectQualaLioFragmentToNavDraveLiaRule(
                            "bookingDraveLiaRule"
                        ),
                        buildSpec(NavAnimMethod.PRESENT).build()
                    )
                }
            }
        }
    }

    private fun setupAppBar() {
        // If the binding is null, none of this setup runs, including the viewModel assignment.
        binding?.let { binding ->
            binding.viewModel = cabinViewModel
            initToolbar(
                appbarBinding = binding.appBar,
                titleResId = R.string.lb_select_pax_cabin_title,
                leftVisible = true,
                leftCallback = { findNavController().navigateUp() }
            )
            // Stops touches from being split across children, so two controls cannot be pressed at
            // the same time.
            binding.clRoot.isMotionEventSplittingEnabled = false
            // Binds the submit button to the view model's submitButton state.
            binding.mazuButton.bindWidget(cabinViewModel.submitButton)
        }
    }

    companion object
}
