/*
 * Shows a web payment page in a WebView built at runtime and turns its JavaScript callbacks into a
 * fragment result for the parent. The page calls paymentReady on the "Payment" bridge, which runs
 * the flow's script. It then calls paymentResult, which is parsed into code 1 for success or 2 for
 * failure. Bridge calls take effect only while the loaded URL matches the payment page's scheme
 * and host. A success closes the screen unless the fragment is paused, and the last code is posted
 * again on resume.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import app.tracking.AnalyticsTracker
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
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
import app.core2.JsonMapper
import app.core2.LocaleManager
import app.databinding.MileagePurchaseTransferPaymentBinding
import app.binding2.makeGone
import app.binding2.makeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.core.UserAgentInfo
import viewmodel.PaymentWebViewFragmentArgs
import app.cale.checkable.WebViewWithContext

class PaymentWebViewFragment : BaseFragment<MileagePurchaseTransferPaymentBinding>() {
    /**
     * Navigation arguments: paymentFlowType and parameter form the script that runs once the page
     * is ready.
     */
    private val viewModel by navArgs<PaymentWebViewFragmentArgs>()
    private var webView: WebViewWithContext? = null
    /**
     * True between onPause and onResume; while set, a success is posted but the screen is not
     * popped.
     */
    private var paused: Boolean = false

    // Last result code sent; it is sent again with empty content on resume.
    private var pendingResultCode: Int = -1

    /**
     * The language picks the locale segment, e.g. "ja" gives "ja-JP"; any language other than "zh"
     * or "ja" falls back to "en-TW".
     */
    private fun buildPaymentUrl(): String {
        val base = "https://www.airline.example/"
        val locale = when (LocaleManager.currentLocale.language) {
            "zh" -> "zh-TW"
            "ja" -> "ja-JP"
            else -> "en-TW"
        }
        val path = "/obtenix/my-obtenix/mileage/purchase/payment?layout=hidden"
        return "$base$locale$path"
    }

    /**
     * Only scheme and host are compared, so any path on that host passes; a null URL or one with
     * no host fails.
     */
    private fun isPaymentOrigin(url: String?): Boolean {
        val uri = url?.let { Uri.parse(it) } ?: return false
        val base = Uri.parse(buildPaymentUrl())
        return uri.scheme == base.scheme && uri.host != null && uri.host == base.host
    }

    private fun setupWebView() {
        binding?.let { viewBinding ->
            viewBinding.includeFooter.root.makeVisible()
            initToolbar(viewBinding.includeHeader, titleResId = R.string.lb_payment_title, leftVisible = true)
            // The view is kept in webView so onDestroyView can tear it down, and it is added with
            // match-parent size (-1) in both directions.
            WebViewWithContext(requireContext()).also { view ->
                view.webViewClient = object : WebViewClient() {}
                view.webChromeClient = WebChromeClient()
                view.addJavascriptInterface(PaymentBridge(), "Payment")
                with(view.settings) {
                    userAgentString = UserAgentInfo.userAgent
                    javaScriptEnabled = true
                    allowContentAccess = true
                    domStorageEnabled = true
                    loadWithOverviewMode = false
                    useWideViewPort = false
                    allowFileAccess = true
                }
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.navy))
                webView = view
                viewBinding.container.addView(view, FrameLayout.LayoutParams(-1, -1))
                // The footer shown above stays visible until evaluatePaymentScript hides it.
                webView?.loadUrl(buildPaymentUrl())
            }
        }
    }

    /**
     * Builds a call of the form fn(arg) from the flow's function name and parameter, runs it
     * without reading a return value, then hides the footer about one second later.
     */
    private fun evaluatePaymentScript() {
        lifecycleScope.launch(Dispatchers.Main) {
            "${viewModel.paymentFlowType.jsFunctionName}(${viewModel.parameter})".also { script ->
                Logger2.log(script)
                webView?.evaluateJavascript(script, null)
                withContext(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        binding?.includeFooter?.root?.makeGone()
                    }
                }
            }
        }
    }

    /**
     * The JSON is read as a BaseResp with untyped arguments. A null parse sends nothing, and a
     * parse error is only logged.
     */
    private fun onPaymentResult(result: String) {
        runCatching {
            Logger2.log(result)
            val classType = Types.newParameterizedType(
                BaseResp::class.java,
                Any::class.java,
                Any::class.java
            )
            (JsonMapper.fromJsonType(
                result,
                classType,
            ) as BaseResp<*, *>?)?.also { baseResp ->
                val resultCode = if (baseResp.isSuccess) {
                    1
                } else {
                    2
                }
                sendResult(resultCode, result)
            }
        }.getOrElse {
            Logger2.log(it.toString())
        }
    }

    private fun sendResult(resultCode: Int, resultContent: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // resultContent carries the raw JSON, or an empty string when the result is posted
                // again from onResume.
                parentFragmentManager.setFragmentResult(
                    "requestMileagePayment",
                    bundleOf(
                        "resultCode" to resultCode,
                        "resultContent" to resultContent
                    )
                )
                // Recorded so onResume can post the code again after a pause.
                pendingResultCode = resultCode
                // A failure (2) leaves the page open, and no pop happens while paused.
                if (!paused && resultCode == 1) {
                    findNavController().popBackStack()
                }
            } catch (ex: Exception) {
                AnalyticsTracker.logError(ex.toString())
                Logger2.log(ex.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    override fun onDestroyView() {
        // The WebView is removed from the container first, then stopped, stripped of JavaScript
        // and history, and pointed at about:blank before destroy.
        webView?.let { view ->
            binding?.container?.removeView(view)
            view.stopLoading()
            view.settings.javaScriptEnabled = false
            view.clearHistory()
            view.loadUrl("about:blank")
            view.removeAllViews()
            view.destroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    inner class PaymentBridge {
        /**
         * JavaScript interface methods are invoked off the main thread, so each callback switches
         * to Main before it reads webView.url.
         */
        @JavascriptInterface
        fun paymentReady() {
            lifecycleScope.launch(Dispatchers.Main) {
                if (isPaymentOrigin(webView?.url)) {
                    evaluatePaymentScript()
                }
            }
        }

        @JavascriptInterface
        fun paymentResult(result: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (isPaymentOrigin(webView?.url)) {
                    onPaymentResult(result)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // -1 means nothing is pending. A stored code is posted again with empty content, and a
        // success now pops the screen because paused is false.
        if (pendingResultCode != -1) {
            sendResult(pendingResultCode, "")
            pendingResultCode = -1
        }
    }

    companion object
}
