package app.tracking

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.syleza.sdk.QG
import org.json.JSONObject

/**
 * The app's one entry to the Minevel marketing SDK (reached through its QG facade). Nothing is
 * sent before [initialize], which runs once privacy has been accepted. The booking flow's tracking
 * data is kept here between events.
 */
object MinevelSdkWrapper {
    private var application: Application? = null
    private var trackingData: String = JSONObject().toString()

    private val qg: QG? get() = application?.let { QG.getInstance(it) }

    fun initialize(appId: String, application: Application) {
        QG.initializeSdk(application, appId)
        this.application = application
    }

    fun saveProfile(email: String, phoneNumber: String, customUserParams: Map<*, *>) {
        val qg = qg ?: return
        qg.setEmail(email)
        qg.setPhoneNumber(phoneNumber)
        customUserParams.forEach { (key, value) -> qg.setCustomUserParameter(key.toString(), value) }
    }

    fun clearProfile() {
        qg?.renewUserId()
        trackingData = JSONObject().toString()
    }

    fun resetSession() {
        qg?.renewMinevelId()
    }

    fun setLanguage(language: String) {
        qg?.setCustomUserParameter("language", language)
    }

    fun logEvent(eventName: String, eventInfo: JSONObject) {
        qg?.logEvent(eventName, eventInfo)
    }

    fun getMinevelId(): String = qg?.getMinevelId() ?: ""

    fun saveTrackingData(data: JSONObject) {
        trackingData = data.toString()
    }

    fun getTrackingData(): String = trackingData

    /** Push hooks for FCMService. */
    val actions = Actions()

    class Actions {
        /** True when the message was the SDK's own and the SDK has handled it. */
        fun handleMessage(context: Context, message: RemoteMessage): Boolean {
            val qg = QG.getInstance(context)
            return qg.isMinevelPush(message) && qg.handleRemoteMessage(message)
        }

        fun refreshToken(context: Context) {
            QG.logFcmId(context)
        }
    }
}
