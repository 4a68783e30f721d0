package app.di

import com.prinodex.mazu.ui.mytrip.firstclassservice.FirstClassServiceViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameterized factory for FirstClassServiceViewModel.
 */
val firstClassServiceFactory: (Scope, ParametersHolder) -> FirstClassServiceViewModel =
    { scope, params ->
        FirstClassServiceViewModel(
            title = params.elementAt(0, String::class),
            flightId = params.elementAt(1, String::class),
            sharedViewModel = params.elementAt(2, MyTripViewModel::class),
            myTripRepository = scope.get(),
            utilitiesRepository = scope.get(),
            dispatcherProvider = scope.get()
        )
    }
