/*
 * Builds a FlightScheduleRepository around the FlightScheduleServices single that ServicesModule
 * registers in Koin.
 */
package app.di

import com.prinodex.mazu.api.FlightScheduleServices
import com.prinodex.mazu.data.repository.FlightScheduleRepository
import org.koin.core.scope.Scope

fun Scope.FlightScheduleRepositoryFactory(): FlightScheduleRepository = FlightScheduleRepository(

get<FlightScheduleServices>())
