package app.di

import app.flight.multicity.BaseFlightsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import booking.wbs.SharedWBSViewModel

/**
 * Parameterized factory for BaseFlightsViewModel.
 * Params: 0 the shared WBS view model, 1 the section index.
 */
val baseFlightsViewModelFactory: (Scope, ParametersHolder) -> BaseFlightsViewModel =
    { scope, params ->
        val wbs: SharedWBSViewModel = params.elementAt(0, SharedWBSViewModel::class)
        val sectionIdx: Int = params.elementAt(1, Int::class)
        BaseFlightsViewModel(
            flightRepository = scope.get(),
            utilitiesRepository = scope.get(),
            dispatcherProvider = scope.get(),
            sharedWBSViewModel = wbs,
            boundIndex = sectionIdx
        )
    }
