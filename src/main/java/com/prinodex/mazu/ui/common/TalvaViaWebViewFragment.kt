/*
 * Loads a web page in a WebView by POSTing a form body that holds the UI language, the session
 * access token wrapped in JSON, and a page selector. The token comes from an activity-scoped
 * session view model. Setup runs from onViewCreated. The WebViewClient hides the progress
 * indicator when a page finishes or an HTTP error arrives.
 */
package com.prinodex.mazu.ui.common

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.ProgressWebViewBaseBinding
import app.binding2.hide
import logging.logE
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.core2.LocaleManager
import java.net.URLEncoder

class TalvaViaWebViewFragment : BaseFragment<ProgressWebViewBaseBinding>() {

    private val viewModel: ObtenixSessionViewModel by activityViewModel()

    /**
     * Only a "zh" language maps to zh-TW; every other locale falls back to en-US.
     */
    private fun getLocaleTag(): String = if (LocaleManager.getCurrentLocale().language == "zh") "zh-TW" else "en-US"

    private fun buildQueryString(): String {
        val params = arrayListOf<String>()
        
        val localeTag = getLocaleTag()
        params.add("language=$localeTag")
        
        // URLEncoder percent-encodes the whole JSON text so its braces, quotes and colons can't
        // clash with the body's & and = separators; {"accessToken":"x"} becomes
        // %7B%22accessToken%22%3A%22x%22%7D.
        val authJson = JSONObject().apply {
            put("accessToken", viewModel.getAccessToken())
        }.toString()
        val authParam = "memberToken=${URLEncoder.encode(authJson, "UTF-8")}"
        params.add(authParam)
        
        params.add("dfwbPage=orderlist")

        // Gives a body such as language=en-US&memberToken=...&dfwbPage=orderlist.
        return params.joinToString("&")
    }

    private fun setupWebView() {
        // Does nothing if the view binding is already gone.
        val vb = binding ?: return
        initToolbar(vb.appBar, titleResId = R.string.lb_be_shopping_web_view_title, leftVisible = true)
        vb.webView.webViewClient = ShoppingWebViewClient()
        with(vb.webView.settings) {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            loadWithOverviewMode = false
            useWideViewPort = false
            allowFileAccess = true
        }
        // postUrl takes the form body as raw bytes, so the joined string is encoded as UTF-8.
        val postData = buildQueryString().toByteArray(Charsets.UTF_8)
        vb.webView.postUrl("https://shop.example/dfwb_redirect", postData)
    }

    inner class ShoppingWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding?.loadingProgressIndicator?.hide()
            // Clearing history after every finished page leaves the WebView with no back stack of
            // earlier pages.
            view?.clearHistory()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            url.logE()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
            binding?.loadingProgressIndicator?.hide()
            super.onReceivedHttpError(view, request, response)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }
}
