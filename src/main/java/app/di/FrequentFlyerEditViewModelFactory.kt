package app.di

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameterized factory for FrequentFlyerEditViewModel.
 */
val frequentFlyerEditViewModelFactory: (Scope, ParametersHolder) -> FrequentFlyerEditViewModel =
    { scope, params ->
        FrequentFlyerEditViewModel(
            flightId = params.elementAt(0, String::class),
            traveler = params.elementAt(1, ItineraryOrderResp.Traveler::class),
            sharedMyTripViewModel = params.elementAt(2, MyTripViewModel::class),
            repository = scope.get(),
            contextFactory = scope.get(),
            schedulerProvider = scope.get()
        )
    }
