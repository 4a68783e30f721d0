/*
 * Registers a Koin ViewModel definition for profile editing. It takes the shared session ViewModel
 * from the caller and resolves the account and utilities repositories, a scheduler and a context
 * factory from the container.
 */
package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import app.theme.ContextFactory
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.obtenix.profile.ProfileEditViewModel

val profileEditDefinition = module {
    // The session ViewModel must be the first value passed with parametersOf.
    viewModel { (obtenixSessionViewModel: ObtenixSessionViewModel) ->
        ProfileEditViewModel(
            sharedObtenixViewModel = obtenixSessionViewModel,
            obtenixRepository = get<ObtenixRepository>(),
            utilitiesRepository = get<UtilitiesRepository>(),
            scheduler = get(),
            contextFactory = get<ContextFactory>()
        )
    }
}
