/*
 * Exposes two payment steps as RxJava observables. One starts a Cardinal 3-D Secure session from
 * an encrypted token. The other asks the payment gateway for a credit card prime. The session
 * observable is driven by SDK callbacks. The prime request is built from normalized card input and
 * passed straight to the injected services.
 */
package com.prinodex.mazu.data.repository

import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService
import com.prinodex.mazu.api.PaymentGatewayServices
import com.prinodex.mazu.core.model.CreditCardVendor
import com.prinodex.mazu.core.model.ext.removeDash
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditCardPrimeRequestBody
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditPrimeResp
import logging.Logger
import io.reactivex.rxjava3.core.Observable

class PaymentGatewayRepository(private val paymentGatewayServices: PaymentGatewayServices) {

    /**
     * Observable.create runs this block per subscription, so each subscriber triggers its own
     * Cardinal init.
     */
    fun getCardinalSessionId(encrypted3DSToken: String): Observable<String> =
        Observable.create { emitter ->
            Cardinal.getInstance().init(encrypted3DSToken, object : CardinalInitService {
                override fun onSetupCompleted(sessionId: String?) {
                    Logger.log("cardinal sessionId ===> $sessionId")
                    // A null session id is emitted as an empty string, and the stream then
                    // completes after this single value.
                    emitter.onNext(sessionId ?: "")
                    emitter.onComplete()
                }

                override fun onValidated(response: ValidateResponse?, result: String?) {
                    // A validation callback that carries a response fails the stream with the
                    // SDK's error description.
                    if (response != null) emitter.onError(Throwable(response.errorDescription))
                }
            })
        }

    fun getCreditCardPrime(
        creditCardNum: String,
        holder: String,
        expiry: String,
        cvv: String,
        scope: String,
        cardHolder: CreditCardPrimeRequestBody.CardHolder,
        billing: CreditCardPrimeRequestBody.Billing? = null
    ): Observable<BaseResp<CreditPrimeResp, Any>> {
        // Dashes are removed first, so vendor detection and the request body both see the same
        // digits.
        val cardNumbers = creditCardNum.removeDash
        // An unrecognised card number gives an empty vendor instead of stopping the request.
        val vendor = CreditCardVendor.getVendorFromCardNum(cardNumbers)?.creditCardVendor ?: ""
        val reqBody = CreditCardPrimeRequestBody(cardNumbers, vendor, cvv, expiry, holder, scope, cardHolder, billing)
        return paymentGatewayServices.getCreditCardPrime(requestBody = reqBody)
    }
}
