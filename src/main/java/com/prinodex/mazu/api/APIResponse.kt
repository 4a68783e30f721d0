/*
 * Adapts an RxJava stream of API results into success and failure callbacks, and drives optional
 * loading flags around the request. Subscription raises the loading flags. Each emitted value is
 * then routed to onSuccess, or to onFailure when it is a BaseResp that reports failure. A terminal
 * error or completion clears the flags. Every thrown error becomes an APIErrorModel, so callers
 * only ever handle that one error shape.
 */
package com.prinodex.mazu.api

import androidx.lifecycle.MutableLiveData
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.api.NetworkException
import io.reactivex.rxjava3.observers.DisposableObserver
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException
import com.squareup.moshi.Types

class APIResponse<T : Any>(
    private val isShowLoading: MutableLiveData<Boolean>? = null,
    private val isShowLoadingStateFlow: MutableStateFlow<Boolean>? = null,
    private val onSuccess: (T) -> Unit,
    private val onFailure: (APIErrorModel) -> Unit,
    private val onStart: () -> Unit = {},
    private val onComplete: () -> Unit = {}
) : DisposableObserver<T>() {
    // Clears both loading indicators before the caller's hook runs, so the hook sees the final
    // state; error termination skips this method and the onComplete hook.
    override fun onComplete() {
        isShowLoading?.value = false
        isShowLoadingStateFlow?.value = false
        onComplete.invoke()
    }

    override fun onError(e: Throwable) {
        ErrorLogger.log(e.toString())
        CrashReporter.report(e)

        isShowLoading?.value = false
        isShowLoadingStateFlow?.value = false
        when (e) {
            is HttpException -> {
                // An HTTP status with no HttpStatus match falls back to UNEXPECTED_ERROR, so
                // onFailure always gets a model.
                val apiErrorModel = HttpStatus.fromType(e.code())?.apiErrorModel ?: HttpStatus.UNEXPECTED_ERROR.apiErrorModel
                e.response()?.errorBody()?.string()?.let { data ->
                    try {
                        // The body is parsed as BaseResp<Any, Any> because only its message fields
                        // are read here.
                        val type: ParameterizedType = Types.newParameterizedType(
                            BaseResp::class.java, Any::class.java, Any::class.java
                        )
                        val result = JsonParser.fromJson<BaseResp<Any, Any>>(data, type)
                        result?.let {
                            apiErrorModel.jxErrorCode = it.message.code.orEmpty()
                            // Turns literal backslash-n sequences from the server text into real
                            // line breaks for display.
                            apiErrorModel.message = it.message.errorMessage.replace("\\n", "\n")
                        }
                    } catch (exception: Exception) {
                        CrashReporter.log(exception.toString())
                        ErrorLogger.log(exception.toString())
                    }
                }
                onFailure.invoke(apiErrorModel)
            }

            is SSLPeerUnverifiedException -> {
                onFailure.invoke(ErrorMapper.map(e))
            }

            else -> {
                val apiError = when (e) {
                    is ConnectException -> {
                        NetworkException.CONNECT_EXCEPTION
                    }

                    is SocketTimeoutException -> {
                        NetworkException.SOCKET_TIMEOUT_EXCEPTION
                    }

                    else -> {
                        // Any throwable that is not a connect or timeout failure is reported as
                        // UNKNOWN_HOST_EXCEPTION.
                        NetworkException.UNKNOWN_HOST_EXCEPTION
                    }
                }
                onFailure.invoke(apiError.apiErrorModel)
            }
        }
    }

    override fun onNext(t: T) {
        // An HTTP-successful BaseResp can still carry a business failure, which goes to onFailure
        // with the response's own error model.
        if (t is BaseResp<*, *>) {
            if (!t.isSuccess()) {
                onFailure.invoke(t.apiErrorModel)
            } else {
                onSuccess.invoke(t)
            }
        } else {
            onSuccess.invoke(t)
        }
    }

    override fun onStart() {
        // Loading is raised here, at subscription, before the request is sent.
        super.onStart()
        isShowLoading?.value = true
        isShowLoadingStateFlow?.value = true
        onStart.invoke()
    }
}
