package app.account.password

import android.view.View
import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel

class ChangePasswordViewModel(
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    val successEvent = SingleEventLiveData<Unit>()
    val finishEvent = SingleEventLiveData<Unit>()
    val clickEvent = SingleEventLiveData<Int>()

    /**
     * Tapping this item only posts finishEvent. It does not start a password change.
     */
    val passwordSettingItem = MazuButtonViewModel(
        labelId = R.string.btn_my_account_password_setting,
        onClick = { emitFinish() }
    )

    private fun emitFinish() {
        finishEvent.postEvent(Unit)
    }

    fun onClick(v: View) {
        clickEvent.emitValue(v.id)
    }

    fun changePassword() {
        fun onSuccess(baseResp: BaseResp) {
            successEvent.emitValue(Unit)
        }

        fun onError(error: APIErrorModel) {
            apiErrorEvent.postError(error)
        }

        // Success emits successEvent, and the response body is never read. API errors go to
        // apiErrorEvent through postError.
        obtenixRepository.talvoVio(true)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState, onSuccess = ::onSuccess, onFailure = ::onError))
            .track()
    }
}
