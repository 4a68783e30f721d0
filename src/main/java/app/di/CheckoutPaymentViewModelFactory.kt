/*
 * Builds a CheckoutPaymentViewModel from two caller-supplied values, an order id and a shared
 * MyTripViewModel, plus four dependencies resolved from the Koin scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import apierror.MyTripViewModel
import app.checkout.CheckoutPaymentViewModel
import app.core2.SchedulerProvider
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.PaymentGatewayRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository

object CheckoutPaymentViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): CheckoutPaymentViewModel {
        // Callers must pass the order id first and the MyTripViewModel second, since both are read
        // only by position.
        val orderId = params.get<String>(0)
        val tripVm = params.get<MyTripViewModel>(1)
        return CheckoutPaymentViewModel(
            orderId,
            tripVm,
            scope.get<MyTripRepository>(),
            scope.get<PaymentGatewayRepository>(),
            scope.get<UtilitiesRepository>(),
            scope.get<SchedulerProvider>()
        )
    }
}
