/*
 * Runs the form where the user enters an ID, names, email and mileage for the service type given
 * in the navigation arguments. The form view model is built from that type plus the
 * activity-scoped session view model, so it shares session state with other screens in the same
 * activity. onViewCreated wires the toolbar, then the observers, then binds each input to its
 * field. The view model signals back through events: a confirm click triggers calculateMileage,
 * invalid input scrolls the form to the top, and a navigate event opens the details screen with
 * its payload.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.MileagePurchaseTransferBinding
import app.cale.checkable.bindPlainField
import app.core2.hideKeyboard
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.obtenix.auth.ObtenixSessionViewModel
import app.chars.buildSpec
import viewmodel.MileageInputViewModel
import viewmodel.MileagePurchaseAndTransferFragmentArgs
import app.binding2.scrollToTop

class MileagePurchaseAndTransferFragment :
    BaseFragment<MileagePurchaseTransferBinding>() {

    private val viewModel: MileagePurchaseAndTransferFragmentArgs by navArgs()
    private val paymentViewModel: ObtenixSessionViewModel by activityViewModel()
    /**
     * The parameters are resolved only on first access, and the navigation arguments and session
     * view model are read at that moment.
     */
    private val formViewModel: MileageInputViewModel by viewModel {
        parametersOf(viewModel.type, paymentViewModel)
    }

    private fun setupAppBar() {
        val binding = binding ?: return
        binding.viewModel = formViewModel

        val toolbar = binding.appbar
        initToolbar(
            toolbar,
            appbarTitle = getString(viewModel.type.mileageServiceTitle),
            leftVisible = true,
            leftCallback = {
                findNavController().navigateUp()
            }
        )

        // Hide the keyboard as soon as the form area is touched
        binding.svContent.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard(context, view)
            }
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
            false
        }
    }

    private fun observeState() {
        val binding = binding ?: return
        formViewModel.apply {
            collectErrors(errorStream)

            buttonClickEvent.observe(viewLifecycleOwner) {
                // The event carries a view id, and only the confirm button starts the calculation.
                if (it == R.id.btnConfirm) {
                    hideKeyboard(context, binding.root)
                    calculateMileage()
                }
            }
            invalidInputEvent.observe(viewLifecycleOwner) {
                // Reads the binding again when the event is delivered and ignores the event if the
                // view is gone.
                val binding = this@MileagePurchaseAndTransferFragment.binding ?: return@observe
                binding.svContent?.scrollToTop()
            }

            navigateEvent.observe(viewLifecycleOwner) {
                // The event value becomes the details screen's argument, and the default animation
                // spec is used.
                findNavController().safeNavigate(
                    MileagePurchaseAndTransferDirections.toDetailsFragment(it),
                    buildSpec().build()
                )
            }
        }
    }

    private fun bindFormFields() {
        val binding = binding ?: return
        binding.includedFourth.bindPlainField(formViewModel.obtenixIdField)
        binding.includedSecond.bindPlainField(formViewModel.lastNameField)
        binding.includedThird.bindPlainField(formViewModel.firstNameField)
        binding.includedFirst.bindPlainField(formViewModel.emailField)
        binding.includedFifth.bindPlainField(formViewModel.mileageField)
        binding.btnConfirm.bindWidget(formViewModel.nextButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        observeState()
        bindFormFields()
    }
}
