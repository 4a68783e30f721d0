package com.prinodex.mazu

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.DataModule
import app.di.ServicesModule
import com.blankj.utilcode.util.Utils
import com.google.firebase.FirebaseApp
import com.prinodex.mazu.core.network.di.okHttpModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * For tests that run with `@Config(application = Application::class)` while App is not in the build:
 * starts what App.onCreate and the manifest's providers start before a job runs (utilcode,
 * Firebase, and Koin with the program's database, preferences, OkHttp and Retrofit modules), plus
 * the test's own definitions from the program's factories. BackendRule stops Koin after the test.
 */
fun startProgramModules(vararg definitions: Module) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    Utils.init(app)
    FirebaseApp.initializeApp(app)
    startKoin {
        androidContext(app)
        modules(listOf(DataModule.databaseModule, DataModule.preferencesModule, okHttpModule, module { ServicesModule() }) + definitions)
    }
}
