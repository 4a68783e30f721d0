package events

import app.core.AppSettings
import java.util.Locale

/**
 * How a trip-extras card payment is checked. Cards paid in the home market take the in-app
 * authorisation; elsewhere the 3-D Secure web page checks the card unless the Cardinal SDK does it
 * in the app (the remote-config flag AppSettings.isCardinalMobileSdkEnabled).
 */
object PaymentConfig {
    fun domesticCountryCode(): String = Locale.TAIWAN.country

    fun isThreeDsEnabled(): Boolean = !AppSettings.isCardinalMobileSdkEnabled
}
