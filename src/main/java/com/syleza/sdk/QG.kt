/*
 * Provides a process-wide facade over the SDK with two layers: companion methods that call
 * AiquaSdk's static entry points directly, and instance methods that forward to one coordinator
 * obtained from AiquaSdk.getInstance. The instance is created lazily under double-checked locking.
 * The first getInstance call binds the application context and fixes the implicit flag for the
 * life of the singleton. Apart from the singleton field, the facade keeps no state of its own.
 * Most calls pass their arguments unchanged to the matching coordinator method and return its
 * result.
 */
package com.syleza.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.webkit.WebView

import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.common.MinevelLogger
import com.google.firebase.messaging.RemoteMessage
import com.syleza.api.InstanceAPI
import com.syleza.api.InternalInstanceAPI
import com.syleza.api.InternalStaticAPI
import com.syleza.api.StaticAPI

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor means instances can only come from the companion's getInstance, which
 * keeps the instance unique.
 */
class QG private constructor(context: Context) : InstanceAPI, InternalInstanceAPI {
    /**
     * Each instance method forwards to this coordinator, which is built from the application
     * context handed in by getInstance.
     */
    private val coordinator = AiquaSdk.getInstance(context)

    companion object : StaticAPI, InternalStaticAPI {
        /**
         * QG singleton instance
         */
        @Volatile
        private var qg: QG? = null

        // Runs once when the class is initialized, so the shared logger is installed before any
        // companion method reaches AiquaSdk.
        init {
            MinevelLogger.Loggers.setLogger(MinevelLogger.ShareLogger())
        }

        /**
         * @param context any context; its application context backs the instance
         * use this method to pass context and get QG instance
         */
        fun getInstance(context: Context, implicit: Boolean): QG {
            // Reads the volatile field into a local so that, once an instance exists, the fast
            // path returns without taking the lock.
            var instance = qg
            if (instance == null) {
                synchronized(this) {
                    // Re-reads inside the lock because another thread may have created the
                    // instance between the first check and acquiring the monitor.
                    instance = qg
                    if (instance == null) {
                        // Uses the application context so the singleton does not keep a caller's
                        // Activity alive.
                        val appContext = context.applicationContext
                        val created = QG(appContext)
                        // The flag is applied only when the instance is created, so
                        // getInstance(ctx, false) after getInstance(ctx) returns the existing
                        // instance with implicit still true.
                        created.coordinator.setImplicit(implicit)
                        instance = created
                        // Publishes the instance only after setImplicit has run, so other threads
                        // never see an instance whose flag is not yet set.
                        qg = created
                    }
                }
            }
            qg = instance
            return qg!!
        }

        @JvmStatic
        override fun getInstance(context: Context): QG {
            // The single-argument form always passes true for implicit.
            return getInstance(context, true)
        }

        @JvmStatic
        override fun initializeSdk(application: Application, appId: String, senderId: String) {
            AiquaSdk.initializeSdk(application, appId, senderId)
        }

        @JvmStatic
        override fun initializeSdk(application: Application, appId: String) {
            // This overload passes a null sender id where the three-argument form passes the
            // caller's.
            AiquaSdk.initializeSdk(application, appId, null)
        }

        @JvmStatic
        override fun initializeInApp(application: Application) {
            AiquaSdk.initializeInApp(application)
        }

        @JvmStatic
        override fun initializeSdkForHybrid(context: Context, sdkType: String,
                                   sdkVersion: String, appId: String, senderId: String) {
            AiquaSdk.initializeSdkForHybrid(context, sdkType, sdkVersion, appId, senderId)
        }

        @JvmStatic
        override fun initializeSdkForHybrid(context: Context, sdkType: String,
                                   sdkVersion: String, appId: String) {
            // Like the plain initializer, omitting the sender id here forwards null to the hybrid
            // initializer.
            AiquaSdk.initializeSdkForHybrid(context, sdkType, sdkVersion, appId, null)
        }

        // Unlike its neighbours, this has no @JvmStatic, so Java code must call it through
        // QG.Companion.
        fun isDebugBuild(): Boolean {
            return AiquaSdk.isDebugBuild()
        }

        @JvmStatic
        override fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox> {
            // The three flags pass through unchanged, and the array comes straight from AiquaSdk.
            return AiquaSdk.getInboxes(getUnread, getRead, getDeleted)
        }

        @JvmStatic
        override fun fetchInboxMessages(context: Context, fetchCallback: AiqInbox.FetchCallback) {
            return AiquaSdk.fetchInboxMessages(context, fetchCallback)
        }

        @JvmStatic
        override fun setInAppCurrActivity(currActivity: Activity) {
            AiquaSdk.setInAppCurrActivity(currActivity);
        }

        @JvmStatic
        override fun updateInboxRecordLimit(limit: Int) {
            AiquaSdk.updateInboxRecordLimit(limit)
        }

        @JvmStatic
        override fun logFcmId(context: Context) {
            AiquaSdk.logFcmId(context)
        }

        @JvmStatic
        override fun isQGMessage(message: String): Boolean {
            return AiquaSdk.isQGMessage(message)
        }

        // This static variant takes a context and needs no instance; the instance method
        // renewUserId() further down goes through the coordinator instead.
        @JvmStatic
        override fun renewUserId(context: Context) {
            AiquaSdk.renewUserId(context)
        }
    }

    override fun addJavaScriptInterface(webView: WebView) {
        coordinator.addJavaScriptInterface(webView)
    }

    override fun deleteNotificationAtIndex(index: Int) {
        coordinator.deleteNotificationAtIndex(index)
    }

    override fun deleteStoredNotifications() {
        coordinator.deleteStoredNotifications()
    }

    override fun disableGATracking() {

    }

    override fun disableLocationTracking() {
        coordinator.disableLocationTracking()
    }

    override fun displayInAppCampaign(activity: Activity, campaign: JSONObject) {
        coordinator.displayInAppCampaign(activity, campaign);
    }

    override fun enableGATrackingWithGAID(gaTrackerId: String) {

    }

    override fun enablePushBooster() {

    }

    override fun enablePushNotificationStorage() {
        coordinator.enablePushNotificationStorage()
    }

    override fun flush() {
        coordinator.flush()
    }

    /**
     * Reads the coordinator's minevelId property on each call, so nothing is cached here.
     */
    override fun getMinevelId(): String = coordinator.minevelId

    override fun setDataTrackingConfig(config: DataTrackingConfig) {
        // The config object itself is handed over; its setters only reach a tracker if the
        // coordinator assigns one to its tracker field.
        coordinator.setDataTrackingConfig(config);
    }

    override fun getDataTrackingConfig(): DataTrackingConfig {
        return coordinator.dataTrackingConfig;
    }

    override fun getRecommendation(scenarioId: String): RecommendationScenario {
        return coordinator.getRecommendationScenario(scenarioId);
    }

    @Throws(JSONException::class)
    override fun getRecommendationWithScenarioId(scenarioID: String?, userInfo: JSONObject?, completion: Completion) {
        coordinator.getRecommendationWithScenarioId(scenarioID, userInfo, completion);
    }

    override fun getRecommendationForModelUserToProduct(completion: Completion) {}

    override fun getRecommendationForModelUserToProductWithFilter(filterKey: String?, filterOperator: String?, filterValue: String?, completion: Completion) {}

    override fun getStoredNotificationString(): String = coordinator.storedNotificationString

    override fun getStoredNotifications(): JSONArray = coordinator.storedNotifications

    override fun getTrackerId(): String? = ""

    /**
     * Returns the coordinator's Boolean unchanged.
     */
    override fun handleRemoteMessage(message: RemoteMessage): Boolean = coordinator.handleRemoteMessage(message)

    override fun handleRemoteMessagePayload(messageString: String) {
        coordinator.handleRemoteMessagePayload(messageString)
    }

    override fun hideInApp(activity: Activity) {
        coordinator.hideInApp(activity);
    }

    override fun hideInAppCampaigns() {
        coordinator.hideInAppCampaigns()
    }

    /**
     * Accepts any object and lets the coordinator decide how to inspect it.
     */
    override fun isMinevelPush(message: Any): Boolean = coordinator.isMinevelPush(message)

    override fun logEvent(eventName: String) {
        coordinator.logEvent(eventName)
    }

    override fun logEvent(eventName: String, valueToSum: Double) {
        coordinator.logEvent(eventName, valueToSum)
    }

    /**
     * The logEvent overloads each map one-to-one onto a coordinator overload with the same
     * parameters, and no defaults are filled in here.
     */
    override fun logEvent(eventName: String, eventInfo: JSONObject?) {
        coordinator.logEvent(eventName, eventInfo)
    }

    override fun logEvent(eventName: String, valueToSum: Double, currencyCode: String?) {
        coordinator.logEvent(eventName, valueToSum, currencyCode)
    }

    override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?) {
        coordinator.logEvent(eventName, eventInfo, valueToSum)
    }

    override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?, valueToSumCurrency: String?) {
        coordinator.logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency)
    }

    /**
     * This is the only logEvent overload where eventInfo is non-null, and it also carries the
     * converted name and attribution switch.
     */
    override fun logEvent(eventName: String, eventInfo: JSONObject, valueToSum: Double?, valueToSumCurrency: String?,
                          convertedName: String?, attributionEnabled: Boolean) {
        coordinator.logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency, convertedName, attributionEnabled)
    }

    override fun logRecommendationClicked(scenarioId: String, index: Long, productId: String, recommendationId: String) {
        coordinator.logRecommendationClicked(scenarioId, index, productId, recommendationId)
    }

    override fun onStart() {

    }

    override fun onStop() {
        // Forwards the lifecycle stop signal to the coordinator.
        coordinator.onStop()
    }

    override fun renewMinevelId() {
        coordinator.renewMinevelId()
    }

    /**
     * Both attribution windows are Long values passed through without any unit conversion or range
     * check at this layer.
     */
    override fun setAttributionWindow(attributionWindow: Long) {
        coordinator.setAttributionWindow(attributionWindow)
    }

    override fun setCity(city: String?) {
        coordinator.setCity(city)
    }

    override fun setClickAttributionWindow(clickAttributionWindow: Long) {
        coordinator.setClickAttributionWindow(clickAttributionWindow)
    }

    /**
     * The generic type is erased at runtime, so whatever value is given reaches the coordinator as
     * is.
     */
    override fun <E> setCustomUserParameter(key: String, value: E) {
        coordinator.setCustomUserParameter(key, value)
    }

    /**
     * Day, month and year of birth are separate calls, with no range or consistency check here, so
     * values such as day 31 with month 2 pass through.
     */
    override fun setDayOfBirth(day: Int) {
        coordinator.setDayOfBirth(day)
    }

    override fun setEmail(email: String?) {
        coordinator.setEmail(email)
    }

    override fun setFirstName(firstName: String?) {
        coordinator.setFirstName(firstName)
    }

    override fun setLastName(lastName: String?) {
        coordinator.setLastName(lastName)
    }

    override fun setMaxNumStoredNotifications(maxStored: Long) {
        coordinator.setMaxNumStoredNotifications(maxStored)
    }

    override fun setMonthOfBirth(month: Int) {
        coordinator.setMonthOfBirth(month)
    }

    override fun setName(name: String?) {
        coordinator.setName(name)
    }

    override fun setPhoneNumber(phoneNumber: String?) {
        coordinator.setPhoneNumber(phoneNumber)
    }

    override fun setUserId(userId: String?) {
        coordinator.setUserId(userId)
    }

    /**
     * The five UTM setters each forward one nullable string, and null is passed on rather than
     * filtered.
     */
    override fun setUtmCampaign(s: String?) {
        coordinator.setUtmCampaign(s)
    }

    override fun setUtmContent(s: String?) {
        coordinator.setUtmContent(s)
    }

    override fun setUtmMedium(s: String?) {
        coordinator.setUtmMedium(s)
    }

    override fun setUtmSource(s: String?) {
        coordinator.setUtmSource(s)
    }

    override fun setUtmTerm(s: String?) {
        coordinator.setUtmTerm(s)
    }

    override fun setYearOfBirth(year: Int) {
        coordinator.setYearOfBirth(year)
    }

    /**
     * This is a second overload of getRecommendationWithScenarioId that takes a CompletionHandler
     * instead of a Completion, so the two are chosen by the type of the callback argument.
     */
    @Throws(JSONException::class)
    override fun getRecommendationWithScenarioId(scenarioID: String?, userInfo: JSONObject?, completion: CompletionHandler) {
        coordinator.getRecommendationWithScenarioId(scenarioID, userInfo, completion)
    }

    /**
     * Renews the user id through the coordinator, while the companion's renewUserId(context)
     * reaches AiquaSdk directly.
     */
    override fun renewUserId() {
        coordinator.renewUserId()
    }

    @Throws(JSONException::class)
    override fun getRecommendationWithScenarioId(scenarioID: String?, productID: String?, userInfo: JSONObject?, completion: CompletionHandler) {
        coordinator.getRecommendationWithScenarioId(scenarioID, productID, userInfo, completion)
    }

}
