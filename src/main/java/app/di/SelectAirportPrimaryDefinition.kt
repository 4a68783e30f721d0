/*
 * Builds the departure-airport presenter as an AirportState. Two inputs come from the caller's
 * parameters and two from the scope. invoke only forwards to create, so this object can serve
 * wherever Koin expects a (Scope, ParametersHolder) factory.
 */
package app.di

import app.cale.settings.AirportHolder
import app.cale.settings.AirportState
import app.ui.dratavex.DepartureAirportPresenter
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import app.core2.SchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectAirportPrimaryDefinition : (Scope, ParametersHolder) -> AirportState {
  /**
   * Position 0 must hold the AirportHolder and position 1 the SelectAirportFragData.
   * UtilitiesRepository and SchedulerProvider are resolved from the scope with no qualifier.
   */
  fun create(factory: Scope, params: ParametersHolder): AirportState =
      DepartureAirportPresenter(
          params.elementAt(0, AirportHolder::class),
          params.elementAt(1, SelectAirportFragData::class),
          factory.get<UtilitiesRepository>(UtilitiesRepository::class, null, null),
          factory.get<SchedulerProvider>(SchedulerProvider::class, null, null))

  override fun invoke(factory: Scope, params: ParametersHolder): AirportState =
      create(factory, params)
}
