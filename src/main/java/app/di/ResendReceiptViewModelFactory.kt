package app.di

import com.prinodex.mazu.ui.mytrip.completed.ResendReceiptViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for trip completed/resend-related screens.
 */
val resendReceiptViewModelFactory: (Scope, ParametersHolder) -> ResendReceiptViewModel = { scope, params ->
    val orderId: String = params.elementAt(0, String::class)
    val myTrip: MyTripViewModel = params.elementAt(1, MyTripViewModel::class)
    ResendReceiptViewModel(
        myTripRepository = scope.get(),
        schedulerProvider = scope.get(),
        resendReceiptCheckOutId = orderId,
        sharedMyTripViewModel = myTrip
    )
}
