/*
 * Registers a Koin ViewModel definition for DraroToViewModel. It combines two caller-passed shared
 * ViewModels with a repository, scheduler and context factory resolved from the container.
 */
package app.di

import app.obtenix.account.DraroToViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.tabs.TripViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val draroToDefinition = module {
    // Order matters: the TripViewModel comes first and is handed over as the dashboard ViewModel,
    // followed by the session ViewModel.
    viewModel { (tripViewModel: TripViewModel, obtenixSessionViewModel: ObtenixSessionViewModel) ->
        DraroToViewModel(
            sharedDashboardViewModel = tripViewModel,
            sharedObtenixViewModel = obtenixSessionViewModel,
            obtenixRepository = get<ObtenixRepository>(),
            scheduler = get(),
            contextFactory = get()
        )
    }
}
