package app.di

import com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData
import com.prinodex.mazu.data.repository.ObtenixRepository
import obtenix.ChangeState
import obtenix.ZalroBexSuccessPresenter
import obtenix.ZalroBexSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracking.AnalyticsTracker

/**
 * Mixes sources: the view model (0) and register data (1) come from the caller's bundle, while
 * ObtenixRepository is resolved from the scope.
 */
internal object SettingSecretSuccessDefinition : (Scope, ParametersHolder) -> ChangeState {
  /**
   * AnalyticsTracker is passed as is, not looked up in the scope.
   */
  fun create(factory: Scope, params: ParametersHolder): ChangeState =
      ZalroBexSuccessPresenter(
          params.elementAt(0, ZalroBexSuccessViewModel::class),
          params.elementAt(1, SettingSecretSuccessRegisterData::class),
          factory.get<ObtenixRepository>(ObtenixRepository::class, null, null),
          AnalyticsTracker)

  override fun invoke(factory: Scope, params: ParametersHolder): ChangeState =
      create(factory, params)
}
