/*
 * Registers a Koin ViewModel definition for the playground screen, resolving a saved state handle
 * and three repositories from the container.
 */
package app.di

import com.prinodex.mazu.data.repository.ApiLogRepository
import com.prinodex.mazu.data.repository.AppVersionRepository
import com.prinodex.mazu.data.repository.FakeDataRepository
import com.prinodex.mazu.ui.playground.PlaygroundViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val playgroundDefinition = module {
    // savedStateHandle is obtained through get(), so it relies on a SavedStateHandle being
    // resolvable in the scope this ViewModel definition runs in.
    viewModel {
        PlaygroundViewModel(
            savedStateHandle = get(),
            apiLogRepository = get<ApiLogRepository>(),
            fakeRepository = get<FakeDataRepository>(),
            appRepository = get<AppVersionRepository>(),
        )
    }
}
