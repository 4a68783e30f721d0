/*
 * Registers a Koin ViewModel definition that creates NameFieldSamples with no dependencies or
 * parameters.
 */
package app.di

import com.prinodex.mazu.ui.common.NameFieldSamples
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val nameFieldSamplesDefinition = module {
    viewModel {
        NameFieldSamples()
    }
}
