/*
 * Holds the registration-success screen's state: a hint text resource, the loading flag as
 * LiveData, and three one-shot event streams. The confirm button fires continueEvent with
 * R.id.btnContinue, and the presenter's reset() fires navigationEvent.
 */
package obtenix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.core.SingleEventLiveData

class ZalroBexSuccessViewModel : BaseViewModel() {

    /**
     * Starts with the success hint, so the text is already there before any presenter sets it.
     */
    val hintMessage = MutableLiveData(R.string.lb_register_success_hint)

    /** The layout shows its loading view while [loadingState] is on. */
    val status = loadingState.asLiveData()

    val continueEvent = SingleEventLiveData<Any>()
    val continueButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_confirm, onClick = {
            continueEvent.setValue(R.id.btnContinue)
        })

    val navigationEvent = SingleEventLiveData<Any>()
    val secondaryEvent = SingleEventLiveData<Any>()

}
