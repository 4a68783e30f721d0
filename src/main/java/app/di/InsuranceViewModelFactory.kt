package app.di

import apierror.MyTripViewModel
import dispatcher.DispatcherProvider
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.mytrip.insurance.InsuranceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceViewModelFactory : (Scope, ParametersHolder) -> InsuranceViewModel {
    fun createInsuranceViewModel(scope: Scope, params: ParametersHolder): InsuranceViewModel {
        // Parameters: insurance id and the owning trip view model
        val (insuranceId: String, tripViewModel: MyTripViewModel) = params
        return InsuranceViewModel(insuranceId, scope.get(MyTripRepository::class, null, null), scope.get(DispatcherProvider::class, null, null), tripViewModel)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): InsuranceViewModel = createInsuranceViewModel(scope, params)
}
