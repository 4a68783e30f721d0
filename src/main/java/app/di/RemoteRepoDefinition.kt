package app.di

import app.mytrip3.MyTripEventHandler
import app.mytrip3.MyTripEvents
import mytrip.MyTripViewModel
import parameter.ParamsBundle
import scope.ScopeContext

/**
 * Builds a MyTripEventHandler. Callers supply only the MyTripViewModel, at parameter position 0.
 */
internal object RemoteRepoDefinition : (ScopeContext, ParamsBundle) -> MyTripEvents {
  fun create(factory: ScopeContext, params: ParamsBundle): MyTripEvents =
      MyTripEventHandler(params.elementAt(0, MyTripViewModel::class))

  override fun invoke(factory: ScopeContext, params: ParamsBundle): MyTripEvents =
      create(factory, params)
}
