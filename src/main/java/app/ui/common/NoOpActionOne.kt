package app.ui.common

/**
 * Callback that does nothing.
 */
internal object NoOpActionOne : () -> Unit {
    /**
     * A single shared instance, so identity checks match across all uses.
     */
    override fun invoke() {}
}
