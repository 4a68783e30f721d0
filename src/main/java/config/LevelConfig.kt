package config

import app.core.AppDefaults

/**
 * Switch of the member, payment, wallet and redemption service providers: when enabled they use
 * the root URL in AppDefaults.serverRootUrl instead of their fixed host.
 */
object LevelConfig {
    fun isEnabled(): Boolean = AppDefaults.serverRootUrl.isNotEmpty()
}
