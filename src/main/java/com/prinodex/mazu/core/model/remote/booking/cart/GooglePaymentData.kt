/*
 * Holds the pieces of a Google Pay token as mutable strings. Companion helpers read nested fields
 * from org.json objects and build an instance from the raw token JSON.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass
import org.json.JSONException
import org.json.JSONObject

/**
 * Signature, protocol version and signed message of a Google Pay payment token.
 */
@JsonClass(generateAdapter = true)
data class GooglePaymentData(
    var signature: String, var protocolVersion: String, var signedMessage: String
) {

    companion object {
        @Throws(JSONException::class)
        fun getPaymentMethod(json: JSONObject): JSONObject {
            return json.getJSONObject("paymentMethodData")
        }

        @Throws(JSONException::class)
        fun getToken(json: JSONObject): String {
            // Reads token from the tokenizationData object, throwing JSONException if either one
            // is missing.
            return json.getJSONObject("tokenizationData").getString("token")
        }

        @Throws(JSONException::class)
        fun newInstance(googlePayToken: String): GooglePaymentData {
            // Each field is read from a fresh parse of the same token string, and any missing key
            // throws JSONException.
            val signature = JSONObject(googlePayToken).getString("signature")
            val protocolVersion = JSONObject(googlePayToken).getString("protocolVersion")
            val signedMessage = JSONObject(googlePayToken).getString("signedMessage")

            return GooglePaymentData(signature, protocolVersion, signedMessage)
        }
    }
}
