/*
 * Wraps a composable destination body so it can be drawn against a BookingView.
 */
package nav.engine

import androidx.compose.runtime.Composable
import app.booking.BookingActions
import app.booking.BookingView

sealed class DestinationLambda {
    @Composable
    abstract fun render(scope: BookingView)

    class Normal(private val content: @Composable BookingActions.() -> Unit) : DestinationLambda() {
        @Composable
        override fun render(scope: BookingView) {
            // The cast throws ClassCastException when scope does not implement BookingActions.
            content(scope as BookingActions)
        }
    }
}
