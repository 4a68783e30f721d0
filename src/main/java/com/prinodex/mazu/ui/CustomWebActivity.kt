/*
 * Shows one URL in a WebView under a custom toolbar and is opened through the companion start
 * method. start packs the title, back-button flag, URL and optional headers into one CustomWebData
 * extra. onCreate reads that extra back using the call that fits the API level and passes its
 * fields to setupWebView, which sets up the toolbar and WebView and then starts the load. The
 * inner CustomWebViewClient hides the progress indicator when a page finishes or an HTTP error
 * arrives. After the first finished page it clears history once, so that page becomes the lowest
 * step for back navigation.
 */
package com.prinodex.mazu.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.CustomWebData
import app.databinding.ActivityCustomWebBinding
import logging.Logger2
import app.util.isTrue
import app.binding2.makeGone
import app.binding2.makeVisible

class CustomWebActivity : BaseActivity(R.layout.activity_custom_web) {

    companion object {
        /**
         * url is the only required argument, and it comes after defaulted parameters, so callers
         * who skip title or showBackButton must pass it by name.
         */
        fun start(
            context: Context,
            title: String? = null,
            showBackButton: Boolean = false,
            url: String,
            header: HashMap<String, String>? = null
        ) {
            val intent = Intent(context, CustomWebActivity::class.java)
            // The key "bundleParams" must match the key read in onCreate, where the extra is read
            // back as a Parcelable CustomWebData.
            intent.putExtra(
                "bundleParams",
                CustomWebData(
                    header = header,
                    url = url,
                    title = title,
                    showBackButton = showBackButton
                )
            )

            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before setupWebView runs, so the click handlers and WebViewClient
     * callbacks only ever see it initialised.
     */
    private lateinit var binding: ActivityCustomWebBinding

    private fun setupWebView(
        title: String?,
        showBackButton: Boolean,
        url: String?,
        header: Map<String, String>?
    ) {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar.toolbar)
        // A null title leaves the toolbar text empty instead of showing "null".
        toolbar.titleText.text = title ?: ""
        // The back icon is only shown and wired when requested; otherwise it keeps whatever
        // visibility the layout gives it.
        if (showBackButton) {
            toolbar.imgLeft.makeVisible()
            toolbar.imgLeft.setOnClickListener(::onBackClicked)
        }
        // The close icon is shown and wired whatever showBackButton is.
        toolbar.imgRight.makeVisible()
        toolbar.imgRight.setOnClickListener(::onCloseClicked)
        // The client is installed before loadUrl so the first page's start, finish and error
        // callbacks reach it.
        binding.webView.webViewClient = CustomWebViewClient()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            loadWithOverviewMode = false
            useWideViewPort = false
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }

        // A null URL falls back to the empty string, and null headers become an empty map.
        binding.webView.loadUrl(url ?: "", header?.toMap() ?: emptyMap())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the typed getParcelableExtra is used. Older versions use the deprecated
        // untyped call with a safe cast, so an extra of the wrong type gives null.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("bundleParams", CustomWebData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("bundleParams") as? CustomWebData
        }
        // If the extra is missing, every field passed here is null and the URL falls back to empty
        // in setupWebView.
        setupWebView(data?.title, data?.showBackButton.isTrue, data?.url, data?.header)
    }

    /**
     * Back first steps through WebView history and closes the activity only when there is nothing
     * left to go back to.
     */
    private fun onBackClicked(view: View) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    inner class CustomWebViewClient : WebViewClient() {

        /**
         * Makes clearHistory run after the first finished page only, not after every later
         * navigation.
         */
        private var initialHistoryCleared = false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger2.log(url)
            binding.progressIndicator.makeGone()
            // Drops any entries loaded before the first page finished, such as earlier hops, so
            // onBackClicked finishes the activity from that page.
            if (!initialHistoryCleared && view != null) {
                view.clearHistory()
                initialHistoryCleared = true
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger2.log(url)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            Logger2.log(request?.url)
            Logger2.log(request?.method)
            Logger2.log(request?.requestHeaders)
            // Also hides the indicator on HTTP errors, which WebView reports for each failing
            // request, including subresources.
            binding.progressIndicator.makeGone()
            super.onReceivedHttpError(view, request, errorResponse)
        }

    }
}
