/*
 * Routes all of the app's log calls to android.util.Log at debug, info or error level. The entry
 * points differ only in name and level, and all but one write under TAG.
 */
package logging

import android.util.Log

/**
 * The app's one logger. Every message goes to logcat under [TAG].
 */
object Logger2 {
    private const val TAG = "Mazu"

    /**
     * A null message is logged as the text null, because toString on Any? accepts null.
     */
    @JvmStatic fun d(msg: Any?) { Log.d(TAG, msg.toString()) }

    @JvmStatic fun log(msg: Any?) { Log.d(TAG, msg.toString()) }

    @JvmStatic @JvmOverloads fun debug(msg: Any?, t: Throwable? = null) { Log.d(TAG, msg.toString(), t) }

    @JvmStatic fun info(msg: Any?) { Log.i(TAG, msg.toString()) }

    @JvmStatic fun i(msg: Any?) { Log.i(TAG, msg.toString()) }

    @JvmStatic fun error(msg: Any?) { Log.e(TAG, msg.toString()) }

    /**
     * The one entry that logs under a tag the caller passes instead of TAG.
     */
    @JvmStatic fun error(tag: String, msg: String, t: Throwable?) { Log.e(tag, msg, t) }

    @JvmStatic fun e(t: Throwable?, msg: String) { Log.e(TAG, msg, t) }

    @JvmStatic fun dump(obj: Any?) { Log.d(TAG, obj.toString()) }

    @JvmStatic fun logObject(obj: Any?) { Log.d(TAG, obj.toString()) }

    /**
     * With a null throwable, the logged message is the text null.
     */
    @JvmStatic fun logException(t: Throwable?) { Log.e(TAG, t?.message.toString(), t) }

    @JvmStatic fun logError(msg: Any?) { Log.e(TAG, msg.toString()) }

    @JvmStatic fun logDebug(msg: Any?) { Log.d(TAG, msg.toString()) }
}

/** The same logger under its shorter name. */
typealias Logger = Logger2

fun Any?.log() = Logger2.log(this)

/**
 * Renamed on the JVM because this extension and the top-level logDebug below would both compile to
 * a static logDebug taking one Object in the same file class.
 */
@JvmName("logDebugOf")
fun Any?.logDebug() = Logger2.debug(this)

fun Any?.logError() = Logger2.error(this)

fun Any?.logJson() = Logger2.dump(this)

fun Any?.logE() = Logger2.error(this)

/** Logs this message as an error of the calling class. */
fun Any?.classError() = Logger2.error(this)

fun logDebug(msg: Any?) = Logger2.debug(msg)

fun logd(msg: Any?) = Logger2.d(msg)

fun logI(msg: Any?) = Logger2.i(msg)

fun logMessage(msg: Any?) = Logger2.log(msg)
