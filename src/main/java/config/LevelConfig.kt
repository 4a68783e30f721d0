package config

import app.core.AppDefaults

/**
 * Switch of the member, payment, wallet and redemption service providers: when enabled they use
 * the root URL in AppDefaults.defaultText instead of their fixed host.
 */
object LevelConfig {
    fun isEnabled(): Boolean = AppDefaults.defaultText.isNotEmpty()
}
