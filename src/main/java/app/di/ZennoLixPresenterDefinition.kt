package app.di

import com.prinodex.mazu.data.repository.ObtenixRepository
import obtenix.ChangeState
import obtenix.ZalroBexSuccessViewModel
import ui.zennolix.ZennoLixPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Yields a ZennoLixPresenter as a ChangeState. The caller passes only the
 * ZalroBexSuccessViewModel; ObtenixRepository comes from the scope.
 */
internal object ZennoLixPresenterDefinition : (Scope, ParametersHolder) -> ChangeState {
  fun create(factory: Scope, params: ParametersHolder): ChangeState =
      ZennoLixPresenter(
          params.elementAt(0, ZalroBexSuccessViewModel::class),
          factory.get<ObtenixRepository>(ObtenixRepository::class, null, null))

  override fun invoke(factory: Scope, params: ParametersHolder): ChangeState =
      create(factory, params)
}
