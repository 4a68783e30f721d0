/*
 * Adapts an RxJava stream of API results into onSuccess and onFailure callbacks while driving
 * optional loading flags in a LiveData and a StateFlow. Subscription raises the flags and runs
 * onStart, and completion or error lowers them. Every thrown error is turned into an APIErrorModel
 * before it reaches onFailure.
 */
package com.prinodex.mazu.core.network.api.retrofit

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.api.NetworkException
import io.reactivex.rxjava3.observers.DisposableObserver
import javax.net.ssl.SSLPeerUnverifiedException
import app.core2.JsonMapper
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import retrofit2.HttpException
import app.tracking.AnalyticsTracker
import app.util.toApiErrorModel

/**
 * Both loading holders are optional and updated together; setting MutableLiveData.value requires
 * the main thread, so events must arrive there when isShowLoading is given.
 */
class APIResponse<T>(
    private val isShowLoading: MutableLiveData<Boolean>? = null,
    private val isShowLoadingStateFlow: MutableStateFlow<Boolean>? = null,
    private val onSuccess: ((T) -> Unit),
    private val onFailure: ((APIErrorModel) -> Unit),
    private val onStart: (() -> Unit) = {},
    private val onComplete: (() -> Unit) = {},
) : DisposableObserver<T>() {

    override fun onComplete() {
        this.isShowLoading?.value = false
        this.isShowLoadingStateFlow?.value = false
        onComplete.invoke()
        Logger.debug("onComplete")
    }

    override fun onError(e: Throwable) {
        Logger.error(e.toString())
        AnalyticsTracker.onError(e)
        this.isShowLoading?.value = false
        this.isShowLoadingStateFlow?.value = false
        if (e is HttpException) {
            // An HTTP code that HttpStatus.fromType does not recognise falls back to
            // UNEXPECTED_ERROR, so there is always a model to fill and report.
            val error = HttpStatus.fromType(e.code())?.apiErrorModel ?: HttpStatus.UNEXPECTED_ERROR.apiErrorModel
            val errorBody = e.response()
            if (errorBody != null) {
                // The server's error body may carry its own error code and message.
                errorBody.errorBody()?.string()?.let { errorResponse ->
                    try {
                        // The body is parsed as BaseResp with untyped parameters because only its
                        // message part is read.
                        val type = Types.newParameterizedType(BaseResp::class.java, Any::class.java, Any::class.java)
                        val baseResp = JsonMapper.fromJsonType(errorResponse, type) as BaseResp<Any, Any>?
                        if (baseResp != null) {
                            error.jxErrorCode = baseResp.message.code ?: ""
                            // A literal backslash-n in the server text becomes a real line break,
                            // so "Try again\nlater" shows on two lines.
                            error.message = baseResp.message.errorMessage.replace("\\n", "\n")
                        }

                    } catch (ex: java.lang.Exception) {
                        // A body that is not valid BaseResp JSON is only logged, and the
                        // status-based error is still reported.
                        AnalyticsTracker.logErrorMessage(ex.toString())
                        Logger.error(ex.toString())
                    }
                }
            }
            onFailure.invoke(error)
        } else if (e is SSLPeerUnverifiedException) {
            onFailure.invoke(e.toApiErrorModel())
        } else {
            // Only refused connections and timeouts get their own model; every other throwable is
            // reported as the unknown-host case.
            val error = when (e) {
                is java.net.ConnectException -> NetworkException.CONNECT_EXCEPTION
                is java.net.SocketTimeoutException -> NetworkException.SOCKET_TIMEOUT_EXCEPTION
                else -> NetworkException.UNKNOWN_HOST_EXCEPTION
            }
            onFailure.invoke(error.apiErrorModel)
        }
    }

    override fun onNext(t: T) {
        // A BaseResp can arrive as a normal value yet carry a server-side failure, so isSuccess
        // picks the callback; any other type goes straight to onSuccess.
        if (t is BaseResp<*, *>) {
            if (t.isSuccess) {
                onSuccess.invoke(t)
            } else {
                onFailure.invoke(t.apiErrorModel)
            }
        } else {
            onSuccess.invoke(t)
        }
    }

    override fun onStart() {
        super.onStart()
        this.isShowLoading?.value = true
        this.isShowLoadingStateFlow?.value = true
        onStart.invoke()
    }
}
