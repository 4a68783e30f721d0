// Stand-in for the local card gateway's Google Pay SDK (the NCCC gateway used when the cart
// currency is TWD; its real package is not known from this code), which no registry serves: the
// calls payment/GooglePayFragment makes. It reaches no gateway: isReadyToPay answers false and a
// payment request returns RESULT_CANCELED to the activity, unless a test's own call to
// setStandInAnswers makes it ready and gives the payment data JSON to return with RESULT_OK.
package ncccpay

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.wallet.TransactionInfo

object NcccPay {
    enum class Environment { TEST, PRODUCTION }

    var environment: Environment = Environment.PRODUCTION
        private set
    internal var ready = false
    internal var paymentDataJson: String? = null

    @JvmStatic
    fun init(context: Context?, environment: Environment) {
        this.environment = environment
    }

    /** For tests: readiness and the payment data (null: cancelled) every client answers. */
    @JvmStatic
    fun setStandInAnswers(ready: Boolean, paymentDataJson: String?) {
        this.ready = ready
        this.paymentDataJson = paymentDataJson
    }
}

class NcccPayConfig {
    var merchantName: String = ""
        private set
    var cardNetworks: IntArray = intArrayOf()
        private set

    fun setMerchantName(name: String) {
        merchantName = name
    }

    fun setCardNetworks(networks: IntArray) {
        cardNetworks = networks
    }
}

/** Told the outcome of each payment request. */
open class NcccPayListener {
    open fun onPaymentResult(paid: Boolean, paymentDataJson: String?) {}
}

class NcccPayClient(
    private val activity: Activity,
    private val config: NcccPayConfig,
    private val listener: NcccPayListener,
) {
    fun isReadyToPay(callback: (Boolean, String?) -> Unit) {
        callback(NcccPay.ready, if (NcccPay.ready) null else "No card gateway service")
    }

    fun requestPayment(transactionInfo: TransactionInfo, requestCode: Int) {
        val json = NcccPay.paymentDataJson
        val data = Intent()
        if (json != null) data.putExtra("com.google.android.gms.wallet.PaymentData", json)
        listener.onPaymentResult(json != null, json)
        activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            .send(if (json != null) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }
}
