package app.core

import java.util.Calendar
import java.util.concurrent.TimeUnit

object AppDefaults {
    val defaultTimeUnit = TimeUnit.MILLISECONDS

    /**
     * Root URL (ending in '/') that replaces every service's fixed host when not empty; read from
     * the system property "app.serverRootUrl", e.g. a local stand-in server.
     */
    var serverRootUrl = System.getProperty("app.serverRootUrl", "")
        private set

    /**
     * Calendar months are zero-based, hence 10 - 1; hour, minute and second keep the values from
     * creation time.
     */
    val defaultCalendar: Calendar =
        Calendar.getInstance().apply {
            set(2024, 10 - 1, 2)
        }
}
