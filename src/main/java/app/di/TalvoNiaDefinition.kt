/*
 * Registers a Koin ViewModel definition for TalvoNiaResendEmailViewModel, built from three
 * caller-passed values plus a repository and a dispatcher provider from the container.
 */
package app.di

import app.pelbeno.TalvoNiaResendEmailViewModel
import apierror.MyTripViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val talvoNiaDefinition = module {
    // Here the String comes first, unlike the purchase service detail definition. Callers pass the
    // flight id, then the trip ViewModel, then the session ViewModel.
    viewModel { (urlParam: String, myTripViewModel: MyTripViewModel, obtenixSessionViewModel: ObtenixSessionViewModel) ->
        TalvoNiaResendEmailViewModel(
            flightId = urlParam,
            sharedMyTripViewModel = myTripViewModel,
            sharedObtenixViewModel = obtenixSessionViewModel,
            repository = get(),
            dispatcherProvider = get(),
        )
    }
}
