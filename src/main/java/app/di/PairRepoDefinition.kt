package app.di

import apierror.ApiErrorViewModel
import app.mytrip3.MyTripEvents
import mytrip.MyTripViewModel
import app.mytrip3.SharedMyTripEventHandler
import parameter.ParamsBundle
import scope.ScopeContext

/**
 * Like RemoteRepoDefinition, but position 1 must hold an ApiErrorViewModel.
 * SharedMyTripEventHandler receives it after the MyTripViewModel.
 */
internal object PairRepoDefinition : (ScopeContext, ParamsBundle) -> MyTripEvents {
  fun create(factory: ScopeContext, params: ParamsBundle): MyTripEvents =
      SharedMyTripEventHandler(
          params.elementAt(0, MyTripViewModel::class),
          params.elementAt(1, ApiErrorViewModel::class))

  override fun invoke(factory: ScopeContext, params: ParamsBundle): MyTripEvents =
      create(factory, params)
}
