/*
 * Shows a WebView inside Compose that loads url only after the cookie store has been reset and
 * seeded. A launched effect first turns on content debugging for debuggable builds. It then clears
 * all cookies, waits for that callback, sets three cookies and flips cookiesReady. That state
 * change reruns AndroidView's update, which clears the cache and loads the page. Page start,
 * progress and finish all report through onProgress, and cookies are flushed when the composable
 * leaves.
 */
package app.cale.checkable

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import logging.Logger2
import org.threeten.bp.LocalDateTime
import app.util.toEpochMillis

@Composable
fun MazuWebView(
    url: String,
    modifier: Modifier = Modifier,
    applySettings: WebSettings.() -> Unit = {},
    onProgress: (Int) -> Unit = {},
) {
    val debuggable = (LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    var cookiesReady by remember { mutableStateOf(false) }
    // Keyed on Unit, so this runs once per entry into composition and not on recomposition.
    LaunchedEffect(key1 = Unit) {
        WebView.setWebContentsDebuggingEnabled(debuggable)
        with(CookieManager.getInstance()) {
            // Starts from an empty cookie store; the callback logs the result and the cookies below are set after it.
            suspendCoroutine<Unit> { cont ->
                removeAllCookies { removed ->
                    logCookieRemoval(removed)
                    cont.resume(Unit)
                }
            }

            val login = "<MEMBER_TOKEN>"
            setCookie("https://www.airline.example", "enableCookie=false;")
            setCookie("https://www.airline.example", "memberToken=${login};")
            val currentTime = LocalDateTime.now()
            // The local clock at this moment is sent as epoch milliseconds.
            setCookie("https://www.airline.example", "enterTime=${currentTime.toEpochMillis()}")
        }
        // update reads this state, so Compose reruns update once it turns true.
        cookiesReady = true
    }


    DisposableEffect(key1 = Unit) {
        onDispose { CookieManager.getInstance().flush() }
    }

    AndroidView(factory = { context ->
        val webView = WebViewWithContext(context).apply {
            // Caller settings are applied once, when the view is created.
            settings.applySettings()

            val client = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    onProgress(100)
                    super.onPageFinished(view, url)
                    Logger2.i("page finished url $url")
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // onProgress gets 0 at start and 100 at finish, bracketing the values that
                    // onProgressChanged reports in between.
                    onProgress(0)
                    super.onPageStarted(view, url, favicon)
                    Logger2.i("page start url:$url")
                }
            }

            webViewClient = client

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    onProgress(newProgress)
                    super.onProgressChanged(view, newProgress)
                }
            }
        }
        webView
    }, update = { webView ->
        if (cookiesReady) {
            // Passing true also deletes disk-cached files, so the page is fetched fresh.
            webView.clearCache(true)
            webView.loadUrl(url)
        }
    })
}

private fun logCookieRemoval(removed: Boolean?) {
    Logger2.i("is cookie removed? $removed")
}
