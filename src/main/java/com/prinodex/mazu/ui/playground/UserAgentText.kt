package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Composable: a single piece of text displaying the JX user agent.
internal class UserAgentText(
    private val userAgent: String,
) {

    @Composable
    fun LazyItemScope.renderUserAgent() {
        // The embedded newline puts the agent string on its own line below the label.
        Text("JX User Agent \n$userAgent")
    }

}
