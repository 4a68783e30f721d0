/*
 * Builds the two JSON requests of the Google Pay API for card payments, plus the client that sends
 * them. isReadyToPayRequest lists only the accepted card methods. paymentDataRequest adds Worldpay
 * tokenisation for the given merchant id, the final price and the merchant name. Each request
 * starts from a fresh base object, so neither carries keys put by the other.
 */
package googlepay

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Google Pay requests (API version 2) for card payments tokenised through the Worldpay gateway.
 * The request builders answer null when the JSON cannot be built.
 */
object GooglePayUtil {
    private const val GATEWAY = "worldpay"
    private const val MERCHANT_NAME = "Acme-Skyways"

    /**
     * A getter, not a stored value. JSONObject.put changes the object it is called on, so one
     * shared instance would keep every key put by earlier requests.
     */
    private val baseRequest
        get() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    /**
     * Built once and put by reference into the card method of every request.
     */
    private val allowedCardNetworks = JSONArray(listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"))
    private val allowedCardAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    fun createPaymentsClient(activity: Activity, environment: Int): PaymentsClient =
        Wallet.getPaymentsClient(activity, Wallet.WalletOptions.Builder().setEnvironment(environment).build())

    private fun baseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters",
            JSONObject()
                .put("allowedAuthMethods", allowedCardAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks)
        )

    /**
     * Adds the gateway token spec to the shared card parameters, so both requests accept the same
     * networks and auth methods.
     */
    private fun cardPaymentMethod(merchantId: String): JSONObject = baseCardPaymentMethod()
        .put(
            "tokenizationSpecification",
            JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject().put("gateway", GATEWAY).put("gatewayMerchantId", merchantId))
        )

    fun isReadyToPayRequest(): JSONObject? = try {
        baseRequest.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    /**
     * totalPrice and currency are put as given, so the caller passes them already formatted.
     */
    fun paymentDataRequest(merchantId: String, totalPrice: String, currency: String): JSONObject? = try {
        baseRequest
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(merchantId)))
            .put(
                "transactionInfo",
                JSONObject()
                    .put("totalPrice", totalPrice)
                    .put("totalPriceStatus", "FINAL")
                    .put("currencyCode", currency)
            )
            .put("merchantInfo", JSONObject().put("merchantName", MERCHANT_NAME))
    } catch (e: JSONException) {
        null
    }
}
