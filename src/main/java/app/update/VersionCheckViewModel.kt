/*
 * Decides at startup whether the server is flagged down or which update outcome applies, and
 * separately refreshes stored airport data. checkAppVersion chains a Firebase Remote Config fetch,
 * a Play in-app update status lookup and a repository version query into one flow. The
 * repository's verdict is then turned into one of several lazily created LiveData events that a
 * screen observes. The Remote Config fetch also copies its values into AppSettings. The two
 * airport loaders run on RxJava, write successful results to the database and hand their
 * subscriptions to track().
 */
package app.update

import androidx.lifecycle.viewModelScope

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.utilities.AirportResp
import com.prinodex.mazu.core.model.remote.utilities.GlobalAirportResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.AppVersionRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.prinodex.cale.R

import com.google.android.play.core.appupdate.AppUpdateManager

import app.appupdate.InAppUpdateStatusInfo
import app.appupdate.updateStatusFlow

import dispatcher.DispatcherProvider

import app.core.AppSettings
import app.appupdate.InAppUpdateHelper
import app.core.SingleEventLiveData

import app.base.BaseViewModel

import logging.Logger2

import app.core2.SchedulerProvider

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VersionCheckViewModel(
    private val appVersionRepository: AppVersionRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val inAppUpdateManager: AppUpdateManager
) : BaseViewModel() {

    /**
     * Each event object is created on the first call of its getter, whether that call comes from
     * an observer or from a post inside checkAppVersion.
     */
    private val serverDownEvent = lazy { SingleEventLiveData<Unit>() }
    private val inAppUpdateEvent = lazy { SingleEventLiveData<Unit>() }
    private val forceUpdateEvent = lazy { SingleEventLiveData<Unit>() }
    private val optionalUpdateEvent = lazy { SingleEventLiveData<InAppUpdateStatusInfo?>() }
    private val noUpdateEvent = lazy { SingleEventLiveData<Unit>() }
    private val newUpdateEvent = lazy { SingleEventLiveData<Unit>() }
    private var pendingVersion = ""

    /**
     * Bridges the Remote Config Task callbacks into a flow. A zero minimum fetch interval means
     * every call asks the server rather than reusing a cached fetch. A failed fetch yields false,
     * so the version check still goes ahead.
     */
    private fun fetchRemoteConfigFlow() = callbackFlow {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0L }

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            val isServerDown = if (it.isSuccessful) {
                val isServerDownValue = remoteConfig.getBoolean("isServerDown")
                AppSettings.isServerDown = remoteConfig.getBoolean("pinningEnable")
                AppSettings.isGooglePayEnabled = remoteConfig.getBoolean("googlePayEnable")
                AppSettings.isInAppUpdateEnabled = remoteConfig.getBoolean("inAppUpdateEnable")
                AppSettings.isCardinalMobileSdkEnabled = remoteConfig.getBoolean("isCardinalMobileSDKEnable")
                // The config holds seconds as a double, and this stores whole milliseconds, so 1.5
                // becomes 1500.
                AppSettings.seatMapDelaySeconds = (remoteConfig.getDouble("patchSeatsDelayTime") * 1000).toLong()
                AppSettings.checkInBoardingPassUrlPath = remoteConfig.getString("checkInBoardingPassUrlPath")
                isServerDownValue
            } else {
                false
            }
            trySend(isServerDown)
        }.addOnFailureListener{
            trySend(false)
        }
        // Keeps the flow open after the callbacks are registered until the collector cancels;
        // callbackFlow fails if its block ends without awaitClose.
        awaitClose { }
    }.flowOn(dispatcherProvider.io)

    /**
     * Loads airport regions on the io scheduler. A null response or null data writes nothing, and
     * a failure is only logged.
     */
    fun loadAirports() {
        utilitiesRepository.getAirports()
            .subscribeOn(scheduler.io())
            .subscribeWith(APIResponse<BaseResp<AirportResp, Any?>>(onSuccess = {
                it?.data?.let { res -> utilitiesRepository.insertAllRegionToDB(res.regions) }
            }, onFailure = { err ->
                Logger2.d(err.toString())
            })).track()
    }

    fun loadGlobalAirports() {
        utilitiesRepository.getGlobalAirports()
            .subscribeOn(scheduler.io())
            .subscribeWith(APIResponse<BaseResp<GlobalAirportResp, Any?>>(onSuccess = {
                it?.data?.let { res ->
                    utilitiesRepository.insertGlobalAirportToDB(res.globalAirports ?: emptyList())
                }
            }, onFailure = { err ->
                Logger2.d(err.toString())
            })).track()
    }

    fun getNewUpdateEvent() = newUpdateEvent.value

    fun getServerVersion(): String {
        return appVersionRepository.respServerVersion
    }

    fun getNoUpdateEvent() = noUpdateEvent.value

    fun getForceUpdateEvent() = forceUpdateEvent.value

    fun getOptionalUpdateEvent() = optionalUpdateEvent.value

    fun getInAppUpdateEvent() = inAppUpdateEvent.value

    fun getServerDownEvent() = serverDownEvent.value

    /**
     * Must run on every launch check; the isConnected flag is read once when the chain is built,
     * not again when the flow emits.
     */
    fun checkAppVersion(currentVersion: String, isConnected: Boolean) {
        val serverConfig = fetchRemoteConfigFlow()
            // a server-down flag ends the check here
            .onEach { if (it) getServerDownEvent().postValue(Unit) }
            .filter { !it }
            .flatMapLatest {
                // Errors from the update status lookup become NotAvailable so the chain keeps
                // going. When offline, null is emitted instead, and the version check still runs
                // without in-app update data.
                if (isConnected) inAppUpdateManager.updateStatusFlow().catch { e ->
                    Logger2.d(e.message.toString())
                    emit(InAppUpdateStatusInfo.NotAvailable)
                } else flow<InAppUpdateStatusInfo?> { emit(null) }

            }
            .flowOn(dispatcherProvider.io)
            .flatMapLatest { statusInfo ->
                flow { emit(appVersionRepository.getAppVersion().first() to statusInfo) }
            }

        // Each emission is a pair of the version response and the in-app status, destructured
        // below as CR and ST. If CR has null data, no event is posted at all.
        serverConfig
            .onResponse(dispatcherProvider.main, KAPIResponse(
            onSuccess = { (CR, ST) ->

                CR.data?.let {
                    // The repository compares currentVersion with the server data and calls
                    // exactly one of the three lambdas passed here.
                    appVersionRepository.checkAppVersionStatus(currentVersion, it,
                        goNextPageEvent = {
                            getNewUpdateEvent().postValue(Unit)
                        },
                        recommendUpdate = {
                            getInAppUpdateEvent().postValue(Unit)
                        },
                        forceUpdate = {
                            when(appVersionRepository.inAppUpdateStatus(ST?.result)) {
                                // An in-app update is possible. If the helper also allows it, the
                                // optional event carries ST so the observer can start the update
                                // flow; otherwise the user gets the force-update path.
                                true -> {
                                    if (InAppUpdateHelper.canUpdateInApp()) {
                                        getOptionalUpdateEvent().postValue(ST)
                                    }
                                    else {
                                        getForceUpdateEvent().postValue(Unit)
                                    }
                                }
                                false -> {
                                    // Here the in-app status is false, and the new-update event is
                                    // posted.
                                    getNewUpdateEvent().postValue(Unit)
                                }
                                null -> {
                                    // The status could not be decided, so this falls back to the
                                    // force-update event.
                                    getForceUpdateEvent().postValue(Unit)
                                }
                            }
                        }
                    )
                }
            }, onFailure = {
                when(it.jxErrorCode) {
                    "08001" ->  {
                        // Only the error code "08001" leads to a forced update; any other failure
                        // posts the no-update event instead. The collection runs in
                        // viewModelScope, so it stops when the ViewModel is cleared.
                        getForceUpdateEvent().postValue(Unit)
                    }
                    else -> {
                        getNoUpdateEvent().postValue(Unit)
                    }
                }
            }
        )).launchIn(this.viewModelScope)
    }
}
