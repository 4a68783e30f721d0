/*
 * Handles login screen actions: on construction it makes the guest button, login hint and title
 * visible, and the guest and login actions log analytics before signalling the view model.
 */
package app.login

import app.obtenix.login.LoginActions
import app.obtenix.login.LoginViewModel
import app.tracking.AnalyticsTracker

class LoginActionHandler(
    private val viewModel: LoginViewModel,
    private val trackingManager: AnalyticsTracker
) : LoginActions {

    /**
     * Runs at construction, so these flags are set before any action arrives.
     */
    init {
        with(viewModel.inputState) {
            isGuestButtonVisible.value = true
            isLoginHintVisible.value = true
            isTitleVisible.value = true
        }
    }

    override fun onForgetPassword() {
    }

    override fun onDeleteAccount() {
    }

    override fun onVisitor() {
        trackingManager.logClick("appBkgLoginGuest")
        trackingManager.logBookingAsGuest()
        viewModel.errorEvent2.setValue(Unit)
    }

    override fun onLogin() {
        trackingManager.logClick("appBkgLoginCos")
        viewModel.submitLogin()
    }

}
