package com.prinodex.mazu.common

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import com.google.firebase.sessions.SessionLifecycleService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * App as Robolectric starts it for tests that don't name another application: as on a phone, the
 * manifest's content providers (Firebase's and androidx.startup's) start before App.onCreate,
 * which Robolectric would only do on their first use. Also as on a phone, Firebase sessions'
 * lifecycle service (which its library manifest declares) answers the binding with its own
 * binder; Robolectric would hand the client a null one, and the client's first message would
 * then fail on a background thread, where Crashlytics ends the process.
 */
class TestApp : App() {
    override fun onCreate() {
        val sessions = Intent(this, SessionLifecycleService::class.java).setAction(Process.myPid().toString()).setPackage(packageName)
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(sessions, sessions.component,
            Robolectric.buildService(SessionLifecycleService::class.java, sessions).create().get().onBind(sessions))
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
