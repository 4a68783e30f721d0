/*
 * An androidx.startup initializer with no dependencies that starts the Lokalise SDK and requests
 * fresh translations, falling back to the bundled default-language strings.
 */
package com.prinodex.mazu.common.initializes

import android.content.Context
import android.os.Build
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseFallbackStrategy
import androidx.startup.Initializer

class LokaliseInitialize : Initializer<Any?> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf();
    }


    override fun create(context: Context): Any {
        initialize(context);
        return Unit
    }

    fun initialize(context: Context) {
      // Skipped under Robolectric, detected by the same fingerprint check as BaseApplication.
      if("robolectric" != Build.FINGERPRINT){
        Lokalise.init(
          context,
          "YOUR_LOKALISE_SDK_TOKEN",
          "YOUR_LOKALISE_PROJECT_ID",
          LokaliseFallbackStrategy.WITH_BUNDLE_DEFAULT_LANGUAGE)
        Lokalise.updateTranslations()
      }
    }
}
