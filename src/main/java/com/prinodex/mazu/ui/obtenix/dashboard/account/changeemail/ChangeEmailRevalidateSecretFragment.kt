/*
 * Shows a password re-entry screen for the change-email flow and reacts to what the view model
 * reports. onViewCreated attaches the view model to the binding, sets up the toolbar, subscribes
 * to events, and then binds the password field and submit button to view model state. A success
 * event navigates to the success screen with the returned change-email data. An error event shows
 * a dialog that cannot be cancelled; its confirm button clears the session and calls
 * navigateToObtenix.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.changeemail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.ReEnterPasswordBaseBinding
import app.cale.checkable.bindPasswordEditBehavior
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import app.obtenix.auth.ObtenixNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.changeemail.ChangeEmailRevalidateSecretFragmentArgs
import app.changeemail.PasswordRevalidateViewModel
import app.chars.buildSpec

class ChangeEmailRevalidateSecretFragment :
    BaseFragment<ReEnterPasswordBaseBinding>(),
    ObtenixNavigator {
    val args by navArgs<ChangeEmailRevalidateSecretFragmentArgs>()
    /**
     * Koin hands args.argPasswordRevalidateData to the view model factory, so the nav arguments are read on
     * first view model access, which happens in onViewCreated.
     */
    val viewModel by viewModel<PasswordRevalidateViewModel> {
        parametersOf(args.argPasswordRevalidateData)
    }

    private fun setupAppBar() {
        binding?.let {
            initToolbar(
                it.appBar,
                titleResId = R.string.lb_change_email_revalidate_password_title,
                leftVisible = true,
                leftCallback = {
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                },
            )
        }
    }

    private fun observeViewModel() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on each onViewCreated.
        viewModel.successEvents.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                ChangeEmailRevalidateFragmentDirections.actionToSuccess(
                    "changeEmailSuccessData",
                    null,
                    it,
                ),
                // Drop the revalidate screen from the back stack
                buildSpec()
                    .setPopUpTo(R.id.obtenixChangeEmailPasswordRevalidateFragment, true)
                    .build()
            )
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            MaterialDialog(appContext).apply {
                // Because the dialog cannot be cancelled, the only way out is the confirm button,
                // which ends the session.
                this.cancelable(false)
                this.message(text = it.message(appContext))
                this.show()
                this.positiveButton(R.string.btn_confirm) { _ ->
                    mainActivity?.clearObtenixSession()
                    navigateToObtenix(findNavControllerOrNull())
                }
            }
        }
        // Any other events on the view model's event bus are passed to observeErrors from the base
        // fragment.
        observeErrors(viewModel.eventBus)
    }

    private fun bindViews() {
        this.binding?.let {
            it.passwordEditText.bindPasswordEditBehavior(viewModel.secretField)
            it.buttonView.bindWidget(viewModel.submitButton)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the other setup steps so the layout bindings can see the view model;
        // this first access also creates the view model from the nav arguments.
        binding?.setViewModel(viewModel)

        setupAppBar()
        observeViewModel()
        bindViews()
    }
}
