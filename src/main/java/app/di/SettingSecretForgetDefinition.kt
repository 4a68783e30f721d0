package app.di

import app.talvovio.TalvoVioViewModel
import app.talvovio.SecretForgetView
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import parameter.ParamsBundle
import scope.ScopeContext
import app.settings.secretforget.SettingSecretForgetPresenter
import app.tracking.AnalyticsTracker

internal object SettingSecretForgetDefinition : (ScopeContext, ParamsBundle) -> SecretForgetView {

  /**
   * Same bundle layout as SettingSecretRegisterDefinition, but nothing is resolved from the scope.
   * The presenter gets only the data, the view model and AnalyticsTracker.
   */
  fun create(factory: ScopeContext, params: ParamsBundle): SecretForgetView {
    val viewModel: TalvoVioViewModel = params.elementAt(0, TalvoVioViewModel::class)
    val data: SettingSecretForgetData = params.elementAt(1, SettingSecretForgetData::class)
    return SettingSecretForgetPresenter(
        data,
        viewModel,
        AnalyticsTracker)
  }

  override fun invoke(factory: ScopeContext, params: ParamsBundle): SecretForgetView =
      create(factory, params)
}
