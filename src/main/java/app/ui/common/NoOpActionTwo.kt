/*
 * Singleton no-argument callback whose invoke returns without doing anything.
 */
package app.ui.common

internal object NoOpActionTwo : () -> Unit {
    override fun invoke() {}
}
