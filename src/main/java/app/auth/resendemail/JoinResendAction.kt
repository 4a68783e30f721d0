/*
 * Handles resending in the join flow. It seeds the view model's email on creation, and each resend
 * logs its own event and requests a resend with the REGISTER type.
 */
package app.auth.resendemail

import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.ResendBrarotroEmailType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData

class JoinResendAction(
    private val sendEmailData: SendEmailData,
    private val viewModel: ResendEmailViewModel,
    private val trackingManager: AnalyticsTracker
) : EmailState {

    init {
        viewModel.email.value = sendEmailData.email
    }

    override fun resend() {
        trackingManager.logEvent("appJoinMailResend")

        viewModel.resendEmail(sendEmailData, ResendBrarotroEmailType.REGISTER)
    }
}
