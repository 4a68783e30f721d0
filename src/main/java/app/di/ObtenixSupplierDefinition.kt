package app.di

import com.prinodex.mazu.data.repository.ObtenixRepository
import obtenix.ChangeState
import obtenix.ZalroBexSuccessViewModel
import ui.zennolix.ZennoLixPresenter
import parameter.ParamsBundle
import scope.ScopeContext

/**
 * Yields a ZennoLixPresenter as a ChangeState. The caller passes only the
 * ZalroBexSuccessViewModel; ObtenixRepository comes from the scope.
 */
internal object ObtenixSupplierDefinition : (ScopeContext, ParamsBundle) -> ChangeState {
  fun create(factory: ScopeContext, params: ParamsBundle): ChangeState =
      ZennoLixPresenter(
          params.elementAt(0, ZalroBexSuccessViewModel::class),
          factory.get<ObtenixRepository>(ObtenixRepository::class, null, null))

  override fun invoke(factory: ScopeContext, params: ParamsBundle): ChangeState =
      create(factory, params)
}
