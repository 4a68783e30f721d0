/*
 * Decides whether the app needs an update and fetches version data from the server.
 * checkAppVersion compares the installed version with the force-update and current server versions
 * from AppVersionResp. checkAppVersionStatus maps that result onto one of three callbacks and
 * consults AppSettings, so a declined recommendation is shown again only after the server version
 * changes. The two flows run their service calls on the IO dispatcher.
 */
package com.prinodex.mazu.data.repository

import com.google.android.play.core.ktx.AppUpdateResult
import com.prinodex.mazu.api.AppServices
import com.google.android.play.core.install.model.UpdateAvailability
import com.prinodex.mazu.core.model.launch.UpdateStatus
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.app.AppVersionResp

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import logging.Logger

import app.core.AppSettings

import app.tracking.AnalyticsTracker

class AppVersionRepository(
    private val services: AppServices
) {
    /**
     * Holds the server version from the last checkAppVersionStatus call and stays empty until that
     * call.
     */
    var respServerVersion = ""

    fun checkAppVersionStatus(
        currentVersion: String,
        data: AppVersionResp,
        goNextPageEvent: () -> Unit = {},
        recommendUpdate: () -> Unit = {},
        forceUpdate: () -> Unit = {},
    ) {
        val respForceUpdateVersion = data.latestForceUpdateVersion
        respServerVersion = data.currentVersion
        when (checkAppVersion(currentVersion, respForceUpdateVersion, respServerVersion)) {
            UpdateStatus.NONE -> {
                goNextPageEvent()
            }

            UpdateStatus.RECOMMEND -> {
                // A new server version resets the "update later" choice
                if (respServerVersion != AppSettings.laterUpdateServerVersion) {
                    AppSettings.laterUpdateServerVersion = respServerVersion
                    AppSettings.isLaterUpdate = false
                    recommendUpdate()
                } else {
                    if (AppSettings.isLaterUpdate) {
                        goNextPageEvent()
                    } else {
                        recommendUpdate()
                    }
                }
            }

            UpdateStatus.FORCE -> {
                forceUpdate()
            }
        }
    }

    /**
     * Tells whether an in-app update is available or already underway; a null result or any other
     * result type yields null.
     */
    fun inAppUpdateStatus(result: AppUpdateResult?) = when(result) {
        is AppUpdateResult.NotAvailable -> {
            false
        }
        is AppUpdateResult.Available -> {
            result.updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        }
        is AppUpdateResult.Downloaded -> {
            true
        }
        is AppUpdateResult.InProgress -> {
            true
        }
        else -> {
            null
        }
    }

    fun checkAppVersion(
        currentVersion: String,
        latestForceUpdateVersion: String,
        serverVersion: String
    ): UpdateStatus {
        // The force check comes first, so with current 2.0, force 2.1 and server 2.3 the result is
        // FORCE rather than RECOMMEND.
        return if (compare(currentVersion, latestForceUpdateVersion)) {
            UpdateStatus.FORCE
        } else if (compare(currentVersion, serverVersion)) {
            UpdateStatus.RECOMMEND
        } else {
            UpdateStatus.NONE
        }
    }

    // Returns true when v1 is a lower version than v2
    private fun compare(v1: String, v2: String): Boolean {
        return try {
            val v1Parts: List<String> = v1.split(".")
            val v2Parts: List<String> = v2.split(".")
            val maxLength = v1Parts.size.coerceAtLeast(v2Parts.size)
            // Parts are compared as integers and a missing part counts as 0. For 1.2 against 1.10,
            // index 1 compares 2 with 10 and returns true. For 1.2 against 1.2.0, the loop reaches
            // index maxLength, where both parts are 0, and returns false.
            for (i in 0..maxLength) {
                val v1Part = if (i < v1Parts.size) v1Parts[i].toInt() else 0
                val v2Part = if (i < v2Parts.size) v2Parts[i].toInt() else 0
                if (v1Part != v2Part) {
                    return v1Part < v2Part
                }
                if (i == maxLength) {
                    return false
                }
            }
            false
        } catch (e: Exception) {
            AnalyticsTracker.logErrorMessage(e.toString())
            Logger.logException(e)
            false
        }
    }

    fun getAppVersion(): Flow<BaseResp<AppVersionResp, Any?>> = flow {
        emit(services.getAppVersion())
    }.flowOn(Dispatchers.IO)

    fun triggerJenkinsBuildLokalise(): Flow<Unit> = flow {
        // Unit is emitted only after the call returns, so a collector sees the request finish
        // before it receives a value.
        services.triggerJenkinsBuildLokalise()
        emit(Unit)
    }.flowOn(Dispatchers.IO)

}
