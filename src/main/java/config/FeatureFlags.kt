package config

/**
 * The build's feature switches. Debug aids (mock data, auto fill) are off in this build.
 */
object FeatureFlags {
    const val isDebug: Boolean = false

    /** The general feature switch for the newer member and trip flows. */
    const val isEnabled: Boolean = true

    const val pushNotifications: Boolean = true

    /**
     * The booking login's switch (ObtenixLoginFragment): on, a booking's login or guest goes on to
     * the manager passenger screen, as isManagerBookingPaxInfoEnabled; off, to the booking's own.
     */
    fun isEnabled(): Boolean = isManagerBookingPaxInfoEnabled()

    fun isMock(): Boolean = false

    fun isMockEnabled(): Boolean = false

    fun isAutoFillEnabled(): Boolean = false

    /** Off: the More menu offers the live chat with an agent, not the chat bot's page. */
    fun isChatBotEnabled(): Boolean = false

    fun isIndonesiaEnabled(): Boolean = true

    /**
     * Off: a booking's passengers go to its own passenger screen (PassengerInfoFragment), which
     * takes the booking's data; the manager screen (nav_pax_info's AwardPaxInfoFragment) takes an
     * award's cart and has none to show for a booking.
     */
    fun isManagerBookingPaxInfoEnabled(): Boolean = false

    fun isPushRegistrationEnabled(): Boolean = pushNotifications
}
