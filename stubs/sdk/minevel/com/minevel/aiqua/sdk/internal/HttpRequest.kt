// Stand-in for the marketing SDK's small HTTP client (com.minevel.aiqua.sdk.internal.HttpRequest),
// which no registry serves: the builder and send() that com.minevel.common.rest.RestClient uses,
// over HttpURLConnection. Timeouts are in seconds. A request that throws answers status -1 with
// the exception's simple class name as its text, as RestClient expects.
package com.minevel.aiqua.sdk.internal

import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

class HttpRequest private constructor(private val method: String, private val url: String, private val body: JSONObject?) {
    private val headers = linkedMapOf<String, String?>()
    private var connectTimeout: Int? = null
    private var readTimeout: Int? = null
    private var socketFactory: SSLSocketFactory? = null

    class Response(val statusCode: Int, val responseText: String?)

    fun header(name: String, value: String?) = apply { headers[name] = value }
    fun connectTimeout(seconds: Int) = apply { connectTimeout = seconds * 1000 }
    fun readTimeout(seconds: Int) = apply { readTimeout = seconds * 1000 }
    fun sslSocketFactory(factory: SSLSocketFactory) = apply { socketFactory = factory }

    fun send(): Response = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connectTimeout?.let { connection.connectTimeout = it }
        readTimeout?.let { connection.readTimeout = it }
        socketFactory?.let { (connection as? HttpsURLConnection)?.sslSocketFactory = it }
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val status = connection.responseCode
        val stream = if (status < HttpURLConnection.HTTP_BAD_REQUEST) connection.inputStream else connection.errorStream
        val text = stream?.bufferedReader()?.use { it.readText() }
        connection.disconnect()
        Response(status, text)
    } catch (t: Throwable) {
        Response(-1, t.javaClass.simpleName)
    }

    companion object {
        @JvmStatic
        fun get(url: String) = HttpRequest("GET", url, null)

        @JvmStatic
        fun post(url: String, body: JSONObject) = HttpRequest("POST", url, body)
    }
}
