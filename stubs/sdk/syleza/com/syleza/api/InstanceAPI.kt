// Stand-in for the marketing SDK's instance interface (com.syleza.api.InstanceAPI), which no registry serves:
// the members that com.syleza.sdk.QG overrides.
package com.syleza.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.minevel.aiqua.api.RecommendationScenario
import com.syleza.sdk.AiqInbox
import com.syleza.sdk.Completion
import com.syleza.sdk.CompletionHandler
import com.syleza.sdk.DataTrackingConfig
import com.syleza.sdk.QG
import org.json.JSONArray
import org.json.JSONObject

interface InstanceAPI {
    fun addJavaScriptInterface(webView: WebView)
    fun deleteNotificationAtIndex(index: Int)
    fun deleteStoredNotifications()
    fun disableGATracking()
    fun disableLocationTracking()
    fun displayInAppCampaign(activity: Activity, campaign: JSONObject)
    fun enableGATrackingWithGAID(gaTrackerId: String)
    fun enablePushBooster()
    fun enablePushNotificationStorage()
    fun flush()
    fun getMinevelId(): String
    fun setDataTrackingConfig(config: DataTrackingConfig)
    fun getDataTrackingConfig(): DataTrackingConfig
    fun getRecommendation(scenarioId: String): RecommendationScenario
    fun getRecommendationWithScenarioId(scenarioID: String?, userInfo: JSONObject?, completion: Completion)
    fun getRecommendationForModelUserToProduct(completion: Completion)
    fun getRecommendationForModelUserToProductWithFilter(filterKey: String?, filterOperator: String?, filterValue: String?, completion: Completion)
    fun getStoredNotificationString(): String
    fun getStoredNotifications(): JSONArray
    fun getTrackerId(): String?
    fun handleRemoteMessage(message: RemoteMessage): Boolean
    fun handleRemoteMessagePayload(messageString: String)
    fun hideInApp(activity: Activity)
    fun hideInAppCampaigns()
    fun isMinevelPush(message: Any): Boolean
    fun logEvent(eventName: String)
    fun logEvent(eventName: String, valueToSum: Double)
    fun logEvent(eventName: String, eventInfo: JSONObject?)
    fun logEvent(eventName: String, valueToSum: Double, currencyCode: String?)
    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?)
    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?, valueToSumCurrency: String?)
    fun logEvent(eventName: String, eventInfo: JSONObject, valueToSum: Double?, valueToSumCurrency: String?, convertedName: String?, attributionEnabled: Boolean)
    fun logRecommendationClicked(scenarioId: String, index: Long, productId: String, recommendationId: String)
    fun onStart()
    fun onStop()
    fun renewMinevelId()
    fun setAttributionWindow(attributionWindow: Long)
    fun setCity(city: String?)
    fun setClickAttributionWindow(clickAttributionWindow: Long)
    fun <E> setCustomUserParameter(key: String, value: E)
    fun setDayOfBirth(day: Int)
    fun setEmail(email: String?)
    fun setFirstName(firstName: String?)
    fun setLastName(lastName: String?)
    fun setMaxNumStoredNotifications(maxStored: Long)
    fun setMonthOfBirth(month: Int)
    fun setName(name: String?)
    fun setPhoneNumber(phoneNumber: String?)
    fun setUserId(userId: String?)
    fun setUtmCampaign(s: String?)
    fun setUtmContent(s: String?)
    fun setUtmMedium(s: String?)
    fun setUtmSource(s: String?)
    fun setUtmTerm(s: String?)
    fun setYearOfBirth(year: Int)
    fun getRecommendationWithScenarioId(scenarioID: String?, userInfo: JSONObject?, completion: CompletionHandler)
    fun renewUserId()
    fun getRecommendationWithScenarioId(scenarioID: String?, productID: String?, userInfo: JSONObject?, completion: CompletionHandler)
}
