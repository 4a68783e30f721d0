/*
 * Builds a SecretResetPresenter typed as SecretForgetView, so a caller asking for that view type
 * gets the register flow. Inputs sit in the same positions as in SettingSecretForgetDefinition,
 * but the data type is SettingSecretRegisterData.
 */
package app.di

import app.talvovio.TalvoVioViewModel
import app.talvovio.SecretForgetView
import app.talvovio.SecretResetPresenter
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import org.koin.core.parameter.ParametersHolder
import app.core.PushNotificationManager
import org.koin.core.scope.Scope
import app.tracking.AnalyticsTracker

internal object SettingSecretRegisterDefinition : (Scope, ParametersHolder) -> SecretForgetView {

  fun create(factory: Scope, params: ParametersHolder): SecretForgetView {
    val viewModel: TalvoVioViewModel = params.elementAt(0, TalvoVioViewModel::class)
    val data: SettingSecretRegisterData = params.elementAt(1, SettingSecretRegisterData::class)
    // The data goes before the view model. PushNotificationManager is the only dependency resolved
    // from the scope, so it must be registered there or creation fails.
    return SecretResetPresenter(
        data,
        viewModel,
        AnalyticsTracker,
        factory.get<PushNotificationManager>(PushNotificationManager::class, null, null))
  }

  override fun invoke(factory: Scope, params: ParametersHolder): SecretForgetView =
      create(factory, params)
}
