// Stand-in for koin-androidx-navigation's koinNavGraphViewModel. The registry serves that module
// only as 3.2.0, which calls koin-android internals that the app's koin-android 3.5.6 no longer
// has; this hands on to koin-android's own Fragment.viewModel, owned by the nav graph's entry.
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** The view model [T] that the back-stack entry of the graph [navGraphId] holds for its screens. */
inline fun <reified T : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = viewModel(qualifier, { findNavController().getBackStackEntry(navGraphId) }, parameters = parameters)
