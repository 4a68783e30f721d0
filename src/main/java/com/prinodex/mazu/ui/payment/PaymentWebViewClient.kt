/*
 * Plain WebViewClient subclass with no overrides, installed on the payment WebView.
 */
package com.prinodex.mazu.ui.payment

import android.webkit.WebViewClient

class PaymentWebViewClient : WebViewClient()
