package app.di

import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import docform.ApisDocViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameterized factory for ApisDocViewModel.
 */
val advPaxInfoFactory: (Scope, ParametersHolder) -> ApisDocViewModel =
    { scope, params ->
        val frag: AdvPaxInfoFragData = params.elementAt(0, AdvPaxInfoFragData::class)
        val myTrip: MyTripViewModel = params.elementAt(1, MyTripViewModel::class)
        ApisDocViewModel(
            utilitiesRepository = scope.get(),
            bookingRepository = scope.get(),
            myTripRepository = scope.get(),
            scheduler = scope.get(),
            dispatcherProvider = scope.get(),
            fragData = frag,
            sharedMyTripViewModel = myTrip,
            contextFactory = scope.get()
        )
    }
