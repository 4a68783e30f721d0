/*
 * Rebuilds the web view screen's four string arguments from a Bundle. fromBundle checks each key
 * and fails fast on the first one that is absent.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of firstClassServiceWebViewFragment in nav_ancillary. */
data class FirstClassServiceWebViewFragmentArgs(
    val url: String,
    val title: String,
    val token: String,
    val travelerId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstClassServiceWebViewFragmentArgs {
            bundle.classLoader = FirstClassServiceWebViewFragmentArgs::class.java.classLoader
            // A key that is missing and a key that holds null both throw, with the key named in
            // the message; an empty string is accepted.
            fun required(key: String): String = bundle.getString(key)
                ?: throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            return FirstClassServiceWebViewFragmentArgs(
                url = required("url"),
                title = required("title"),
                token = required("token"),
                travelerId = required("travelerId"),
            )
        }
    }
}
