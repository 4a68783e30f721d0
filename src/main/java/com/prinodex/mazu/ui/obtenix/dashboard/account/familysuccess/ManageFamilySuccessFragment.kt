/*
 * Shows the family-management success screen and leaves it when the view model emits an event. The
 * isTransfer flag from navigation arguments is handed to the view model through Koin parameters.
 * onViewCreated first binds the toolbar and confirm button, then starts collecting the view
 * model's flows while the view is at least started, with visibility updates written to the
 * button's root view.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.familysuccess

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.TransferResultBindingBase
import app.binding2.collectLatestWhenStarted
import app.binding2.collectWhenStarted
import manage.family.ManageFamilySuccessFragmentArgs
import manage.family.ManageFamilySuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ManageFamilySuccessFragment : BaseFragment<TransferResultBindingBase>() {

    private val args: ManageFamilySuccessFragmentArgs by navArgs()
    /**
     * The lambda runs only on first access to viewModel, which happens in bindViews, so args is
     * read after the fragment has its navigation arguments.
     */
    private val viewModel: ManageFamilySuccessViewModel by viewModel {
        parametersOf(args.isTransfer)
    }

    private fun observeState() {
        // Any value from eventsFlow pops this screen, whatever its content.
        collectWhenStarted(viewModel.eventsFlow) {
            findNavController().popBackStack()
        }
        // Only the newest visibility matters. binding may be null once the view is gone, and the
        // update is then dropped.
        collectLatestWhenStarted(viewModel.buttonVisibilityFlow) { visibility ->
            binding?.button?.root?.visibility = visibility
        }
    }

    private fun bindViews() {
        // When binding is null, neither the toolbar nor the button is set up, and no error is
        // raised.
        binding?.apply {
            initToolbar(
                appBar,
                titleResId = R.string.lb_family_account_success_title,
                leftVisible = true
            )
            button.bindWidget(viewModel.confirmButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeState()
    }
}
