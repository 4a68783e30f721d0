package award.confirm

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.common.VerticalSpacer

/**
 * Each lambda lives in an object, so it is built once and shared.
 */
internal object ComposableSingletons {
    // List item holding a 28dp vertical spacer
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(height = 28.dp)
    }
}
