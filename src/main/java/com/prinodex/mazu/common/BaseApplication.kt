/*
 * Runs the process-wide startup sequence. It installs a Logger adapter that drops every message,
 * starts Koin with the app modules, and initializes the utility, date-time and locale libraries.
 * It then installs an RxJava error handler and configures push notifications with MainActivity.
 * The push manager comes from Koin, so it must be resolved after startKoin.
 */
package com.prinodex.mazu.common

import android.app.Application
import android.os.Build
import com.prinodex.mazu.ui.MainActivity
import app.di.AppModules
import app.core2.LocaleManager
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.core.PushNotificationManager
import app.tracking.AnalyticsTracker
import com.blankj.utilcode.util.Utils
import com.jakewharton.threetenabp.AndroidThreeTen
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import io.reactivex.rxjava3.plugins.RxJavaPlugins

abstract class BaseApplication : Application() {

  override fun onCreate() {
    super.onCreate()

    val logConfig = buildConfig()
    // NoOpLogTree answers false to every isLoggable call, so Logger calls print nothing while this
    // is the only adapter.
    Logger.addLogAdapter(NoOpLogTree(logConfig))
    // The injected manager below is resolved lazily at the configure call, so it needs Koin to be
    // running.
    startKoin {
      androidContext(this@BaseApplication)
      modules(AppModules.modules)
    }
    Utils.init(this)
    AndroidThreeTen.init(this)
    LocaleManager.applyLocale(this)
    setupCrashReporting()
    val pushNotificationManager: PushNotificationManager by inject()
    pushNotificationManager.configure(MainActivity::class.java)
  }

  // 检查是否在运行 Robolectric
  val isRunningRobolectric: Boolean
    get() = "robolectric" == Build.FINGERPRINT


  fun buildConfig(): FormatStrategy {
    return PrettyFormatStrategy.newBuilder()
      .showThreadInfo(false)
      .build()
  }

  // No Op的日志树，什么都不做
  private class NoOpLogTree(logConfig: FormatStrategy) : AndroidLogAdapter(logConfig) {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
      return false
    }
  }

  private fun setupCrashReporting() {
    try {
      // The handler is installed only if none is set yet and the plugins are not locked down,
      // because setErrorHandler throws once RxJavaPlugins is in lockdown.
      val needsHandler = RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()
      if (needsHandler) {
        RxJavaPlugins.setErrorHandler(ErrorLogger::invoke)

      }
    } catch (e: Throwable) {
      // A failure here is reported to analytics rather than stopping app startup.
      AnalyticsTracker.logError(e.toString())
    }
  }


  /**
   * Sends the text of undeliverable RxJava errors to analytics instead of letting the default
   * handler crash the app.
   */
  private object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
      AnalyticsTracker.logError(error.toString())
    }
  }

}
