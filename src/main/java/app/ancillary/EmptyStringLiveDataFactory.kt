package app.ancillary

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a new MutableLiveData built from an empty string.
 */
object EmptyStringLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData("")
}
