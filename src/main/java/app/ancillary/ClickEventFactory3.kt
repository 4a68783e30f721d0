/*
 * Each call returns a new, unshared SingleEventLiveData for Int events.
 */
package app.ancillary

import app.core.SingleEventLiveData

object ClickEventFactory3 : () -> SingleEventLiveData<Int> {
    override fun invoke(): SingleEventLiveData<Int> = SingleEventLiveData()
}
