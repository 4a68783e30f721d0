// Stand-in for the marketing SDK's coordinator (com.minevel.aiqua.sdk.AiquaSdk), which no registry
// serves: only the members that com.syleza.sdk.QG and the geofence files call. It sends nothing:
// events and profile values are written to the SDK log, pushes are never the SDK's own, and
// recommendations and inboxes are empty.
package com.minevel.aiqua.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.common.MinevelLogger
import com.syleza.sdk.AiqInbox
import com.syleza.sdk.Completion
import com.syleza.sdk.CompletionHandler
import com.syleza.sdk.DataTrackingConfig
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class AiquaSdk private constructor(context: Context) {
    var minevelId: String = UUID.randomUUID().toString()
        private set
    var dataTrackingConfig: DataTrackingConfig = DataTrackingConfig()
        private set
    private val storedNotificationArray = JSONArray()
    val storedNotifications: JSONArray get() = storedNotificationArray
    val storedNotificationString: String get() = storedNotificationArray.toString()
    private var implicit = true

    companion object {
        private var instance: AiquaSdk? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AiquaSdk =
            instance ?: AiquaSdk(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun initializeSdk(application: Application, appId: String, senderId: String?) {
            getInstance(application)
            AppConfig.appId = appId
            MinevelLogger.d("initializeSdk %s", appId)
        }

        @JvmStatic
        fun initializeInApp(application: Application) {
        }

        @JvmStatic
        fun initializeSdkForHybrid(context: Context, sdkType: String, sdkVersion: String, appId: String, senderId: String?) {
            getInstance(context)
        }

        @JvmStatic
        fun isDebugBuild(): Boolean = false

        @JvmStatic
        fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox> = emptyArray()

        @JvmStatic
        fun fetchInboxMessages(context: Context, fetchCallback: AiqInbox.FetchCallback) {
            fetchCallback.onFetch(emptyArray())
        }

        @JvmStatic
        fun setInAppCurrActivity(currActivity: Activity) {
        }

        @JvmStatic
        fun updateInboxRecordLimit(limit: Int) {
        }

        @JvmStatic
        fun logFcmId(context: Context) {
        }

        @JvmStatic
        fun isQGMessage(message: String): Boolean = false

        @JvmStatic
        fun renewUserId(context: Context) {
            getInstance(context).renewUserId()
        }
    }

    fun setImplicit(implicit: Boolean) {
        this.implicit = implicit
    }

    fun addJavaScriptInterface(webView: WebView) {}
    fun deleteNotificationAtIndex(index: Int) {
        if (index in 0 until storedNotificationArray.length()) storedNotificationArray.remove(index)
    }
    fun deleteStoredNotifications() {
        while (storedNotificationArray.length() > 0) storedNotificationArray.remove(0)
    }
    fun disableLocationTracking() {
        dataTrackingConfig.collectLocation = false
    }
    fun displayInAppCampaign(activity: Activity, campaign: JSONObject) {}
    fun enablePushNotificationStorage() {}
    fun flush() {}
    fun setDataTrackingConfig(config: DataTrackingConfig) {
        dataTrackingConfig = config
    }
    fun getRecommendationScenario(scenarioId: String): RecommendationScenario = RecommendationScenario(scenarioId)
    fun getRecommendationWithScenarioId(scenarioID: String?, userInfo: JSONObject?, completion: Completion) {
        completion.onCompletion(JSONArray())
    }
    fun getRecommendationWithScenarioId(scenarioID: String?, userInfo: JSONObject?, completion: CompletionHandler) {
        completion.onCompletion(JSONObject())
    }
    fun getRecommendationWithScenarioId(scenarioID: String?, productID: String?, userInfo: JSONObject?, completion: CompletionHandler) {
        completion.onCompletion(JSONObject())
    }
    fun handleRemoteMessage(message: RemoteMessage): Boolean = isMinevelPush(message)
    fun handleRemoteMessagePayload(messageString: String) {}
    fun hideInApp(activity: Activity) {}
    fun hideInAppCampaigns() {}
    fun isMinevelPush(message: Any): Boolean = false

    fun logEvent(eventName: String) = logEvent(eventName, null, null, null)
    fun logEvent(eventName: String, valueToSum: Double) = logEvent(eventName, null, valueToSum, null)
    fun logEvent(eventName: String, eventInfo: JSONObject?) = logEvent(eventName, eventInfo, null, null)
    fun logEvent(eventName: String, valueToSum: Double, currencyCode: String?) = logEvent(eventName, null, valueToSum, currencyCode)
    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?) = logEvent(eventName, eventInfo, valueToSum, null)
    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?, valueToSumCurrency: String?) {
        MinevelLogger.d("event %s %s %s %s", eventName, eventInfo, valueToSum, valueToSumCurrency)
    }
    fun logEvent(eventName: String, eventInfo: JSONObject, valueToSum: Double?, valueToSumCurrency: String?,
                 convertedName: String?, attributionEnabled: Boolean) = logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency)
    fun logEventWithProperties(eventName: String, properties: JSONObject?) = logEvent(eventName, properties)
    fun setProperty(key: String, value: Any?) = setCustomUserParameter(key, value)

    fun logRecommendationClicked(scenarioId: String, index: Long, productId: String, recommendationId: String) {}
    fun onStop() {}
    fun renewMinevelId() {
        minevelId = UUID.randomUUID().toString()
    }
    fun renewUserId() = renewMinevelId()
    fun setAttributionWindow(attributionWindow: Long) {}
    fun setClickAttributionWindow(clickAttributionWindow: Long) {}
    fun setMaxNumStoredNotifications(maxStored: Long) {}

    fun <E> setCustomUserParameter(key: String, value: E) {
        MinevelLogger.d("user %s = %s", key, value)
    }
    fun setCity(city: String?) = setCustomUserParameter("city", city)
    fun setDayOfBirth(day: Int) = setCustomUserParameter("day_of_birth", day)
    fun setMonthOfBirth(month: Int) = setCustomUserParameter("month_of_birth", month)
    fun setYearOfBirth(year: Int) = setCustomUserParameter("year_of_birth", year)
    fun setEmail(email: String?) = setCustomUserParameter("email", email)
    fun setFirstName(firstName: String?) = setCustomUserParameter("first_name", firstName)
    fun setLastName(lastName: String?) = setCustomUserParameter("last_name", lastName)
    fun setName(name: String?) = setCustomUserParameter("name", name)
    fun setPhoneNumber(phoneNumber: String?) = setCustomUserParameter("phone_number", phoneNumber)
    fun setUserId(userId: String?) = setCustomUserParameter("user_id", userId)
    fun setUtmCampaign(s: String?) = setCustomUserParameter("utm_campaign", s)
    fun setUtmContent(s: String?) = setCustomUserParameter("utm_content", s)
    fun setUtmMedium(s: String?) = setCustomUserParameter("utm_medium", s)
    fun setUtmSource(s: String?) = setCustomUserParameter("utm_source", s)
    fun setUtmTerm(s: String?) = setCustomUserParameter("utm_term", s)
}
