// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig),
// whose library is not served here: the calls the app makes. There is no remote side: fetch
// succeeds with nothing new, and every value is the default the app set (from its defaults XML
// resource or map), else the library's static default (false, 0, "").
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig private constructor(private val context: Context?) {
    private val defaults = mutableMapOf<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        context?.let { readDefaults(it.resources.getXml(resourceId)) }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = defaults[key]?.let { it.equals("true", true) || it == "1" } ?: false

    fun getDouble(key: String): Double = defaults[key]?.toDoubleOrNull() ?: 0.0

    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L

    /** Reads the defaults XML format: <defaultsMap><entry><key/><value/></entry>...</defaultsMap>. */
    private fun readDefaults(parser: XmlResourceParser) {
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlResourceParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) {
                        defaults[key] = value ?: ""
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
        }
        parser.close()
    }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig = instance ?: FirebaseRemoteConfig(
            // The default FirebaseApp's context, else the running application's (FirebaseApp may be
            // uninitialised when the app has no Firebase project values).
            runCatching { FirebaseApp.getInstance().applicationContext }.getOrNull()
                ?: runCatching {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
                }.getOrNull()
        ).also { instance = it }
    }
}
