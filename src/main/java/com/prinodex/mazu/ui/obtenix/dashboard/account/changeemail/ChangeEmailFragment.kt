/*
 * Lets the user enter a new email address. The view model is built with the activity-scoped
 * session view model and drives both the email field and the submit button. On success the screen
 * navigates to the check-email step, passing the event value as its argument, and removes itself
 * from the back stack. On error a non-cancelable dialog clears the session and returns to the
 * Obtenix flow.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.changeemail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.chars.buildSpec
import app.base.BaseFragment
import app.cale.checkable.bindPlainEditBehavior
import app.changeemail.ChangeEmailViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.ui.common.bindWidget
import app.obtenix.auth.ObtenixNavigator
import app.obtenix.auth.ObtenixSessionViewModel
import app.databinding.BaseCurrentEmailBinding
import navigation.findNavControllerOrNull
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChangeEmailFragment : BaseFragment<BaseCurrentEmailBinding>(), ObtenixNavigator {
  /**
   * This view model is scoped to the activity, so other screens in the same activity share one
   * session instance, and it outlives this fragment being popped.
   */
  private val sharedViewModel: ObtenixSessionViewModel by activityViewModel()
  private val viewModel: ChangeEmailViewModel by viewModel {
    parametersOf(sharedViewModel)
  }

  private fun setupAppBar() {
    binding?.run {
      initToolbar(
        includeAppBar,
        titleResId = R.string.lb_change_email_title,
        leftVisible = true,
        leftCallback = {
          findNavController().popBackStack()
        }
      )

      includeButton.bindWidget(this@ChangeEmailFragment.viewModel.submitButton)
    }
  }

  private fun observeViewModel() {
    viewModel.run {
      successEvents.observe(viewLifecycleOwner) {
        // The success value becomes the check-email screen's argument, and the inclusive pop means
        // Back from that screen skips this form.
        navigate(
          navController = findNavController(),
          directions = ChangeEmailFragmentDirections.actionToCheckEmail(it),
          // Remove this screen from the back stack
          navOptions = buildSpec()
            .setPopUpTo(R.id.changeEmailFragment, true)
            .build()
        )
      }

      errorEvents.observe(viewLifecycleOwner) {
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

      // Errors from eventBus are handled through observeErrors, separately from the errorEvents
      // dialog above.
      observeErrors(viewModel.eventBus)
    }
  }

  private fun bindEmail() {
    binding?.run {
      includeEditText.bindPlainEditBehavior(this@ChangeEmailFragment.viewModel.emailField)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Assigns the layout's viewModel variable so the layout's data-binding expressions read from
    // this fragment's view model.
    binding?.run {
      viewModel = this@ChangeEmailFragment.viewModel
    }
    setupAppBar()
    observeViewModel()
    bindEmail()
  }
}
