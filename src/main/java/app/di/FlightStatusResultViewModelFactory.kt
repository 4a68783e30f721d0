/*
 * Creates a FlightStatusViewModel from FlightStatusResultArgs passed by the caller, plus a
 * repository, scheduler and context factory resolved from the Koin scope.
 */
package app.di

import app.flight.FlightStatusViewModel
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only parameter 0 is read, and the other three arguments resolve by type.
 */
internal val FlightStatusResultViewModelFactory: Function2<Scope, ParametersHolder, FlightStatusViewModel> = { scope, params ->
    FlightStatusViewModel(
        flightScheduleRepository = scope.get(),
        scheduler = scope.get(),
        contextFactory = scope.get(),
        args = params.elementAt(0, FlightStatusResultArgs::class),
    )
}
