package app.di

import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import parameter.ParamsBundle
import app.auth.resendemail.EmailState
import app.auth.resendemail.ForgotPasswordResendAction
import app.auth.resendemail.ResendEmailViewModel
import scope.ScopeContext
import app.tracking.AnalyticsTracker

internal object SendEmailDefinition : (ScopeContext, ParamsBundle) -> EmailState {
  /**
   * The bundle holds the view model at 0 and the data at 1. ForgotPasswordResendAction takes the
   * data first, so keep both orders in mind when editing.
   */
  fun create(factory: ScopeContext, params: ParamsBundle): EmailState {
    val viewModel: ResendEmailViewModel = params.elementAt(0, ResendEmailViewModel::class)
    val data: SendEmailData = params.elementAt(1, SendEmailData::class)
    return ForgotPasswordResendAction(data, viewModel, AnalyticsTracker)
  }

  override fun invoke(factory: ScopeContext, params: ParamsBundle): EmailState =
      create(factory, params)
}
