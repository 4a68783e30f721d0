/*
 * Queues GET and POST requests and sends them one at a time on a single background thread that
 * starts when the client is built. Each request goes through HttpRequest. Its status code and text
 * become a JSONObject, a null response or an exception, which reaches the caller's callback
 * through the optional executor, or directly on the worker thread if there is none. On Android 7.1
 * and older, a certificate path failure is retried once with a socket factory from SslCompat.
 */
package com.minevel.common.rest

import android.os.Build
import android.util.Log
import com.minevel.aiqua.sdk.internal.HttpRequest
import com.minevel.common.ssl.SslCompat
import java.io.IOException
import java.net.MalformedURLException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONException
import org.json.JSONObject

class RestClient(private val executor: Executor? = null) : RestApi {

    private val logTag = "RESTClient"

    private val queue = LinkedBlockingQueue<Request2>()
    /**
     * The thread starts in the constructor and blocks on take, so every client holds one thread
     * that waits for requests.
     */
    private val worker = Thread(::processQueue).apply {
        name = logTag
        start()
    }

    private inner class Request2(
        val method: String,
        val url: String,
        private val headers: Map<String, String>?,
        private val body: JSONObject?,
        val responseCallback: (Any?) -> Unit,
        val errorCallback: (Throwable) -> Unit,
        private val connectTimeout: Int?,
        private val readTimeout: Int?
    ) {

        /**
         * Stops a second SSL fallback retry, so one request can be sent at most twice.
         */
        private var retried = false

        fun execute(client: HttpRequest? = null) {
            // On retry the same HttpRequest is reused, so timeouts and headers are set on it a
            // second time.
            val req = client ?: if (body == null) {
                HttpRequest.get(url)
            } else {
                // The HTTP verb depends only on whether a body was given. The method field appears
                // only in log lines.
                HttpRequest.post(url, body!!)
                    .header("Content-Type", "application/json")
            }

            connectTimeout?.let { req.connectTimeout(it) }
            readTimeout?.let { req.readTimeout(it) }
            headers?.let {
                for (name in it.keys) {
                    req.header(name, it[name])
                }
            }

            val res = req.send()
            val content = res.responseText
            val status = res.statusCode

            // A status of -1 means HttpRequest gave no HTTP response. In that case the text is
            // matched against known exception names.
            if (status == -1) { // Request failed, content holds the exception name.
                val exception = exceptionForName(content)
                if (exception != null) {
                    if (!retryWithSslFallback(exception, req)) {
                        dispatch { errorCallback.invoke(exception) }
                    }
                } else {
                    Log.e(logTag, "Unknown error: $content")
                    dispatch { errorCallback.invoke(RestApi.RestException(content!!)) }
                }
            } else if (status == 200) { // OK!
                // A 200 with blank text becomes a null response. Text equal to one of the
                // exception names becomes an error, not JSON.
                if (content.isNullOrBlank()) {
                    dispatch { responseCallback.invoke(null) }
                } else {
                    val exception = exceptionForName(content)
                    if (exception != null) {
                        dispatch { errorCallback.invoke(exception) }
                    } else {
                        try {
                            val json = JSONObject(content!!)
                            dispatch { responseCallback.invoke(json) }
                        } catch (ex: JSONException) {
                            Log.e(logTag, "Invalid JSON response: $content")
                            dispatch { errorCallback.invoke(ex) }
                        }
                    }
                }
            } else {
                Log.e(logTag, "Unexpected HTTP status: $status $content")
                // Any other status becomes an error. For example, a 404 with body "Not Found"
                // gives HttpStatusException("404 Not Found").
                dispatch { errorCallback.invoke(RestApi.HttpStatusException(status, content!!)) }
            }
        }

        private fun retryWithSslFallback(exception: Throwable, client: HttpRequest): Boolean {
            // N_MR1 is API 25, so only Android 7.1 and older get the fallback, and only once for
            // each request.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && exception is CertPathValidatorException && !retried) {
                retried = true
                client.sslSocketFactory(SslCompat.socketFactory())
                // The retry runs inside this call, so the second attempt's outcome is what reaches
                // the callbacks.
                execute(client)
                true
            } else {
                false
            }
        }

        /**
         * Builds a new exception with no message or cause, because only the class name is
         * available.
         */
        private fun exceptionForName(name: String?): Throwable? {
            return when (name) {
                "OutOfMemoryError" -> OutOfMemoryError()
                "MalformedURLException" -> MalformedURLException()
                "CertPathValidatorException" -> CertPathValidatorException()
                "IOException" -> IOException()
                else -> null
            }
        }

    }

    override fun get(url: String, headers: Map<String, String>?, response: (Any?) -> Unit, error: (Throwable) -> Unit, connectTimeout: Int?, readTimeout: Int?) {
        // The queue is unbounded, so offer does not block and the request waits until the worker
        // reaches it.
        queue.offer(Request2("GET", url, headers, null, response, error, connectTimeout, readTimeout))
    }

    override fun post(url: String, headers: Map<String, String>?, body: JSONObject?, response: (Any?) -> Unit, error: (Throwable) -> Unit, connectTimeout: Int?, readTimeout: Int?) {
        queue.offer(Request2("POST", url, headers, body, response, error, connectTimeout, readTimeout))
    }

    private fun dispatch(block: () -> Unit) {
        try {
            // Without an executor, the callback runs on the worker thread, so a slow callback
            // holds up the next request. Exceptions thrown by callbacks are only logged.
            executor?.execute(block) ?: block()
        } catch (e: Throwable) {
            Log.e(logTag, "Failed to dispatch result.", e)
        }
    }

    private fun processQueue() {
        var request = queue.take()
        // take blocks and never returns null, so this loop keeps the worker running for the
        // client's whole life.
        while (request != null) {
            try {
                Log.d(logTag, "Making request: ${request.method} ${request.url}")
                request.execute()
            } catch (t: Throwable) {
                Log.e(logTag, "Failed to request: ${request.method} ${request.url}", t)
                // Exceptions thrown while building or sending a request still reach the caller as
                // errors.
                val onError = request.errorCallback
                dispatch {
                    onError.invoke(t)
                }
            }
            Log.d(logTag, "Taking next session...")
            request = queue.take()
        }
    }

}
