/*
 * Holds a navigation destination body that shows an app bar above a web view. The web view opens
 * the member account page with its WebView settings set through applySettings.
 */
package app.playground

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.common.MazuAppBar
import app.cale.checkable.MazuWebView

object TestFragmentComposables {
    /**
     * Both parameters are ignored, so the content is the same for any transition scope or back
     * stack entry.
     */
    val lambda1 = @Composable { _: AnimatedVisibilityScope, _: NavBackStackEntry ->
        Column {
            MazuAppBar()
            // These settings are applied through applySettings before the page loads.
            MazuWebView(
                url = "https://www.airline.example/zh-TW/member/account-overview",
                applySettings = {
                    run {
                        javaScriptEnabled = true // 啟用 JS
                        domStorageEnabled = true
                        allowContentAccess = true // 允許內容訪問
                        domStorageEnabled = true // 啟用 DOM 儲存
                        // With both false, the page lays out at the WebView's own width instead of
                        // a wide viewport zoomed out to fit.
                        loadWithOverviewMode = false
                        useWideViewPort = false
                        allowFileAccess = true // 允許檔案存取
                    }
                })
        }
    }
}
