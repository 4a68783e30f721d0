package config

/**
 * The build's feature switches. Debug aids (mock data, auto fill) are off in this build.
 */
object FeatureFlags {
    const val isDebug: Boolean = false

    /** The general feature switch for the newer member and trip flows. */
    const val isEnabled: Boolean = true

    const val pushNotifications: Boolean = true

    fun isEnabled(): Boolean = isEnabled

    fun isMock(): Boolean = false

    fun isMockEnabled(): Boolean = false

    fun isAutoFillEnabled(): Boolean = false

    /** Off: the More menu offers the live chat with an agent, not the chat bot's page. */
    fun isChatBotEnabled(): Boolean = false

    fun isIndonesiaEnabled(): Boolean = true

    fun isManagerBookingPaxInfoEnabled(): Boolean = true

    fun isPushRegistrationEnabled(): Boolean = pushNotifications
}
