package com.minevel.aideal.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.minevel.aideal.R
import com.minevel.aideal.ext.dpToPx
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

// A rounded web view that displays the html content of the offer
@SuppressLint("ViewConstructor")
class Modal(
    context: Context,
    private val couponCode: String,
    private val listener: Listener
) : WebView(context) {

    interface Listener {
        fun onClose()
        fun onCopyCode()
        fun onPageFinished()
        fun sendCampaignEvent(eventName: String)
    }

    /**
     * Long clicks are enabled but consumed by a listener that returns true, so the page's default
     * long-press handling never happens.
     */
    init {
        isLongClickable = true

        configureWebView()

        // Consume long clicks so nothing happens on them
        setOnLongClickListener { true }

        setBackgroundResource(R.drawable.bg_modal)
        // Clips the web content to the outline of the rounded background drawable.
        clipToOutline = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        // Exposes this object's @JavascriptInterface methods to page scripts under the name
        // AiDeal.
        addJavascriptInterface(this, JAVASCRIPT_INTERFACE_NAME)

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true // Enable JavaScript in the WebView

        webChromeClient = WebChromeClient()

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Inject the campaign controller script into the page
                val inputStream = context.assets.open(JAVASCRIPT_FILE_NAME)
                // The controller script is injected before the coupon call because that call
                // relies on window.AiDeal.injectCouponCode.
                view.loadUrl("javascript:${inputStream.inputStreamToString()}")

                // Inject the coupon code into the page if it is not empty
                if (couponCode.isNotEmpty()) {
                    view.loadUrl("javascript: window.AiDeal.injectCouponCode('${couponCode.escapeSingleQuotes()}')")
                }

                // Assumes the modal was added with RelativeLayout params, as
                // CampaignLayout.addModal does. Any other parent params throw ClassCastException.
                val layoutParams = this@Modal.layoutParams as RelativeLayout.LayoutParams

                // Initial with default width
                layoutParams.width = dpToPx(280)

                // Adjust the width to the offset width of the web page
                view.evaluateJavascript("window.AiDeal.getOffsetWidth()") {
                    // The callback receives a JSON-encoded result, which is "null" when the page
                    // returns nothing. For example, "320" becomes dpToPx(320). A non-integer
                    // string would throw in toInt.
                    if (!it.isNullOrEmpty() && it != "null")
                        layoutParams.width = dpToPx(it.toInt())
                }

                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Inject the onload listener script into the page
                val inputStream = context.assets.open(LISTENER_FILE_NAME)
                view.loadUrl("javascript:${inputStream.inputStreamToString()}")
            }
        }
    }

    // Escape backslashes and single quotes since the string is wrapped in single quotes in JavaScript
    private fun String.escapeSingleQuotes() = Regex("'").replace(replace("\\", "\\\\"), "\\\\'")

    private fun InputStream.inputStreamToString() =
        BufferedReader(InputStreamReader(this, Charsets.UTF_8)).use { it.readText() }

    // Dismiss the modal
    @SuppressLint("RequiresFeature")
    @JavascriptInterface
    fun close() {
        // Bridge methods are called off the main thread, so each one posts to the main looper
        // before touching views.
        Handler(context.mainLooper).post {
            listener.onClose()
        }
    }

    // Copy the coupon code to the clipboard
    @SuppressLint("RequiresFeature")
    @JavascriptInterface
    fun copyCode() {
        Handler(context.mainLooper).post {
            listener.onCopyCode()
        }
    }

    // The web page is loaded successfully
    @SuppressLint("RequiresFeature")
    @JavascriptInterface
    fun onPageLoaded() {
        Handler(context.mainLooper).post {
            listener.onPageFinished()
        }
    }

    // Forward a campaign event from the page to the listener
    @SuppressLint("RequiresFeature")
    @JavascriptInterface
    fun sendCampaignEvent(eventName: String) {
        Handler(context.mainLooper).post {
            listener.sendCampaignEvent(eventName)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Do not animate if the visibility is unchanged
        if (this.visibility == visibility) return
        if (visibility == View.VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.modal_show))
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.modal_hide))
        }
        super.setVisibility(visibility)
    }

    companion object {
        private const val JAVASCRIPT_FILE_NAME = "campaign-controller.js"
        private const val JAVASCRIPT_INTERFACE_NAME = "AiDeal"
        private const val LISTENER_FILE_NAME = "onload-listener.js"
    }
}
