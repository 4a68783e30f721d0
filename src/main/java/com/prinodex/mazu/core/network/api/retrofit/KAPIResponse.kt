/*
 * Coroutine Flow counterpart of the Rx response observer: KAPIResponse holds the same four
 * callbacks plus one optional StateFlow loading flag, and the onResponse extension calls them from
 * the Flow's lifecycle operators. Errors are mapped to APIErrorModel the same way, except that the
 * body's content is also copied and the message text is kept as sent.
 */
package com.prinodex.mazu.core.network.api.retrofit

import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.api.NetworkException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.net.ssl.SSLPeerUnverifiedException
import app.core2.JsonMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import retrofit2.HttpException
import app.tracking.AnalyticsTracker
import app.util.toApiErrorModel

/**
 * Not an observer itself; its methods run only when onResponse's operators call them.
 */
class KAPIResponse<T>(
    private val isShowLoading: MutableStateFlow<Boolean>? = null,

    private val onSuccess: ((T) -> Unit),
    private val onFailure: ((APIErrorModel) -> Unit),
    private val onStart: (() -> Unit) = {},
    private val onComplete: (() -> Unit) = {},
) {

    fun onComplete() {
        this.isShowLoading?.value = false
        onComplete.invoke()
    }

    fun onError(e: Throwable) {
        Logger.error(e.toString())
        AnalyticsTracker.onError(e)
        this.isShowLoading?.value = false
        if (e is HttpException) {
            // An unrecognised HTTP code falls back to UNEXPECTED_ERROR, so a model always exists
            // to fill and report.
            val error = HttpStatus.fromType(e.code())?.apiErrorModel
                ?: HttpStatus.UNEXPECTED_ERROR.apiErrorModel
            val errorBody = e.response()
            if (errorBody != null) {
                // The server's error body may carry its own error code, message and content.
                errorBody.errorBody()?.string()?.let { errorResponse ->
                    try {
                        val type =
                            Types.newParameterizedType(BaseResp::class.java, Any::class.java, Any::class.java)
                        val baseResp = JsonMapper.fromJsonType(
                            errorResponse,
                            type
                        ) as BaseResp<Any, Any>?
                        if (baseResp != null) {
                            error.jxErrorCode = baseResp.message.code ?: ""
                            // Escaped \n sequences are left as they are here, unlike the Rx
                            // version.
                            error.message = baseResp.message.errorMessage
                            error.content = baseResp.message.content
                        }
                    } catch (ex: java.lang.Exception) {
                        AnalyticsTracker.logErrorMessage(ex.toString())
                        Logger.error(ex.toString())
                    }
                }
            }
            onFailure.invoke(error)
        } else if (e is SSLPeerUnverifiedException) {
            onFailure.invoke(e.toApiErrorModel())
        } else {
            // Only connect and timeout failures get their own model; any other throwable is
            // reported as unknown host.
            val error = when (e) {
                is java.net.ConnectException -> NetworkException.CONNECT_EXCEPTION
                is java.net.SocketTimeoutException -> NetworkException.SOCKET_TIMEOUT_EXCEPTION
                else -> NetworkException.UNKNOWN_HOST_EXCEPTION
            }
            onFailure.invoke(error.apiErrorModel)
        }
    }

    fun onNext(t: T) {
        // A BaseResp whose isSuccess is false goes to onFailure even though the request itself
        // succeeded.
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

    fun onStart() {
        this.isShowLoading?.value = true
        onStart.invoke()
    }
}


fun <T> Flow<T>.onResponse(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    resp: KAPIResponse<T>,
): Flow<T> {
    // flowOn moves only the upstream request onto the dispatcher (IO by default); the operators
    // below run in the collector's context, so the loading flag and callbacks are set there.
    return this.flowOn(dispatcher)
        .onStart {
            resp.onStart()
        }.onEach {
            resp.onNext(it)
        }.catch {
            // Because catch sits after onEach, exceptions thrown from onNext's callbacks are
            // caught too; catch emits nothing, so the flow then ends normally.
            resp.onError(it)
        }.onCompletion {
            // onCompletion also runs after a caught error and on cancellation, so onComplete
            // follows onFailure and the loading flag is cleared a second time.
            resp.onComplete()
        }
}
