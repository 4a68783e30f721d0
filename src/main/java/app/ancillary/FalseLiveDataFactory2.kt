package app.ancillary

import androidx.lifecycle.MutableLiveData

/**
 * Returns a separate MutableLiveData built with false on every call.
 */
object FalseLiveDataFactory2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
