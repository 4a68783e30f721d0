package apierror

import app.base.BaseViewModel

import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.HttpStatus

import app.core.SingleEventLiveData

import androidx.lifecycle.viewModelScope
import app.binding2.postError
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableSharedFlow

open class ApiErrorViewModel : BaseViewModel() {
    /**
     * ApiError events
     * - [generalErrors] For use with the default or other customized events
     * - [forbiddenErrors] 403 Forbidden
     */
    val generalErrors: SingleEventLiveData<APIErrorModel> = SingleEventLiveData()
    /**
     * Default SharedFlow with no replay or buffer: a 403 emitted while nothing collects is
     * dropped.
     */
    val forbiddenErrors: MutableSharedFlow<APIErrorModel> = MutableSharedFlow()

    /**
     * ApiErrorModel handler
     * - [HttpStatus.FORBIDDEN] => [forbiddenErrors]
     * - Others => Default
     */
    fun handleApiError(apiErrorModel: APIErrorModel) {
        // A 403 goes to forbiddenErrors; everything else goes through the base sendError.
        when (apiErrorModel.httpStatusCode) {
            HttpStatus.FORBIDDEN.code -> viewModelScope.launch { forbiddenErrors.emit(apiErrorModel) }
            else -> sendError(apiErrorModel)
        }
    }

    /**
     * Report ApiErrorModel
     * - [HttpStatus.FORBIDDEN] => [generalErrors]
     * - Others => Default
     */
    fun reportApiError(apiErrorModel: APIErrorModel) {
        // Unlike handleApiError, a 403 is posted to generalErrors here, and other statuses go to
        // errorEvent.
        when (apiErrorModel.httpStatusCode) {
            HttpStatus.FORBIDDEN.code -> generalErrors.postValue(apiErrorModel)
            else -> errorEvent.postError(apiErrorModel)
        }
    }
}
