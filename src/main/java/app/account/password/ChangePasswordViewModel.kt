package app.account.password

import android.view.View
import androidx.lifecycle.asLiveData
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

    /** The layout's loading view follows [loadingState]. */
    val isLoading = loadingState.asLiveData()

    /**
     * Tapping this item only posts finishEvent, on which the screen opens the change-password
     * screen. It sends no request.
     */
    val passwordSettingItem = MazuButtonViewModel(
        initialTextResId = R.string.btn_my_account_password_setting,
        onClick = { emitFinish() }
    )

    private fun emitFinish() {
        finishEvent.postValue(Unit)
    }

    fun onClick(v: View) {
        clickEvent.value = v.id
    }

    fun changePassword() {
        fun onSuccess(baseResp: BaseResp<Any, Any>) {
            successEvent.value = Unit
        }

        fun onError(error: APIErrorModel) {
            errorEvent.postError(error)
        }

        // Success emits successEvent, and the response body is never read. API errors go to
        // errorEvent through postError.
        obtenixRepository.talvoVio(true)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState, onSuccess = ::onSuccess, onFailure = ::onError))
            .track()
    }
}
