package app.ancillary

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a new MutableLiveData built with false; instances are never shared.
 */
object FalseLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
