/*
 * Registers a Koin module that builds the add-trip ViewModel from two caller-supplied shared
 * ViewModels, plus repositories, a scheduler and a context factory resolved from the container.
 */
package app.di

import app.mytrip2.AddTripViewModel
import app.tracking.AnalyticsTracker
import app.theme.ContextFactory
import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.MyTripRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addTripDefinition = module {
    // The destructured parameters are matched by position, so callers pass the MyTripViewModel
    // first and the ObtenixSessionViewModel second. trackingManager is the AnalyticsTracker object
    // itself and is not resolved from the container.
    viewModel { (myTripViewModel: MyTripViewModel, obtenixSessionViewModel: ObtenixSessionViewModel) ->
        AddTripViewModel(
            myTripRepository = get<MyTripRepository>(),
            obtenixRepository = get(),
            scheduler = get(),
            sharedMyTripViewModel = myTripViewModel,
            sharedObtenixViewModel = obtenixSessionViewModel,
            trackingManager = AnalyticsTracker,
            contextFactory = get<ContextFactory>(),
        )
    }
}
