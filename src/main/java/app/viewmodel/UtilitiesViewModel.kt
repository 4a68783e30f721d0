/*
 * Holds a UtilitiesRepository, a SchedulerProvider and a private LiveData for results.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core2.SchedulerProvider
import com.prinodex.mazu.data.repository.UtilitiesRepository

class UtilitiesViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider
) :
    BaseViewModel() {
    /**
     * Typed as Any so it can hold a result of any type.
     */
    private val resultLiveData = MutableLiveData<Any>()
}
