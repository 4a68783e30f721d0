/*
 * Registers a Koin ViewModel definition for purchase service detail. It takes the shared trip
 * ViewModel and a String from the caller, then resolves saved state, two repositories, a
 * scheduler, a dispatcher provider and a context factory from the container.
 */
package app.di

import app.theme.ContextFactory
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.PurchaseServiceDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val purchaseServiceDetailDefinition = module {
    // The String passed second becomes the flight id; for example, parametersOf(myTripViewModel,
    // id) sets flightId to id. Swapping the two values fails the typed destructuring at creation.
    viewModel { (myTripViewModel: MyTripViewModel, urlParam: String) ->
        PurchaseServiceDetailViewModel(
            state = get(),
            sharedMyTripViewModel = myTripViewModel,
            flightId = urlParam,
            contextFactory = get<ContextFactory>(),
            myTripRepository = get<MyTripRepository>(),
            obtenixRepository = get<ObtenixRepository>(),
            scheduler = get(),
            dispatcherProvider = get()
        )
    }
}
