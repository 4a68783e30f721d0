package app.appupdate

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.ktx.AppUpdateResult

/**
 * The in-app update state the launch and home screens act on. [result] is the Play result it was
 * read from (null when it is unknown), which AppVersionRepository.inAppUpdateStatus judges.
 */
sealed class InAppUpdateStatusInfo(val result: AppUpdateResult?) {

    class Available(private val available: AppUpdateResult.Available) : InAppUpdateStatusInfo(available) {
        val info: AppUpdateInfo get() = available.updateInfo

        /** Starts Play's immediate update flow. */
        fun startUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>) =
            available.startImmediateUpdate(launcher)
    }

    class Downloaded(result: AppUpdateResult.Downloaded) : InAppUpdateStatusInfo(result)

    class InProgress(result: AppUpdateResult.InProgress) : InAppUpdateStatusInfo(result)

    object NotAvailable : InAppUpdateStatusInfo(AppUpdateResult.NotAvailable)

    object Unknown : InAppUpdateStatusInfo(null)

    companion object {
        fun from(result: AppUpdateResult): InAppUpdateStatusInfo = when (result) {
            is AppUpdateResult.Available -> Available(result)
            is AppUpdateResult.Downloaded -> Downloaded(result)
            is AppUpdateResult.InProgress -> InProgress(result)
            is AppUpdateResult.NotAvailable -> NotAvailable
            else -> Unknown
        }
    }
}
