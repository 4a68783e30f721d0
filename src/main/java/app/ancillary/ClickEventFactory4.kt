package app.ancillary

import app.core.SingleEventLiveData

/**
 * Each call returns a new, unshared SingleEventLiveData for Int events.
 */
object ClickEventFactory4 : () -> SingleEventLiveData<Int> {
    override fun invoke(): SingleEventLiveData<Int> = SingleEventLiveData()
}
