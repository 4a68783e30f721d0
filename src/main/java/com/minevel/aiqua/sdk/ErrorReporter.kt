/*
 * Sends error reports as JSON over HTTP to a remote error-tracking API. reportError logs the
 * throwable and hands it to postItem, which makes sure a session id exists and then runs
 * sendReport on the IO dispatcher, so the caller never waits on the network. sendReport POSTs the
 * object built by buildBody, which turns the throwable into stack frames through buildTrace and
 * appendTraceChain and adds device, app and session details. The sessionId field is shared state:
 * startSession sets it and every report body reads it.
 */
package com.minevel.aiqua.sdk

import android.content.Context
import android.os.Build
import android.content.pm.PackageManager
import com.minevel.aiqua.sdk.repo.CreativeStudioRepo
import com.minevel.common.MinevelLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

/**
 * A single process-wide object, so every caller shares one sessionId.
 */
object ErrorReporter {
    /**
     * Stays null until startSession runs; postItem starts a session lazily, so each report carries
     * a session_id.
     */
    private var sessionId: String? = null

    @JvmStatic
    fun reportError(context: Context, error: Throwable) {
        MinevelLogger.d(error, "fatal error")
        // Reports always use the error level with a null title and message, so the body holds a
        // trace or a trace_chain and never a plain message.
        postItem(context, Level.Error.s, error, null, null)
    }

    @JvmStatic
    fun startSession(context: Context) {
        // The id is the user id joined to the current epoch milliseconds, e.g. user "u1" at time
        // 1234 gives "u1_1234"; each call replaces the previous session.
        sessionId = "${PreferenceStore.userId(context)}_${System.currentTimeMillis()}"
        MinevelLogger.d("new session: %s, %s", sessionId,"Sessions - ${PreferenceStore.version()}")
    }

    private fun postItem(
        context: Context,
        level: String,
        e: Throwable?,
        title: String?,
        message: String?,
    ) {
        // This lazy start means a report sent before any explicit startSession still gets a
        // session id.
        if (sessionId == null) {
            startSession(context)
        }
        // A new scope is made for each report and not kept, so the launched job cannot be
        // cancelled from here and postItem returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            sendReport(
                level = level,
                context = context,
                e = e,
                title = title,
                message = message,
            )
        }
    }

    private suspend fun sendReport(
        level: String,
        context: Context,
        e: Throwable?,
        title: String?,
        message: String?,
    ) {
        // Declared outside the try so finally can disconnect even when connecting, writing or
        // reading the response throws.
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("https://api.rollbar.com/api/1/item/").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                useCaches = false
                doOutput = true
                doInput = true
                connectTimeout = 5000
                readTimeout = 10000
                addRequestProperty("accept", "application/json")
                addRequestProperty("content-type", "application/json")
                addRequestProperty("X-Rollbar-Access-Token", "YOUR_ROLLBAR_ACCESS_TOKEN")
                // The connection is opened before outputStream is used; the body is then written
                // on that open connection.
                connect()
            }
            // The JSON is encoded as UTF-8 to match the content-type header, and use closes the
            // stream after the flush.
            conn.outputStream.use { os ->
                os.write(buildBody(context, AppConfig.appId, level, e, title, message).toString().toByteArray(Charset.forName("UTF-8")))
                os.flush()
            }
            // Reading responseCode obtains the server's answer; the result is only logged and
            // never retried.
            MinevelLogger.d("create item [%s]: %d, %s", level, conn.responseCode, conn.responseMessage)
        } catch (e: Throwable) {
            MinevelLogger.d(e, "create item failed")
        } finally {
            conn?.disconnect()
        }
    }

    private fun buildBody(
        context: Context,
        appId: String,
        level: String,
        e: Throwable?,
        title: String?,
        message: String?,
    ): JSONObject {
        // Any failure while collecting package or repo data returns an empty JSONObject, which
        // sendReport still posts.
        try {
            // API 33 and up take the PackageInfoFlags overload; older versions use the int flags
            // variant.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            val repo = CreativeStudioRepo(context)
            return JSONObject()
                .put(
                    "data",
                    JSONObject()
                        .put("environment", "production")
                        .put("body", JSONObject().apply {
                            // Order matters: a throwable with a cause gets a trace_chain of
                            // several traces, one without a cause gets a single trace, and with no
                            // throwable only the message, or "(EMPTY)", is sent.
                            when {
                                e?.cause != null -> put("trace_chain", appendTraceChain(e, JSONArray(), null))
                                e != null -> put("trace", buildTrace(e, null))
                                else -> put("message", JSONObject().put("body", message ?: "(EMPTY)"))
                            }
                        })
                        .put("level", level)
                        .put("timestamp", System.currentTimeMillis() / 1000)
                        .put("code_version", PreferenceStore.version())
                        .put("platform", "android")
                        .put("language", "java")
                        .put("person", JSONObject().put("id", PreferenceStore.userId(context)))
                        .put(
                            "custom",
                            JSONObject()
                                .put("app_id", appId)
                                .put("user_id", PreferenceStore.userId(context))
                                .put("session_id", sessionId)
                                .put("sdk_version", PreferenceStore.version())
                                .put("aiq_sdk_sub_type", repo.subType())
                                .put("aiq_sdk_sub_version", repo.subVersion())
                                .put("model", "${Build.MANUFACTURER} ${Build.MODEL}")
                                .put("os_version", "${Build.VERSION.SDK_INT}")
                                .put("target_sdk_version", info.applicationInfo!!.targetSdkVersion)
                                .put("app_version", info.versionName)
                                .put("identifier", context.packageName)
                                .put("build_number", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong())
                                .apply {
                                    // The full stack text also goes into custom, alongside the
                                    // structured frames in body.
                                    if (e != null) put("stack_trace", e.stackTraceToString())
                                }
                        )
                        .apply {
                            // The title is optional and only added when one is given.
                            if (title != null) put("title", title)
                        }
                )
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get body failed")
            return JSONObject()
        }
    }

    // Adds one trace per throwable: the throwable itself, then its suppressed ones, then its cause chain
    private fun appendTraceChain(e: Throwable, array: JSONArray, prefix: String?): JSONArray {
        // The parent trace goes first, e.g. A caused by B, with suppressed S, yields [A,
        // "Suppressed: S", "Caused by: B"].
        array.put(buildTrace(e, prefix))
        // Recursion stops at a throwable that has no suppressed entries and no cause.
        for (suppressed in e.suppressed) appendTraceChain(suppressed, array, "Suppressed")
        if (e.cause != null) appendTraceChain(e.cause!!, array, "Caused by")
        return array
    }

    /**
     * Converts one throwable's stackTrace into the frames and exception shape placed under body.
     */
    private fun buildTrace(e: Throwable, prefix: String?): JSONObject {
        return JSONObject().apply {
            put("frames", JSONArray().apply {
                for (se in e.stackTrace) {
                    put(JSONObject().apply {
                        put("filename", se.fileName)
                        // Non-positive line numbers are left out rather than sent.
                        if (se.lineNumber > 0) put("lineno", se.lineNumber)
                        put("class_name", se.className ?: "(Unknown Class)")
                        // Native frames get a fixed label instead of their method name.
                        put("method", if (se.isNativeMethod) "(Native Method)" else se.methodName ?: "(Unknown Method)")
                    })
                }
            })
            // The prefix marks suppressed or cause traces, e.g. "Caused by: java.io.IOException";
            // a null prefix leaves the bare class name.
            put("exception", JSONObject()
                .put("class", if (prefix == null) e.javaClass.name else "$prefix: ${e.javaClass.name}")
                .put("message", e.message))
        }
    }

    /**
     * The lower-case s values are what goes into the level field; reportError only uses Error.
     */
    enum class Level(val s: String) {
        Critical("critical"),
        Error("error"),
        Warning("warning"),
        Info("info"),
        Debug("debug")
    }
}
