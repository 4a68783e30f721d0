package com.prinodex.mazu

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import stubs.backend.StubBackend

/**
 * Points the app at the stand-in backend (one per test JVM, started on first use, through the
 * system property that AppDefaults reads) and, after each test, restores its seed state and stops the Koin that the
 * Application started, so the next test's Application can start its own.
 */
class BackendRule : ExternalResource() {

    val backend: StubBackend get() = shared

    override fun before() {
        shared
    }

    override fun after() {
        shared.reset()
        stopKoin()
    }

    private companion object {
        val shared: StubBackend by lazy {
            StubBackend.start(0).also { System.setProperty("app.serverRootUrl", it.baseUrl()) }
        }
    }
}
