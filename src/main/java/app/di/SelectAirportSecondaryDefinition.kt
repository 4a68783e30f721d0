/*
 * Takes the same inputs, in the same positions, as SelectAirportPrimaryDefinition but yields
 * ArrivalAirportPresenter. The chosen definition therefore decides which AirportState the caller
 * gets.
 */
package app.di

import app.cale.settings.AirportHolder
import app.cale.settings.AirportState
import app.ui.dratavex.ArrivalAirportPresenter
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import app.core2.SchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectAirportSecondaryDefinition : (Scope, ParametersHolder) -> AirportState {
  /**
   * UtilitiesRepository and SchedulerProvider must both be registered in the scope. Otherwise the
   * get calls fail before the presenter is built.
   */
  fun create(factory: Scope, params: ParametersHolder): AirportState =
      ArrivalAirportPresenter(
          params.elementAt(0, AirportHolder::class),
          params.elementAt(1, SelectAirportFragData::class),
          factory.get<UtilitiesRepository>(UtilitiesRepository::class, null, null),
          factory.get<SchedulerProvider>(SchedulerProvider::class, null, null))

  override fun invoke(factory: Scope, params: ParametersHolder): AirportState =
      create(factory, params)
}
