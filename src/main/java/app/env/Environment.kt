package app.env

import app.core.AppDefaults

/**
 * The environment the Retrofit factories build their services for.
 */
object Environment {
    object Mode {
        /**
         * True when a root URL is configured in AppDefaults.serverRootUrl: every service then uses
         * that one root instead of its fixed host.
         */
        val isLive: Boolean
            get() = AppDefaults.serverRootUrl.isNotEmpty()
    }
}
