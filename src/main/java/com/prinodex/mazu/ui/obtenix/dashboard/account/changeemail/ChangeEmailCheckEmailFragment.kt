/*
 * Shows the check-email step of changing an account's email. It reads the new address from the
 * navigation arguments, passes it to its view model as a Koin parameter, and binds that view model
 * to the layout. When the view model's disposables2 stream emits, a non-cancelable dialog shows
 * the error message. Confirming the dialog clears the session through the main activity and
 * navigates through ObtenixNavigator. setupViews runs from onViewCreated, so the binding and
 * viewLifecycleOwner already exist.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.changeemail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.changeemail.ChangeEmailCheckEmailFragmentArgs
import app.changeemail.ChangeEmailCheckEmailViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import app.obtenix.auth.ObtenixNavigator
import app.databinding.ObtenixChangeEmailCheckEmailBinding
import navigation.findNavControllerOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChangeEmailCheckEmailFragment : BaseFragment<ObtenixChangeEmailCheckEmailBinding>(),
    ObtenixNavigator {
    private val sharedViewModel: ChangeEmailCheckEmailFragmentArgs by navArgs()

    /**
     * The lambda runs lazily on first access, so the navigation arguments are read only after the
     * fragment is attached and has them.
     */
    private val viewModel: ChangeEmailCheckEmailViewModel by viewModel {
        parametersOf(sharedViewModel.newEmail)
    }

    private fun setupViews() {
        binding?.run {
            viewModel = this@ChangeEmailCheckEmailFragment.viewModel

            initToolbar(
                includedLayout,
                titleResId = R.string.lb_change_email_title,
                rightVisible = true
            )

            // The observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and a recreated view does not add a second observer.
            this@ChangeEmailCheckEmailFragment.viewModel.disposables2.observe(viewLifecycleOwner) {
                MaterialDialog(appContext).run {
                    cancelable(false)
                    message(text = ErrorMessage.newInstance(it).message(appContext))
                    show()
                    positiveButton(
                        R.string.btn_confirm,
                        click = {
                            mainActivity?.clearObtenixSession()
                            navigateToObtenix(findNavControllerOrNull())
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
