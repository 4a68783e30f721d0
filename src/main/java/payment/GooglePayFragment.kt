/*
 * Base fragment for payment screens. It picks a gateway from the currency, prepares the matching
 * client, and starts either a NcccPay or a Google Pay request. It also runs Cardinal challenge
 * steps and opens country, calling-code and state pickers. setupPaymentGateway must run before
 * either request call, because it creates the client those calls use; until then both requests do
 * nothing. Both readiness checks finish asynchronously and write isReadyToPay, which
 * checkGooglePayAvailable reads. onCreate configures Cardinal and registers with EventBus, and
 * onDestroy undoes both and drops the clients.
 */
package payment

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.base.BaseFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.GooglePayGateWayType
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import config.NcccConfig
import config.ProdCosmileConfig
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import googlepay.GooglePayUtil
import ncccpay.NcccPay
import ncccpay.NcccPayClient
import ncccpay.NcccPayConfig
import ncccpay.NcccPayListener
import logging.Logger2
import navigation.safeNavigate
import org.json.JSONArray
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalRenderType
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.shared.userinterfaces.UiCustomization
import app.tracking.AnalyticsTracker

abstract class GooglePayFragment<T : ViewDataBinding>() : BaseFragment<T>() {

    companion object

    /**
     * Created only by checkGooglePayReady, on the non-TWD path; it is null before that and again
     * after onDestroy.
     */
    private var googlePayClient: PaymentsClient? = null
    /**
     * Created only by initNcccPayment, on the TWD path, and only when baseActivity is non-null.
     */
    private var nccPaymentClient: NcccPayClient? = null
    /**
     * Starts true, so checkGooglePayAvailable passes until an asynchronous readiness result says
     * otherwise; both gateways write this flag.
     */
    private var isReadyToPay = true
    /**
     * Assigned by setupPaymentGateway; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gatewayType: GooglePayGateWayType
    //payment gateway Section

    private fun initCardinalSdk() {
        val cardinalConfigParameters = CardinalConfigurationParameters().apply {
            setEnvironment(ProdCosmileConfig.CARDINAL_ENV)
            setRequestTimeout(8000)
            setChallengeTimeout(5)
            // Allows each of the five listed challenge render types.
            setRenderType(JSONArray().apply {
                put(CardinalRenderType.OTP)
                put(CardinalRenderType.SINGLE_SELECT)
                put(CardinalRenderType.MULTI_SELECT)
                put(CardinalRenderType.OOB)
                put(CardinalRenderType.HTML)
            })

            // BOTH lets the SDK show native as well as HTML challenge screens.
            setUiType(CardinalUiType.BOTH)
            setUICustomization(UiCustomization())
        }

        Cardinal.getInstance().configure(context, cardinalConfigParameters)
    }

    /**
     * Only the JWT decides the outcome. A non-null jwt goes to onSuccess even if response reports
     * an error, and response only feeds the debug logs below.
     */
    private fun onCardinalResult(
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit,
        context: Context?,
        response: ValidateResponse?,
        jwt: String?,
    ) {
        if (jwt != null) {
            onSuccess(jwt)
        } else {
            onFailure() //Failed to get JWT
        }

        // Logs whether a JWT arrived, never its value.
        Logger2.debug("Cardinal JWT => ${if (jwt != null) "<redacted>" else null}")
        if (response != null) {
            Logger2.debug("Cardinal actionCode =>" + response.actionCode.name)
            Logger2.debug(
                "Cardinal errorDescription=>${response.errorDescription ?: ""}"
            )
            val warnings = Cardinal.getInstance().warnings
            Logger2.debug("Cardinal warning$warnings")
        }
    }

    private fun initNcccPayment() {
        // With no base activity nothing happens, so nccPaymentClient stays null and isReadyToPay
        // keeps its previous value.
        baseActivity?.let {
            NcccPay.init(context, NcccConfig.NCCC_ENV)

            val nccConfig = NcccPayConfig().apply {
                setMerchantName("Acme-Skyways")
                setCardNetworks(intArrayOf(5, 4, 3, 2, 1))
            }
            val nccListener = NcccPayListener()

            nccPaymentClient = NcccPayClient(it, nccConfig, nccListener)
            // The answer comes back through this callback, which overwrites isReadyToPay.
            nccPaymentClient?.isReadyToPay { isReadyToPay, status -> onNcccReadyToPayResult(isReadyToPay, status) }
        }
    }

    private fun onNcccReadyToPayResult(isReadyToPay: Boolean, message: String?) {
        Logger2.debug("isReadyToPay NCCC ///$isReadyToPay")
        Logger2.debug("isReadyToPay NCCC ///$message")
        this.isReadyToPay = isReadyToPay
    }

    private fun checkGooglePayReady() {
        baseActivity?.let {
            // Replaces any earlier client each time this check runs.
            googlePayClient = GooglePayUtil.createPaymentsClient(it, 1)
            val isReadyRequest = GooglePayUtil.isReadyToPayRequest()
            // If the JSON request, the parsed request or the client is null, the check ends
            // silently and isReadyToPay keeps its previous value, true by default.
            isReadyRequest?.let {
                val request = IsReadyToPayRequest.fromJson(isReadyRequest.toString())
                request?.let {
                    val task = googlePayClient?.isReadyToPay(request)
                    task?.addOnCompleteListener { onIsReadyToPayComplete(it) }
                }

            }
        }
    }

    private fun onIsReadyToPayComplete(completedTask: Task<*>) {
        try {
            // getResult rethrows a failed task's ApiException, which is caught below; failures of
            // any other type are not caught here, and a null result leaves the flag unchanged.
            completedTask.getResult(ApiException::class.java)?.let {
                // The cast assumes the task yields a Boolean.
                isReadyToPay = it as Boolean
            }
        } catch (exception: ApiException) {
            AnalyticsTracker.instance.logError(exception.toString())
            Logger2.debug("isReadyToPay failed", exception)
            isReadyToPay = false
        }
    }

    fun checkGooglePayAvailable(): Boolean {
        val context = context
        // With no context this returns true and shows no toast; only an attached fragment whose
        // readiness is false shows the error and gets false.
        if (context != null && !isReadyToPay) {
           Toast.makeText(context,
                getString(R.string.err_google_pay_not_available),
                Toast.LENGTH_LONG
            ).show()
            return false
        }

        return true
    }

    fun startCardinalAuthentication(
        sessionId: String?,
        transactionId: String?,
        payload: String?,
        onSuccess: (String) -> Unit, // validatedJWT
        onFailure: () -> Unit
    ) {
        try {
            Logger2.debug(
                """
                cardinal session id => $sessionId
                transactionId => $transactionId
                payload => $payload
                """.trimIndent()
            )

            // The callback may run later and reaches onSuccess or onFailure through
            // onCardinalResult. The catch only covers errors thrown synchronously, such as
            // requireActivity() on a detached fragment.
            Cardinal.getInstance().cca_continue(transactionId, payload, requireActivity()) { context, response, jwt ->
                onCardinalResult(onSuccess, onFailure, context, response, jwt)
            }
        } catch (ex: Throwable) {
            onFailure()
        }
    }

    fun runIfNotLoading(isLoading: Boolean?, job: () -> Unit) {
        // null counts as not loading, for example before the LiveData has a value; only true skips
        // the job.
        if (isLoading == null || isLoading == false) {
            job()
        }
    }

    fun showBillingCountryRegionPicker(requestCode: Int, countries: List<Country>) {
        // All three pickers navigate to the destination passed as requestCode under the same
        // bundle key. Only the request tag and the region type differ between them.
        findNavController().safeNavigate(
            requestCode,
            bundleOf(
                "countryRegionFragData" to CountryRegionFragData(
                    "requestBillingCountryRegion",
                    CountryRegionType.COUNTRY,
                    countries
                )
            ),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    fun showMobileCountryCodePicker(
        requestCode: Int,
        countries: List<Country>,
    ) {
        findNavController().safeNavigate(
            requestCode,
            bundleOf(
                "countryRegionFragData" to CountryRegionFragData(
                    "requestMobileCountryCode",
                    CountryRegionType.COUNTRY_CALLING_CODE,
                    countries
                )
            ),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    fun showBillingStatePicker(requestCode: Int, stateType: CountryRegionType,
                               countries: List<Country>) {
        findNavController().safeNavigate(
            requestCode,
            bundleOf(
                "countryRegionFragData" to CountryRegionFragData(
                    "requestBillingState",
                    stateType,
                    countries
                )
            ),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    fun isLineInstalled(): Boolean {
        var isInstalled = false
        try {
            val packageInfo =
                requireContext().packageManager.getPackageInfo("jp.naver.line.android", 0)
            // Counts as installed only if the package exists and its long version code is at least
            // 230; a missing package is caught and reported as false.
            if (PackageInfoCompat.getLongVersionCode(packageInfo) >= 230) {
                isInstalled = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            //Do nothing
        }

        return isInstalled
    }

    fun requestNcccPayment(totalPrice: String, currency: String) {
        // Does nothing unless setupPaymentGateway took the TWD path with an activity present. The
        // amount and currency strings are passed through unchanged.
        nccPaymentClient?.requestPayment(
            TransactionInfo.newBuilder()
                .setTotalPriceStatus(3)
                .setTotalPrice(totalPrice)
                .setCurrencyCode(currency)
                .build(), 8861
        )
    }

    fun requestGooglePayPayment(totalPrice: String, currency: String, merchantId: String) {
        baseActivity?.let { activity ->
            val paymentDataRequest =
                GooglePayUtil.paymentDataRequest(
                    merchantId,
                    totalPrice,
                    currency
                )
            // Silently does nothing when there is no activity, the JSON request can't be built, or
            // no Google Pay client exists. resolveTask hands the outcome to the activity under the
            // given request code.
            paymentDataRequest?.let {

                val request = PaymentDataRequest.fromJson(paymentDataRequest.toString())
                googlePayClient?.let { client ->
                    val paymentTask = client.loadPaymentData(request)
                    AutoResolveHelper.resolveTask(
                        paymentTask,
                        activity,
                        8861
                    )
                }
            }
        }
    }

    fun openPaymentUrl(paymentUrl: String) {
        // Any failure, such as no app able to handle the URI, is logged and reported instead of
        // crashing the fragment.
        try {
            // Get url as uri
            val uri = Uri.parse(paymentUrl)
            // Create intent
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Open link with android "external" browser
            startActivity(intent)
        } catch (ex: Exception) {
            AnalyticsTracker.instance.logError(ex.toString())
            Logger2.error(ex.toString())
        }
    }

    fun setupPaymentGateway(currency: String) {
        // The comparison is case-sensitive. Example: "TWD" starts NcccPay and sets NCCC. "USD", or
        // even "twd", starts the Google Pay readiness check and sets WORLD_PAY.
        gatewayType = if (currency == "TWD") {
            initNcccPayment()
            GooglePayGateWayType.NCCC
        } else {
            checkGooglePayReady()
            GooglePayGateWayType.WORLD_PAY
        }
    }


    //payment gateway Section end

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here pairs with the unregister in onDestroy; EventBus throws if the same
        // instance registers twice.
        initCardinalSdk()
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // With both clients null, later request calls do nothing.
        googlePayClient = null
        nccPaymentClient = null
        Cardinal.getInstance().cleanup()
        // clears state kept under the "5566" key on the parent fragment manager
        parentFragmentManager.clearFragmentResult("5566")
        // The superclass teardown runs last, after this fragment's own cleanup.
        super.onDestroy()
    }
}
