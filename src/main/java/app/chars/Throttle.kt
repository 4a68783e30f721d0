package app.chars

/**
 * Runs click events, dropping those that come too soon after the last one.
 */
interface Throttle {
    fun run(event: () -> Unit)

    companion object
}
