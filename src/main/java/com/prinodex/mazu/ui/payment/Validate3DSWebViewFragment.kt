/*
 * Hosts a WebView that loads a locale-specific payment page and returns its outcome to the
 * previous screen as a fragment result. onViewCreated builds and loads the WebView and registers
 * PaymentBridge as the page's "Payment" object. When the page reports ready, onPaymentReady calls
 * the page function named by the nav args. When the page reports a result, onPaymentResult turns
 * its JSON into status 1 or 2, and postResult publishes it and navigates up. If the screen is
 * paused, navigation is deferred to onResume through pendingStatus.
 */
package com.prinodex.mazu.ui.payment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.squareup.moshi.Types
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.remote.booking.cart.OrderResp
import com.prinodex.mazu.core.model.remote.booking.cart.OrderTokenResp
import app.core.UserAgentInfo
import app.databinding.Validate3dsWebViewBinding
import app.binding2.makeGone
import app.binding2.makeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import payment.Validate3DSWebViewFragmentArgs
import app.tracking.AnalyticsTracker
import app.core2.JsonMapper
import app.core2.LocaleManager
import app.cale.checkable.WebViewWithContext

class Validate3DSWebViewFragment : BaseFragment<Validate3dsWebViewBinding>() {
    /**
     * paymentFlowType supplies the page function name that onPaymentReady calls, and parameters is
     * inserted as its argument text unchanged.
     */
    val args: Validate3DSWebViewFragmentArgs by navArgs()


    /**
     * Created in setupWebView and null before onViewCreated, so every use goes through a null
     * check.
     */
    private var webView: WebViewWithContext? = null
    /**
     * True between onPause and onResume; postResult reads it to decide whether to navigate now or
     * leave that to onResume.
     */
    private var isPaused = false
    /**
     * Maps the language code to a path segment: "zh" gives "zh-TW", "ja" gives "ja-JP", and any
     * other code, such as "fr", gives "en-TW". isPaymentPageLoaded also compares against this URL,
     * so changing the host changes which pages the bridge accepts.
     */
    private fun buildUrl(): String {
        val lang = LocaleManager.currentLocale.language.let {
            when (it) {
                "zh" -> "zh-TW"
                "ja" -> "ja-JP"
                else -> "en-TW"
            }
        }
        return "https://www.airline.example/$lang/payment/app/index"
    }

    private fun setupWebView() {
        (binding ?: return).let {
            it.loadingBinding.root.makeVisible()
            initToolbar(
                appbarBinding = it.toolbar,
                titleResId = R.string.lb_payment_title,
                leftVisible = true
            )
        }

        webView = WebViewWithContext(requireContext()).apply {
            this.webViewClient = PaymentWebViewClient()
            this.webChromeClient = WebChromeClient()
            addJavascriptInterface(PaymentBridge(), "Payment")
            settings.apply {
                this.userAgentString = UserAgentInfo.userAgent
                javaScriptEnabled = true
                allowContentAccess = true
                domStorageEnabled = true

                // With both turned off, the page is laid out at the WebView's own width instead of
                // being zoomed out to fit.
                loadWithOverviewMode = false
                useWideViewPort = false

                allowFileAccess = true

            }
            this.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.navy
                )
            )
        }
        // Fills the container; onDestroy removes it from there before destroying it.
        binding?.webContainer?.addView(
            webView, FrameLayout.LayoutParams(
                MATCH_PARENT, MATCH_PARENT
            )
        )
        webView?.let {
            it.loadUrl(buildUrl())
        }
    }


    // Status of the last posted result; replayed on resume when it arrived while paused
    private var pendingStatus = -1
    /**
     * Always runs on the main thread. Order id and token become empty strings when there is no
     * order, and the error fields stay null on success. Exceptions from setFragmentResult or
     * navigateUp are logged and reported instead of being rethrown.
     */
    private fun postResult(
        status: Int,
        order: OrderResp? = null,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                parentFragmentManager.setFragmentResult(
                    "5566", bundleOf(
                        "resultStatus" to status,
                        "resultOrderId" to order?.id.orEmpty(),
                        "resultOrderToken" to order?.token.orEmpty(),
                        "resultErrorCode" to errorCode,
                        "resultErrorMessage" to errorMessage,
                    )
                )
                // Recorded before the pause check so that onResume can navigate up for a result
                // that arrived while the screen was paused.
                pendingStatus = status
                if (!isPaused) {
                    findNavController().navigateUp()
                }
            } catch (e: Exception) {
                AnalyticsTracker.logError(e.toString())
                Logger2.d(e.toString())
            }
        }
    }

    fun onPaymentReady() {
        lifecycleScope.launch(Dispatchers.Main) {
            "${args.paymentFlowType.jsFunctionName}(${args.parameters})".let {
                Logger2.d(it)
                webView?.evaluateJavascript(it, null)
                // Keep the loading view up briefly while the page starts the payment
                withContext(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        // The binding may be null if the view was destroyed during the wait.
                        binding?.loadingBinding?.root?.makeGone()
                    }
                }
            }
        }
    }

    fun onPaymentResult(paymentResult: String) {
        Logger2.d("paymentResult received")
        runCatching {
            // Builds the generic type that JsonMapper needs, because BaseResp's type arguments are
            // not available at runtime.
            val type = Types.newParameterizedType(
                BaseResp::class.java,
                OrderTokenResp::class.java,
                Any::class.java
            )
            (JsonMapper.fromJsonType(paymentResult, type) as? BaseResp<OrderTokenResp, Any>)?.let {
                if (it.isSuccess) {
                    // A null order still posts success, but with an empty id and token.
                    postResult(1, it.data?.order, null, null)
                } else {
                    postResult(
                        2, null, it.message.code, it.message.errorMessage
                    )
                }
            }
        }.onFailure {
            Logger2.d(it.toString())

            // A parse failure is reported as status 2 with the UNEXPECTED_ERROR code and its
            // localized message.
            HttpStatus.UNEXPECTED_ERROR.apiErrorModel.let {
                postResult(2, null, it.jxErrorCode, getString(it.messageId))
            }
        }
    }

    /**
     * Compares only the scheme, host and port with buildUrl(), so a path such as /ja-JP/other on
     * the same host also passes; returns false when nothing has loaded yet.
     */
    private fun isPaymentPageLoaded(): Boolean {
        val current = webView?.url?.let { Uri.parse(it) } ?: return false
        val expected = Uri.parse(buildUrl())
        return current.scheme == expected.scheme &&
            current.host == expected.host &&
            current.port == expected.port
    }

    /**
     * The WebView calls these methods on a background thread, so each one switches to the main
     * thread before it reads the WebView's URL.
     */
    inner class PaymentBridge {
        @JavascriptInterface
        fun paymentReady() {
            lifecycleScope.launch(Dispatchers.Main) {
                if (isPaymentPageLoaded()) {
                    onPaymentReady()
                }
            }
        }

        @JavascriptInterface
        fun paymentResult(paymentResult: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (isPaymentPageLoaded()) {
                    onPaymentResult(paymentResult)
                }
            }
        }
    }


    /**
     * Detaches the WebView from the container before destroy(), then stops it and blanks it so the
     * page does no further work. super.onDestroy runs last.
     */
    override fun onDestroy() {
        webView?.let {
            binding?.webContainer?.removeView(it)
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.loadUrl("about:blank")
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
        Logger2.d("onDestroy")
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // -1 means no result is waiting; it is reset after navigating so the navigation happens
        // only once.
        if (pendingStatus != -1) {
            findNavController().navigateUp()
            pendingStatus = -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is added to binding.webContainer, so it can only be built once the view
        // exists.
        setupWebView()
    }

    companion object
}
