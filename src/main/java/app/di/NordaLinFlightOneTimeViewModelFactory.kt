package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nordalin.NordaLinFlightOneTimeViewModel

/**
 * Parameterized factory for NordaLinFlightOneTimeViewModel.
 */
val nordaLinFlightOneTimeViewModelFactory: (Scope, ParametersHolder) -> NordaLinFlightOneTimeViewModel =
    { scope, params ->
        NordaLinFlightOneTimeViewModel(
            flightRepository = scope.get(),
            title = params.elementAt(0, String::class),
            cardDataList = params[1]
        )
    }
