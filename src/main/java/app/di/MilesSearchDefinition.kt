/*
 * Registers a Koin ViewModel definition for miles search, built from the utilities repository and
 * a dispatcher provider resolved by type from the container.
 */
package app.di

import app.miles.MilesSearchViewModel
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val milesSearchDefinition = module {
    viewModel {
        MilesSearchViewModel(
            utilitiesRepository = get<UtilitiesRepository>(),
            dispatcherProvider = get(),
        )
    }
}
