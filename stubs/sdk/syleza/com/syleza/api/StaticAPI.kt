// Stand-in for the marketing SDK's static interface (com.syleza.api.StaticAPI), which no registry serves:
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

interface StaticAPI {
    fun getInstance(context: Context): QG
    fun initializeSdk(application: Application, appId: String, senderId: String)
    fun initializeSdk(application: Application, appId: String)
    fun initializeInApp(application: Application)
    fun initializeSdkForHybrid(context: Context, sdkType: String, sdkVersion: String, appId: String, senderId: String)
    fun initializeSdkForHybrid(context: Context, sdkType: String, sdkVersion: String, appId: String)
    fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox>
    fun fetchInboxMessages(context: Context, fetchCallback: AiqInbox.FetchCallback)
    fun setInAppCurrActivity(currActivity: Activity)
    fun updateInboxRecordLimit(limit: Int)
    fun logFcmId(context: Context)
    fun isQGMessage(message: String): Boolean
    fun renewUserId(context: Context)
}
