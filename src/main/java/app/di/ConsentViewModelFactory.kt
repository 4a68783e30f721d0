/*
 * Builds a ConsentViewModel from the caller's traveler id and trip view model, plus a repository
 * and dispatchers resolved from the scope; invoke lets the object serve directly as a Koin
 * definition.
 */
package app.di

import apierror.MyTripViewModel
import dispatcher.DispatcherProvider
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.mytrip.insurance.ConsentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentViewModelFactory : (Scope, ParametersHolder) -> ConsentViewModel {
    fun createConsentViewModel(scope: Scope, params: ParametersHolder): ConsentViewModel {
        // Parameters: traveler id and the owning trip view model
        val (travelerId: String, tripViewModel: MyTripViewModel) = params
        // The null qualifier and null parameters ask Koin for the unqualified definition of each
        // class.
        return ConsentViewModel(travelerId, scope.get(MyTripRepository::class, null, null), scope.get(DispatcherProvider::class, null, null), tripViewModel)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ConsentViewModel = createConsentViewModel(scope, params)
}
