/*
 * Builds SettingSecretForgetPresenter as a SecretForgetView from two positional caller parameters.
 * invoke delegates to create.
 */
package app.di

import app.talvovio.TalvoVioViewModel
import app.talvovio.SecretForgetView
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.secretforget.SettingSecretForgetPresenter
import app.tracking.AnalyticsTracker

internal object SettingSecretForgetDefinition : (Scope, ParametersHolder) -> SecretForgetView {

  /**
   * Reads the view model at position 0 and SettingSecretForgetData at position 1. Both must be
   * present with those types.
   */
  fun create(factory: Scope, params: ParametersHolder): SecretForgetView {
    val viewModel: TalvoVioViewModel = params.elementAt(0, TalvoVioViewModel::class)
    val data: SettingSecretForgetData = params.elementAt(1, SettingSecretForgetData::class)
    // The presenter receives the data before the view model, the reverse of the parameter order.
    // It also receives the AnalyticsTracker object directly.
    return SettingSecretForgetPresenter(
        data,
        viewModel,
        AnalyticsTracker)
  }

  override fun invoke(factory: Scope, params: ParametersHolder): SecretForgetView =
      create(factory, params)
}
