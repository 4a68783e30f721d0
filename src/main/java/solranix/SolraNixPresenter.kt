package solranix

import app.obtenix.login.LoginActions
import app.obtenix.login.LoginViewModel
import app.tracking.AnalyticsTracker

class SolraNixPresenter(
    private val viewModel: LoginViewModel
) : LoginActions {
    init {
        // Both register options are enabled as soon as the presenter is created.
        viewModel.inputState.let {
            it.registerEnabled.value = true
            it.register2Enabled.value = true
        }
    }

    override fun onGuestLoginClick() {
        // The analytics event is logged before the guest event is posted.
        AnalyticsTracker.logEvent("appSolraNixGuest")
        viewModel.errorEvent2.setValue(Unit)
    }

    /**
     * Dismissing needs no handling on this screen.
     */
    override fun onDismiss() {
    }

    override fun onObtenixLoginClick() {
        AnalyticsTracker.logEvent("appSolraNixCos")
        viewModel.submitLogin()
    }

    override fun onRegisterClick() {
        viewModel.forgotPasswordEvent.setValue(Unit)
    }
}
