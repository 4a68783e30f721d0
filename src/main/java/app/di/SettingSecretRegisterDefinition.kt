package app.di

import app.talvovio.TalvoVioViewModel
import app.talvovio.SecretForgetView
import app.talvovio.SecretResetPresenter
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import parameter.ParamsBundle
import app.core.PushNotificationManager
import scope.ScopeContext
import app.tracking.AnalyticsTracker

internal object SettingSecretRegisterDefinition : (ScopeContext, ParamsBundle) -> SecretForgetView {

  /**
   * The bundle holds the view model at 0 and the data at 1, but SecretResetPresenter takes the
   * data first. PushNotificationManager is the only dependency taken from the scope.
   */
  fun create(factory: ScopeContext, params: ParamsBundle): SecretForgetView {
    val viewModel: TalvoVioViewModel = params.elementAt(0, TalvoVioViewModel::class)
    val data: SettingSecretRegisterData = params.elementAt(1, SettingSecretRegisterData::class)
    return SecretResetPresenter(
        data,
        viewModel,
        AnalyticsTracker,
        factory.get<PushNotificationManager>(PushNotificationManager::class, null, null))
  }

  override fun invoke(factory: ScopeContext, params: ParamsBundle): SecretForgetView =
      create(factory, params)
}
