/*
 * Fetches per-user configuration JSON from an endpoint stored in CreativeStudioRepo and keeps the
 * last good response in CacheStorage. fetchUser relies on the secondary constructor, which fills
 * every lateinit field and reads the endpoint once; the bare primary constructor leaves them
 * unset. fetchUser reads flags from the repo, PreferenceStore and FeatureFlags, turns them into
 * query parameters through buildUrl, checks that the URL parses, then calls restClient.get. A
 * response is cached and then passed to onSuccess; on failure, any cached copy goes to onSuccess
 * before onFailure reports the error.
 */
package com.minevel.aiqua.sdk

import android.app.Application
import android.net.Uri
import com.minevel.common.MinevelLogger
import com.minevel.common.CacheStorage
import com.minevel.aiqua.sdk.repo.CreativeStudioRepo
import com.minevel.common.rest.RestApi
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL

class UserServerFetcher() {

    private lateinit var application: Application

    private lateinit var restClient: RestApi

    private lateinit var cacheStorage: CacheStorage

    private lateinit var preferenceRepository: CreativeStudioRepo

    /**
     * Read once at construction, so a later change in the repo is not seen by this instance.
     */
    private var endpoint: String? = null

    constructor(application: Application, restClient: RestApi) : this() {
        this.application = application
        this.restClient = restClient
        cacheStorage = CacheStorage(application)
        preferenceRepository = CreativeStudioRepo(application)
        endpoint = preferenceRepository.endpoint()
    }

    fun fetchUser(
        onRegOfInAppMsg: Boolean,
        onRegOfForegroundPush: Boolean,
        onSuccess: (JSONObject) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {

        val appId = preferenceRepository.appId()
        val userId = PreferenceStore.userId(application)
        val onRegOfPushNotifications = FeatureFlags.pushNotifications
        // Exit push counts as requested only while no exit push key is stored.
        val onRegOfExitPush = preferenceRepository.exitPushKey().isEmpty()
        // True when the last fetch was less than 86400000 ms (24 hours) ago, e.g. 1 hour ago gives
        // true and 25 hours gives false; it is sent as firstTime.
        val fetchToday = System.currentTimeMillis() - preferenceRepository.lastFetchTime() < 86400000L
        // A null endpoint ends the call with InvalidEndpoint before any request is made.
        if (endpoint == null) {
            MinevelLogger.e("user server url is null")
            onFailure(FetchException.InvalidEndpoint)
            return
        }

        val url = buildUrl(
            appId = appId,
            userId = userId,
            onRegOfInAppMsg = onRegOfInAppMsg,
            onRegOfForegroundPush = onRegOfForegroundPush,
            onRegOfPushNotifications = onRegOfPushNotifications,
            onRegOfExitPush = onRegOfExitPush,
            fetchToday = fetchToday
        )

        try {
            // The result is discarded; building a URL only checks that the string is well formed.
            URL(url)
        } catch (e: MalformedURLException) {
            MinevelLogger.e(e, "URL: $url is invalid")
            onFailure(FetchException.InvalidEndpoint)
            return
        }

        restClient.get(
            url = url,
            headers = null,
            response = { response ->
                if (response == null) {
                    // A null response counts as a failure: cached data, if any, goes to onSuccess,
                    // and onFailure is still called with RequestFailed, so callers can receive
                    // both callbacks.
                    readCache()
                        ?.let {
                            onSuccess(it)
                            MinevelLogger.e("User server fetching error, using cache data")
                        }
                    onFailure(FetchException.RequestFailed)
                } else {
                    // Non-null responses are cast to JSONObject and cached before onSuccess, so
                    // only answered requests refresh the cache.
                    writeCache(response as JSONObject)
                    onSuccess(response)
                }
            },
            error = {
                readCache()
                    ?.let {
                        // Same fallback as for a null response, but onFailure gets the client's
                        // own error.
                        onSuccess(it)
                        MinevelLogger.e("User server fetching error, using cache data")
                    }
                onFailure(it)
            },
            connectTimeout = 10,
        )
    }

    private fun buildUrl(
        appId: String,
        userId: String,
        onRegOfInAppMsg: Boolean,
        onRegOfForegroundPush: Boolean,
        onRegOfPushNotifications: Boolean,
        onRegOfExitPush: Boolean,
        fetchToday: Boolean
    ): String {
        // Each boolean becomes "1" or "0", e.g. inapp true and geofencing false give
        // inapp=1&geofencing=0; Uri.Builder encodes appId and userId.
        return Uri.parse(endpoint)
            .buildUpon()
            .appendQueryParameter("device", "android")
            .appendQueryParameter("appId", appId)
            .appendQueryParameter("userId", userId)
            .appendQueryParameter("inapp", if (onRegOfInAppMsg) "1" else "0")
            .appendQueryParameter("geofencing", if (onRegOfForegroundPush) "1" else "0")
            .appendQueryParameter("pushNotifications", if (onRegOfPushNotifications) "1" else "0")
            .appendQueryParameter("exitPush", if (onRegOfExitPush) "1" else "0")
            .appendQueryParameter("firstTime", if(fetchToday) "1" else "0")
            .toString()

    }

    /**
     * Passes null as the fallback when nothing is stored under CACHE_KEY.
     */
    private fun readCache(): JSONObject? = cacheStorage.getJSONObject(CACHE_KEY, null)

    private fun writeCache(response: JSONObject) = cacheStorage.putJSONObject(CACHE_KEY, response, 300)


    companion object {
        private const val CACHE_KEY = "user_server"
    }

    /**
     * Both cases are singleton objects, so callers can match them with when or compare by
     * identity.
     */
    sealed class FetchException : Exception() {
        object InvalidEndpoint: FetchException()
        object RequestFailed: FetchException()
    }
}
