package com.prinodex.mazu.mytrip

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.PushNotificationManager
import app.di.ProviderModule
import app.di.ServiceModule2
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.startProgramModules
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * Used only by launch/AirportsStoredAtLaunchTest now (this folder's tests use App's Koin): the
 * program's modules plus what StartModules' repository module adds for the trip and member
 * repositories (RepositoryModule does not compile yet, so they are built here in its argument
 * order), and the app's own strings in place of the Lokalise provider, which needs App.
 */
fun startTripData(vararg definitions: Module) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    startProgramModules(module {
        ServiceModule2(this)
        ProviderModule()
        single { PushNotificationManager(androidApplication()) }
        single<ContextFactory> {
            object : ContextFactory {
                override fun getString(resId: Int) = app.getString(resId)
                override fun translate(key: String): String? = null
                override fun countFor(colorId: Int) = app.getColor(colorId)
                override fun formatRange(resId: Int, quantity: Int): String = app.resources.getQuantityString(resId, quantity)
                override fun clearCache() = Unit
            }
        }
        single { ObtenixRepository(get(), get(), get(), AnalyticsTracker, get()) }
        single { MyTripRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }, *definitions)
}

/** Runs the main looper (where the view models observe) until [done] or the time is up. */
fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
