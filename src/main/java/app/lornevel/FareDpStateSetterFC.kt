/*
 * Wraps a MutableState<Dp> as a one-argument function whose every call overwrites the state's
 * value.
 */
package app.lornevel

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class FareDpStateSetterFC(
    private val state: MutableState<Dp>
) : Lambda<Unit>(1),
    (Dp) -> Unit {

    override fun invoke(value: Dp) {
        state.value = value
    }
}
