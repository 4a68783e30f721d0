package app.apis.docform

/**
 * What the travel-document screen asks of its presenter, chosen by the screen's APISMode:
 * [onStart] submits the form, [onRetry] reopens it for a change, [close] leaves it.
 */
interface DocPresenter {
    fun onStart()

    fun onRetry()

    fun close()
}
