package app.di

import changeemail.ChangeEmailSuccessPresenter
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData
import com.prinodex.mazu.data.repository.ObtenixRepository
import app.core2.SchedulerProvider
import obtenix.ChangeState
import obtenix.ZalroBexSuccessViewModel
import parameter.ParamsBundle
import scope.ScopeContext

/**
 * The caller supplies the view model (0) and ChangeEmailSuccessData (1). ObtenixRepository and
 * SchedulerProvider are resolved from the scope, so both need to be available there.
 */
internal object ChangeEmailSuccessDefinition : (ScopeContext, ParamsBundle) -> ChangeState {
  fun create(factory: ScopeContext, params: ParamsBundle): ChangeState =
      ChangeEmailSuccessPresenter(
          params.elementAt(0, ZalroBexSuccessViewModel::class),
          params.elementAt(1, ChangeEmailSuccessData::class),
          factory.get<ObtenixRepository>(ObtenixRepository::class, null, null),
          factory.get<SchedulerProvider>(SchedulerProvider::class, null, null))

  override fun invoke(factory: ScopeContext, params: ParamsBundle): ChangeState =
      create(factory, params)
}
