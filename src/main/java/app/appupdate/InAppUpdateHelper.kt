package app.appupdate

import app.core.AppSettings

object InAppUpdateHelper {
    /** In-app updates are offered only while the remote config's "inAppUpdateEnable" is on. */
    fun canUpdateInApp(): Boolean = AppSettings.isInAppUpdateEnabled
}
