/*
 * Shows the Compose OTP screen for the email and token passed in the navigation arguments. The
 * OtpViewModel is built from those two values plus two activity-scoped view models. Once the view
 * exists, the fragment asks the view model to send the code and observes authLiveData. Each
 * emission is turned into a "loginSuccess" fragment result carrying a passwordHints flag, and then
 * this screen is popped.
 */
package com.prinodex.mazu.ui.obtenix.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import app.binding2.createComposeView
import cosmileotp.ObtenixOtpArgs
import app.obtenix.otp.ObtenixOtpScreen
import app.obtenix.otp.OtpViewModel
import apierror.MyTripViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.obtenix.auth.ObtenixSessionViewModel
import app.ui.theme.MazuTheme
import app.util.BooleanUtils

/**
 * OTP screen for Obtenix.
 *
 * UI is Compose via [ObtenixOtpScreen].
 */
class ObtenixOtpFragment : BaseFragment() {

    /**
     * The navigation arguments are read lazily, on first access, which happens inside the otpVm
     * factory below.
     */
    private val authRepo: ObtenixOtpArgs by navArgs()

    private val sessionVm: ObtenixSessionViewModel by activityViewModel()
    private val authVm: MyTripViewModel by activityViewModel()
    /**
     * Koin passes these parameters to the OtpViewModel definition by position, so their order must
     * match that definition.
     */
    private val otpVm: OtpViewModel by viewModel { parametersOf(authRepo.email, authRepo.token, sessionVm, authVm) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            ObtenixOtpScreen(viewModel = otpVm, navController = findNavController())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so recreating the view sends the code again.
        otpVm.sendOtp()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even if the
        // fragment itself remains.
        otpVm.authLiveData.observe(viewLifecycleOwner) { resp ->
            onLoginSuccess(resp)
        }
    }

    private fun onLoginSuccess(authResp: AuthResp?) {
        val result = Bundle().apply {
            // authResp?.passwordHints is null when authResp is null, and it is passed through
            // BooleanUtils.orFalse before being stored.
            putBoolean("passwordHints", BooleanUtils.orFalse(authResp?.passwordHints))
        }
        // The result is posted before popping, so a listener for "loginSuccess" on
        // parentFragmentManager receives it.
        parentFragmentManager.setFragmentResult("loginSuccess", result)
        findNavController().popBackStack()
    }

    companion object
}
