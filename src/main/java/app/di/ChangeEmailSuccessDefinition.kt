package app.di

import changeemail.ChangeEmailSuccessPresenter
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData
import com.prinodex.mazu.data.repository.ObtenixRepository
import app.core2.SchedulerProvider
import obtenix.ChangeState
import obtenix.ZalroBexSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The caller supplies the view model (0) and ChangeEmailSuccessData (1). ObtenixRepository and
 * SchedulerProvider are resolved from the scope, so both need to be available there.
 */
internal object ChangeEmailSuccessDefinition : (Scope, ParametersHolder) -> ChangeState {
  fun create(factory: Scope, params: ParametersHolder): ChangeState =
      ChangeEmailSuccessPresenter(
          params.elementAt(0, ZalroBexSuccessViewModel::class),
          params.elementAt(1, ChangeEmailSuccessData::class),
          factory.get<ObtenixRepository>(ObtenixRepository::class, null, null),
          factory.get<SchedulerProvider>(SchedulerProvider::class, null, null))

  override fun invoke(factory: Scope, params: ParametersHolder): ChangeState =
      create(factory, params)
}
