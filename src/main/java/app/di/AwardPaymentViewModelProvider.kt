/*
 * Supplies a Koin definition function that builds the award payment ViewModel while ignoring the
 * passed parameters. It resolves the fragment data, a Boolean flag, five repositories and a
 * scheduler from the scope by type, so all of them must be registered there before invoke runs.
 */
package app.di

import androidx.lifecycle.ViewModel
import app.core2.SchedulerProvider
import com.prinodex.mazu.core.model.local.obtenix.award.payment.AwardPaymentFragData
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.PaymentGatewayRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AwardPaymentViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // isLinePayEnabled is taken from whichever Boolean definition the scope resolves. No
        // qualifier tells it apart from any other Boolean, so the flag depends entirely on which
        // unqualified Boolean the scope exposes.
        return PaymentViewModel(
            fragData = scope.get<AwardPaymentFragData>(),
            isLinePayEnabled = scope.get<Boolean>(),
            paymentGatewayRepository = scope.get<PaymentGatewayRepository>(),
            cartRepository = scope.get<CartRepository>(),
            redemptionCartRepository = scope.get<RedemptionCartRepository>(),
            utilitiesRepository = scope.get<UtilitiesRepository>(),
            obtenixRepository = scope.get<ObtenixRepository>(),
            scheduler = scope.get<SchedulerProvider>(),
        )
    }
}
