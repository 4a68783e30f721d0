/*
 * Shows the page whose URL arrives as a navigation argument in a WebView built in code, with a
 * footer visible until a page finishes loading. After each finished load it passes the token and
 * traveler id as JSON to the page's firstCabinAuth function, but only while the page's scheme,
 * host and port match the starting URL. The WebView is kept in a field so onDestroyView can detach
 * and destroy it.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassSSOParameters
import app.core.UserAgentInfo
import app.databinding.FirstClassWebViewBinding
import app.binding2.makeGone
import app.binding2.makeVisible
import app.core2.JsonMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cale.checkable.WebViewWithContext

class FirstClassServiceWebViewFragment : BaseFragment<FirstClassWebViewBinding>() {

    private val viewModel by navArgs<FirstClassServiceWebViewFragmentArgs>()

    /**
     * Set in setUpWebView and cleared in onDestroyView. The SSO coroutine reads it, so after the
     * view is gone the injection does nothing.
     */
    private var webView: WebViewWithContext? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpWebView()
    }

    override fun onDestroyView() {
        // Removes the WebView from the container before destroying it, then clears the field so
        // later injections find null.
        webView?.let {
            binding?.webContainer?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    private fun setUpWebView() {
        binding?.apply {
            initToolbar(appBar, viewModel.title, leftVisible = true)
            footer.root.makeVisible()
            val webView = WebViewWithContext(requireContext()).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                    ) {
                        // Runs on every finished load, so the footer stays hidden after the first
                        // one.
                        footer.root.makeGone()
                        super.onPageFinished(view, url)
                        // Injects again after every page load, including later navigations inside
                        // the WebView, with the origin check deciding each time.
                        injectSsoScript()
                    }
                }

                webChromeClient = WebChromeClient()

                val settings = settings
                settings.userAgentString = UserAgentInfo.userAgent
                // JavaScript must be on, or the evaluateJavascript call that passes the SSO data
                // would not run.
                settings.javaScriptEnabled = true
                settings.allowContentAccess = true
                settings.domStorageEnabled = true
                settings.loadWithOverviewMode = false
                settings.useWideViewPort = false
                settings.allowFileAccess = true
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.navy))
            }
            this@FirstClassServiceWebViewFragment.webView = webView
            webContainer.addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            // Loading starts only after the view is attached to the container.
            webView.loadUrl(viewModel.url)
        }
    }

    // Hands the SSO parameters as JSON to the loaded page's auth function.
    private fun injectSsoScript() {
        val parameters = FirstClassSSOParameters(viewModel.token, viewModel.travelerId)
        // The JSON object text is placed directly as the function's argument.
        val script = JsonMapper.toJson(parameters, FirstClassSSOParameters::class.java)
        // Runs on the main thread, and the URL is read at run time, not at page-finish time.
        lifecycleScope.launch(Dispatchers.Main) {
            webView?.takeIf { isFormOrigin(it.url) }
                ?.evaluateJavascript("firstCabinAuth($script)", null)
        }
    }

    /**
     * Same scheme and host differing only in letter case, with a different path, give true.
     * Another host, scheme or explicit port gives false. Uri reports -1 as the port for URLs
     * without one, so two such URLs match.
     */
    private fun isFormOrigin(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val expected = Uri.parse(viewModel.url)
        val actual = Uri.parse(url)
        return expected.scheme.equals(actual.scheme, ignoreCase = true) &&
            expected.host.equals(actual.host, ignoreCase = true) &&
            expected.port == actual.port
    }
}
