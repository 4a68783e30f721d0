/*
 * A plain WebView subclass built from a Context, adding no behavior.
 */
package app.cale.checkable

import android.content.Context
import android.webkit.WebView

class WebViewWithContext(context: Context) : WebView(context)
