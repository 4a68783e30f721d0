/*
 * Registers a Koin ViewModel definition that wraps the caller-passed session ViewModel in a
 * DeleteFamilyViewModel, resolving nothing from the container.
 */
package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import obtenix.account.family.DeleteFamilyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val deleteFamilyDefinition = module {
    // The session ViewModel must be the first value passed with parametersOf.
    viewModel { (obtenixSessionViewModel: ObtenixSessionViewModel) ->
        DeleteFamilyViewModel(
            sharedObtenixViewModel = obtenixSessionViewModel,
        )
    }
}
