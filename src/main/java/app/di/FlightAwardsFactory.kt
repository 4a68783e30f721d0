package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nordalin.NordaLinFlightOneTimeViewModel

/**
 * Parameterized factory for NordaLinFlightOneTimeViewModel.
 */
val flightAwardsFactory: (Scope, ParametersHolder) -> NordaLinFlightOneTimeViewModel =
    { scope, params ->
        NordaLinFlightOneTimeViewModel(
            pnr = params.elementAt(0, String::class),
            cabinClassDval = params.elementAt(1, List::class),
            flightRepo = scope.get()
        )
    }
