/*
 * Handles resending in the forgot-password flow. On creation it copies the address into the shared
 * view model's email field. Each resend logs an analytics event and asks the view model to resend
 * with the FORGET type.
 */
package app.auth.resendemail

import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.ResendBrarotroEmailType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData

class ForgotPasswordResendAction(
    private val sendEmailData: SendEmailData,
    private val viewModel: ResendEmailViewModel,
    private val trackingManager: AnalyticsTracker
) : EmailState {

    init {
        viewModel.email.value = sendEmailData.email
    }

    override fun resend() {
        trackingManager.logEvent("appForgotPWMailResend")

        viewModel.resendEmail(
            sendEmailData = sendEmailData,
            type = ResendBrarotroEmailType.FORGET
        )
    }
}
