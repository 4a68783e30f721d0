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

abstract class BaseApplication : Application() {

  override fun onCreate() {
    super.onCreate()

    val logConfig = buildConfig()
    yc.f_2.a(NoOpLogTree(logConfig))
    // Koin starts only outside Robolectric. The injected manager below is resolved lazily at the
    // configure call, so it needs Koin to be running.
    if (!isRunningRobolectric) {
      startKoin {
        androidContext(this@BaseApplication)
        modules(AppModules.modules)
      }
    }
    com.blankj.utilcode.util.h_2.b(this)
    wc.a_2.a(this)
    LocaleManager.applyLocale(this)
    setupCrashReporting()
    // This lookup is lazy and happens only when configure is called, after startKoin above.
    val pushNotificationManager: PushNotificationManager by inject()
    pushNotificationManager.configure(MainActivity::class.java)
  }

  // 检查是否在运行 Robolectric
  val isRunningRobolectric: Boolean
    get() = "robolectric" == Build.FINGERPRINT


  fun buildConfig(): yc.b_2 {
    return yc.h_2.k()
      .b(false)
      .a()
  }

  // No Op的日志树，什么都不做
  private class NoOpLogTree(logConfig: yc.b_2) : yc.a_2(logConfig) {
    override fun b(priority: Int, tag: String?): Boolean {
      return false
    }
  }

  private fun setupCrashReporting() {
    // Any failure while setting up the handler is only logged, so application start still
    // continues.
    try {
      val needsHandler = gn.a_2.e() == null && !gn.a_2.k()
      if (needsHandler) {
        // A handler is set only when none exists yet and the second check is false.
        gn.a_2.y(ErrorLogger::invoke)

      }
    } catch (e: Throwable) {
      AnalyticsTracker.logError(e.toString())
    }
  }


  private object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
      AnalyticsTracker.logError(error.toString())
    }
  }

}
