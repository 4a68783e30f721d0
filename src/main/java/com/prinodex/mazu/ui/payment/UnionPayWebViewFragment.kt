/*
 * Shows a payment page in a WebView built in code and turns the page's final redirect into a
 * fragment result for the parent fragment manager. onViewCreated calls setupWebView, which builds
 * the WebView, adds it to the container and loads the URL from the navigation arguments. After
 * each page load, the client checks for a redirect to a fixed address and passes its "result"
 * query value to deliverResult. deliverResult posts the result and then pops the back stack, or
 * leaves the pop to onResume while the fragment is paused. onDestroy tears the WebView down.
 */
package com.prinodex.mazu.ui.payment

import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import app.databinding.ContainerBindingBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import payment.UnionPayViewModel
import app.tracking.AnalyticsTracker
import app.core.UserAgentInfo
import app.cale.checkable.WebViewWithContext
import java.util.Locale

class UnionPayWebViewFragment : BaseFragment<ContainerBindingBase>() {

    companion object

    // Navigation arguments of this destination; holds the payment page URL
    val viewModel: UnionPayViewModel by navArgs()
    /**
     * Kept so onDestroy can tear the WebView down; it stays null until setupWebView runs with a
     * binding present.
     */
    private var webView: WebViewWithContext? = null
    /**
     * Set in onPause and cleared in onResume; deliverResult reads it to decide whether to pop now
     * or later.
     */
    private var paused = false
    /**
     * -1 means no result is waiting; any other value, set by deliverResult, tells onResume to pop
     * the back stack.
     */
    private var pendingResultStatus: Int = -1

    private fun setupWebView() {
        // With a null binding nothing is built and no page loads.
        binding?.run {
            initToolbar(
                appbarBinding = appBar,
                titleResId = R.string.lb_payment_title,
                leftVisible = true
            )

            webView = WebViewWithContext(requireContext()).apply {

                webViewClient = object : WebViewClient() {
                    // Runs for every finished load, including intermediate pages; only a URL
                    // starting with the fixed address, compared without regard to case, is acted
                    // on.
                    override fun onPageFinished(view: WebView, url: String?) {
                        Logger2.dump(url)
                        url?.apply {
                            // The payment page redirects to this address with the outcome in the query
                            if (url.lowercase(Locale.ENGLISH).startsWith(
                                    prefix = "https://jx/Payment".lowercase(Locale.ENGLISH)
                                )
                            ) {
                                val sanitizer = UrlQuerySanitizer(url)
                                // cancel, failure, pending and error all give status 2 with no
                                // body, and success gives status 1 with a body read from the
                                // query. Any other value, or no "result" parameter, delivers
                                // nothing and the screen stays open. For example,
                                // "...?result=pending" delivers status 2.
                                when (sanitizer.getValue("result")) {
                                    "cancel" -> {deliverResult(
                                        status = 2,
                                        body = null
                                    )}
                                    "failure" -> {deliverResult(
                                        status = 2,
                                        body = null
                                    )}
                                    "pending" -> {deliverResult(
                                        status = 2,
                                        body = null
                                    )}
                                    "error" -> {
                                        deliverResult(
                                        status = 2,
                                        body = null
                                    ) }
                                    "success" -> {
                                        deliverResult(
                                            status = 1,
                                            body = UnionPayConfirmRequestBody.fromUrlQuery(sanitizer)
                                        )
                                    }
                                }
                            }
                        }
                        super.onPageFinished(view, url)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        Logger2.log("shouldOverrideUrlLoading")
                        // Only logs; returning the base result leaves every navigation to the
                        // WebView.
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                }

                webChromeClient = WebChromeClient()

                settings.run {
                    userAgentString = UserAgentInfo.userAgent
                    javaScriptEnabled = true
                    allowContentAccess = true
                    domStorageEnabled = true
                    loadWithOverviewMode = false
                    useWideViewPort = false
                    allowFileAccess = true
                }
            }

            // The -1 values make the WebView fill the container in both directions.
            flContainer.addView(webView, FrameLayout.LayoutParams(-1, -1))
            webView?.loadUrl(viewModel.url)
        }
    }

    private fun deliverResult(status: Int, body: UnionPayConfirmRequestBody?) {
        Logger2.log("onValidateResult")
        Logger2.dump(status)
        Logger2.dump(body)
        // Runs on the main thread within the fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The result is posted before navigating so the listener receives it even if the
                // pop is deferred; the request key and bundle keys must match the listener's.
                parentFragmentManager.setFragmentResult("8861",
                    bundleOf("resultStatus" to status, "resultConfirmRequestBody" to body))
                // Recorded so that, if the fragment is paused, onResume can finish the navigation.
                pendingResultStatus = status
                if (!paused)
                    findNavController().popBackStack()
            } catch (e: Exception) {
                AnalyticsTracker.logError(e.toString())
                Logger2.log(e.toString())
            }
        }
    }

    override fun onDestroy() {
        // The view is detached and loading stopped before the page is blanked; destroy comes last
        // because a destroyed WebView must not be used again.
        webView?.let { mWebView ->
            binding?.flContainer?.removeView(mWebView)
            mWebView.stopLoading()
            mWebView.settings.javaScriptEnabled = false
            mWebView.clearHistory()
            mWebView.loadUrl("about:blank")
            mWebView.removeAllViews()
            mWebView.destroy()
        }
        super.onDestroy()
        Logger2.log("onDestroy")
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        if (pendingResultStatus != -1) {
            findNavController().popBackStack()
            // Reset after popping so a later resume does not pop a second time.
            pendingResultStatus = -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new WebView is built each time the view is created.
        setupWebView()
    }

}
