// Stand-in for the marketing SDK's logger (com.minevel.common.MinevelLogger), which no registry
// serves: only the members the SDK files of this tree call; messages go to android.util.Log.
package com.minevel.common

import android.util.Log

object MinevelLogger {
    private const val TAG = "Minevel"

    interface Logger {
        fun log(priority: Int, t: Throwable?, message: String)
    }

    /** Writes to android.util.Log. */
    class ShareLogger : Logger {
        override fun log(priority: Int, t: Throwable?, message: String) {
            Log.println(priority, TAG, if (t == null) message else message + "\n" + Log.getStackTraceString(t))
        }
    }

    object Loggers {
        private var logger: Logger = ShareLogger()

        @JvmStatic
        fun setLogger(logger: Logger) {
            this.logger = logger
        }

        @JvmStatic
        fun d(message: String?, vararg args: Any?) = log(Log.DEBUG, null, message, args)

        @JvmStatic
        fun d(t: Throwable?, message: String?, vararg args: Any?) = log(Log.DEBUG, t, message, args)

        @JvmStatic
        fun w(message: String?, vararg args: Any?) = log(Log.WARN, null, message, args)

        @JvmStatic
        fun w(t: Throwable?, message: String?, vararg args: Any?) = log(Log.WARN, t, message, args)

        @JvmStatic
        fun e(message: String?, vararg args: Any?) = log(Log.ERROR, null, message, args)

        @JvmStatic
        fun e(t: Throwable?, message: String?, vararg args: Any?) = log(Log.ERROR, t, message, args)

        private fun log(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
            val text = message ?: ""
            logger.log(priority, t, if (args.isEmpty()) text else runCatching { text.format(*args) }.getOrDefault(text))
        }
    }

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Loggers.d(message, *args)

    @JvmStatic
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Loggers.d(t, message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Loggers.w(message, *args)

    @JvmStatic
    fun w(t: Throwable?, message: String?, vararg args: Any?) = Loggers.w(t, message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Loggers.e(message, *args)

    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Loggers.e(t, message, *args)
}
