package app.ancillary

import androidx.lifecycle.MutableLiveData

/**
 * Each call builds a new MutableLiveData with no initial value argument.
 */
object SelectedStateFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
