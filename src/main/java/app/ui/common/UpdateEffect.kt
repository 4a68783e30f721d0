/*
 * Starts a coroutine effect tied to a key and uses a remembered flag to skip the body the first
 * time.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

/** Runs [block] whenever [key] changes, skipping the first composition. */
@Composable
fun UpdateEffect(key: Any, block: suspend CoroutineScope.() -> Unit) {
    // The flag is remembered, so it lasts across recompositions but resets if the composable
    // leaves the tree.
    var hasExecuted by remember { mutableStateOf(false) }
    LaunchedEffect(key) {
        if (hasExecuted) {
            block()
        } else {
            // Setting this flag does not restart the effect, because the key is unchanged.
            hasExecuted = true
        }
    }
}
