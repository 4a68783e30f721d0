package app.di

import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import booking.wbs.SharedWBSViewModel

/**
 * Parameterized factory for SelectedFlightViewModel.
 */
val flightSelectionFactory: (Scope, ParametersHolder) -> SelectedFlightViewModel =
    { scope, params ->
        val sharedWBS: SharedWBSViewModel = params.elementAt(0, SharedWBSViewModel::class)
        SelectedFlightViewModel(
            savedState = scope.get(),
            flightRepository = scope.get(),
            utilitiesRepository = scope.get(),
            dispatcherProvider = scope.get(),
            sharedWBSViewModel = sharedWBS
        )
    }
