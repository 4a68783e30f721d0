/*
 * LiveData helpers. One sets a value synchronously and returns the receiver for chaining; the
 * others post an `ErrorMessage` built from an `APIErrorModel`.
 */
package app.binding2

import androidx.lifecycle.MutableLiveData
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.ErrorMessage

fun <T> MutableLiveData<T>.setValueChained(value: T): MutableLiveData<T> {
    // `setValue` must run on the main thread, unlike `postValue` below.
    setValue(value)
    return this
}

fun MutableLiveData<in ErrorMessage>.postError(apiErrorModel: APIErrorModel) {
    // `postValue` can be called from any thread. A null message becomes an empty string.
    postValue(
        ErrorMessage(
        apiErrorModel.messageId,
        apiErrorModel.message.orEmpty(),
        apiErrorModel.jxErrorCode
    )
    )
}

/**
 * Posts an API error as its ErrorMessage, the same as [postError].
 */
fun MutableLiveData<in ErrorMessage>.postApiError(apiErrorModel: APIErrorModel) = postError(apiErrorModel)
