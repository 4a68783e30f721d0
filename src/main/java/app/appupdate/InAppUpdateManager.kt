package app.appupdate

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The Play in-app update manager the app's Koin graph provides (AppUpdateManagerFactory.create).
 */
typealias InAppUpdateManager = AppUpdateManager

/**
 * Play's update results as they come: the current state first, then install progress.
 */
fun InAppUpdateManager.updateResultFlow(): Flow<AppUpdateResult> = requestUpdateFlow()

/**
 * The same results read as [InAppUpdateStatusInfo].
 */
fun InAppUpdateManager.updateStatusFlow(): Flow<InAppUpdateStatusInfo> =
    updateResultFlow().map { InAppUpdateStatusInfo.from(it) }
