/*
 * Wraps a composable lambda in a new `ComposeView` built from the fragment's context. The
 * composition is disposed when the view tree's lifecycle is destroyed.
 */
package app.binding2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
    // `requireContext()` throws if the fragment is not attached.
    return ComposeView(requireContext()).apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent(content)
    }
}
