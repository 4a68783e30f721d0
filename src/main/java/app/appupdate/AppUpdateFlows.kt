package app.appupdate

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Play's update results as they come: the current state first, then install progress.
 */
fun AppUpdateManager.updateResultFlow(): Flow<AppUpdateResult> = requestUpdateFlow()

/**
 * The same results read as [InAppUpdateStatusInfo].
 */
fun AppUpdateManager.updateStatusFlow(): Flow<InAppUpdateStatusInfo> =
    updateResultFlow().map { InAppUpdateStatusInfo.from(it) }
