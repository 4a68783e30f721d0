/*
 * Handles a menu click. A title equal to the ComposeDemoScreen or WebViewDemoScreen route sends
 * Navigate with that title. Any other title runs item.action if it is non-null and does nothing
 * otherwise.
 */
package com.prinodex.mazu.ui.playground

import com.prinodex.mazu.ui.common.Screen

internal class TestItemClickCallback(
    private val item: TestFragment.MenuItem,
    private val onEvent: (PlaygroundEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (item.title) {
            Screen.ComposeDemoScreen.route,
            Screen.WebViewDemoScreen.route -> onEvent(PlaygroundEvent.Navigate(item.title))
            else -> item.action?.invoke()
        }
    }
}
