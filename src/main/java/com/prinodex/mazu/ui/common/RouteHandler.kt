package com.prinodex.mazu.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.tracking.AnalyticsTracker

/**
 * Logs [route] as the screen shown, once per entry into composition, and hands it to [onRoute]
 * for the screen's own tracking events.
 */
@Composable
fun RouteHandler(route: String, onRoute: (String) -> Unit) {
    LaunchedEffect(route) {
        AnalyticsTracker.logNavigate(route)
        onRoute(route)
    }
}
