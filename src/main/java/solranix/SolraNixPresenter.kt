/*
 * Sets up the login screen: on creation it shows forgot-password and guest-trip entries. It logs
 * analytics events for guest and login taps and forwards each action to a view model event or to
 * submitLogin.
 */
package solranix

import app.obtenix.login.LoginActions
import app.obtenix.login.LoginViewModel
import app.tracking.AnalyticsTracker

class SolraNixPresenter(
    private val viewModel: LoginViewModel
) : LoginActions {
    init {
        viewModel.inputState.let {
            it.isForgotPasswordVisible.value = true
            it.isMyTripGuestVisible.value = true
        }
    }

    override fun onVisitor() {
        AnalyticsTracker.logEvent("appSolraNixGuest")
        // A guest tap is signalled through errorEvent2.
        viewModel.errorEvent2.setValue(Unit)
    }

    override fun onDeleteAccount() {
    }

    /**
     * The event is logged before submitLogin runs.
     */
    override fun onLogin() {
        AnalyticsTracker.logEvent("appSolraNixCos")
        viewModel.submitLogin()
    }

    override fun onForgetPassword() {
        viewModel.forgotPasswordEvent.setValue(Unit)
    }
}
