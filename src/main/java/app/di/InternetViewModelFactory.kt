package app.di

import internet.InternetViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters in order: the booking reference String, then the caller's MyTripViewModel, which
 * is not taken from the scope.
 */
val InternetViewModelFactory: (Scope, ParametersHolder) -> InternetViewModel
    get() = { ctx, (bookingRefId: String, myTripViewModel: MyTripViewModel) ->
        InternetViewModel(
            repository = ctx.get(),
            scheduler = ctx.get(),
            flightId = bookingRefId,
            sharedModel = myTripViewModel,
        )
    }
