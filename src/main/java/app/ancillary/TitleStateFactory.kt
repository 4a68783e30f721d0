package app.ancillary

import androidx.lifecycle.MutableLiveData

/**
 * Returns a fresh MutableLiveData with no constructor argument on every call.
 */
object TitleStateFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
