/*
 * Contract for GET and POST calls whose outcome goes to a response callback or an error callback.
 * It also defines the exceptions used for client-side failures and for unexpected HTTP statuses.
 */
package com.minevel.common.rest

import org.json.JSONObject

interface RestApi {

    fun get(url: String, headers: Map<String, String>?, response: (Any?) -> Unit, error: (Throwable) -> Unit, connectTimeout: Int? = null, readTimeout: Int? = null)

    fun post(url: String, headers: Map<String, String>?, body: JSONObject?, response: (Any?) -> Unit, error: (Throwable) -> Unit, connectTimeout: Int? = null, readTimeout: Int? = null)

    class RestException(message: String) : Exception(message)

    class HttpStatusException(code: Int, status: String) : Exception("$code $status")

}
