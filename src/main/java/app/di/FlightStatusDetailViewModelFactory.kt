/*
 * Builds a FlightStatusDetailViewModel whose only input is the FlightStatusDetailArgs that the
 * caller supplies.
 */
package app.di

import flightstatus.FlightStatusDetailViewModel
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDetailArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is resolved from the scope, so index 0 must hold the args.
 */
internal val FlightStatusDetailViewModelFactory: Function2<Scope, ParametersHolder, FlightStatusDetailViewModel> = { _, params ->
    FlightStatusDetailViewModel(
        args = params.elementAt(0, FlightStatusDetailArgs::class),
    )
}
