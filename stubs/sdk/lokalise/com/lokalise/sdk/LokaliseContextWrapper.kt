// Stand-in for the localisation SDK's context wrapper (com.lokalise.sdk.LokaliseContextWrapper),
// which no registry serves: with no over-the-air translations to add, wrap returns the context it
// is given.
package com.lokalise.sdk

import android.content.Context

object LokaliseContextWrapper {
    @JvmStatic
    fun wrap(context: Context): Context = context
}
