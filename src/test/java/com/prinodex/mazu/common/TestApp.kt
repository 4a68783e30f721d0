package com.prinodex.mazu.common

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * App as Robolectric starts it for tests that don't name another application: as on a phone, the
 * manifest's content providers (Firebase's and androidx.startup's) start before App.onCreate,
 * which Robolectric would only do on their first use.
 */
class TestApp : App() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
