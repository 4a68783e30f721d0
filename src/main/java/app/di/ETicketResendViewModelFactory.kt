package app.di

import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.ETicketResendViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Three positional parameters: booking id, service id, then MyTripViewModel. Both ids are
 * Strings, so swapping them goes undetected.
 */
val ETicketResendViewModelFactory: (Scope, ParametersHolder) -> ETicketResendViewModel
    get() = { ctx, (bookingId: String, serviceId: String, myTripViewModel: MyTripViewModel) ->
        ETicketResendViewModel(
            myTripRepository = ctx.get(),
            dispatcherProvider = ctx.get(),
            travelerId = bookingId,
            eTicketNumber = serviceId,
            sharedMyTripViewModel = myTripViewModel,
        )
    }
