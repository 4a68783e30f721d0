package app.lornevel

import i2.p_2
import k0.j1_2
import kotlin.jvm.internal.Lambda

internal class CarryOnBaggageSetter(
    private val state: j1_2<p_2>
) : Lambda<Unit>(1),
    (p_2) -> Unit {

    /**
     * Writes the chosen carry-on baggage price straight into the held state.
     */
    override fun invoke(value: p_2) {
        state.value = value
    }
}
