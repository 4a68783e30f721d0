package com.prinodex.mazu.data

import app.core.PushNotificationManager
import app.di.ProviderModule
import app.di.ServiceModule2
import app.di.screenModules
import app.obtenix.auth.ObtenixSessionViewModel
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.startProgramModules
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The program's modules (with the screens' ones, which hold the analytics instance) plus what StartModules' repository module adds for the member
 * repository (schedulers, providers, the push manager, ObtenixRepository as RepositoryModule
 * builds it); StartModules does not compile yet. The session view model then registers itself as
 * the repository's token store, as MainActivity's shared one does.
 */
fun startMemberData() {
    startProgramModules(*screenModules.toTypedArray(), module {
        ServiceModule2(this)
        ProviderModule()
        single { PushNotificationManager(androidApplication()) }
        single { ObtenixRepository(get(), get(), get(), AnalyticsTracker, get()) }
    })
    ObtenixSessionViewModel()
}
