/*
 * Builds the forgot-password resend action as an EmailState from the caller's view model and
 * send-email data. invoke forwards to create.
 */
package app.di

import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import org.koin.core.parameter.ParametersHolder
import app.auth.resendemail.EmailState
import app.auth.resendemail.ForgotPasswordResendAction
import app.auth.resendemail.ResendEmailViewModel
import org.koin.core.scope.Scope
import app.tracking.AnalyticsTracker

internal object SendEmailDefinition : (Scope, ParametersHolder) -> EmailState {
  fun create(factory: Scope, params: ParametersHolder): EmailState {
    val viewModel: ResendEmailViewModel = params.elementAt(0, ResendEmailViewModel::class)
    val data: SendEmailData = params.elementAt(1, SendEmailData::class)
    // Constructor order differs from parameter order: the data goes first and the view model
    // second. AnalyticsTracker is passed as the object itself.
    return ForgotPasswordResendAction(data, viewModel, AnalyticsTracker)
  }

  override fun invoke(factory: Scope, params: ParametersHolder): EmailState =
      create(factory, params)
}
