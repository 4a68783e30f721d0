/*
 * Fixed set of navigation destinations, each holding a route string for navigation and a toString
 * that gives a shorter label distinct from that route.
 */
package com.prinodex.mazu.ui.common

sealed class Screen(val route: String) {

    data object HomeScreen : Screen("testHomeScreen") {
        override fun toString(): String {
            return "Home"
        }
    }

    data object ComposeDemoScreen : Screen("composeDemoScreen") {
        override fun toString(): String {
            return "ComposeDemo"
        }
    }

    data object WebViewDemoScreen : Screen("webViewDemo") {
        override fun toString(): String {
            return "WebViewDemo"
        }
    }

}
