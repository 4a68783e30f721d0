package app.di

import apierror.MyTripViewModel as SharedMyTripViewModel
import app.mytrip3.MyTripEvents
import app.mytrip3.MyTripViewModel
import app.mytrip3.SharedMyTripEventHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Like MyTripEventHandlerDefinition, but position 1 must hold the shared (apierror) MyTripViewModel.
 * SharedMyTripEventHandler receives it after the MyTripViewModel.
 */
internal object SharedMyTripEventHandlerDefinition : (Scope, ParametersHolder) -> MyTripEvents {
  fun create(factory: Scope, params: ParametersHolder): MyTripEvents =
      SharedMyTripEventHandler(
          params.elementAt(0, MyTripViewModel::class),
          params.elementAt(1, SharedMyTripViewModel::class))

  override fun invoke(factory: Scope, params: ParametersHolder): MyTripEvents =
      create(factory, params)
}
