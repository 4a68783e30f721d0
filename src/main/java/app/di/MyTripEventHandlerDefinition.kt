/*
 * Supplies a Koin definition that wraps the caller's MyTripViewModel in a new MyTripEventHandler,
 * which callers see only as MyTripEvents.
 */
package app.di

import app.mytrip3.MyTripEventHandler
import app.mytrip3.MyTripEvents
import app.mytrip3.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a MyTripEventHandler. Callers supply only the MyTripViewModel, at parameter position 0.
 */
internal object MyTripEventHandlerDefinition : (Scope, ParametersHolder) -> MyTripEvents {
  fun create(factory: Scope, params: ParametersHolder): MyTripEvents =
      MyTripEventHandler(params.elementAt(0, MyTripViewModel::class))

  /**
   * Forwards to create, so the object itself can be registered as the definition.
   */
  override fun invoke(factory: Scope, params: ParametersHolder): MyTripEvents =
      create(factory, params)
}
