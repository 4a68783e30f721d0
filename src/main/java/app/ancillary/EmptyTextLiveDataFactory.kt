package app.ancillary

import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R

/**
 * Each call builds a fresh MutableLiveData from the R.string.empty resource id.
 */
object EmptyTextLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData(R.string.empty)
}
