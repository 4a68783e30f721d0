package app.di

import app.mytrip.assistance.SpecialAssistanceViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameterized factory for SpecialAssistanceViewModel.
 */
val specialAssistanceViewModelFactory: (Scope, ParametersHolder) -> SpecialAssistanceViewModel =
    { scope, params ->
        val pnr: String = params.elementAt(0, String::class)
        val myTrip: MyTripViewModel = params.elementAt(1, MyTripViewModel::class)
        SpecialAssistanceViewModel(
            repository = scope.get(),
            scheduler = scope.get(),
            resourceProvider = scope.get(),
            flightId = pnr,
            sharedMyTripViewModel = myTrip
        )
    }
