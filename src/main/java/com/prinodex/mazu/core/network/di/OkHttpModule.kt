/*
 * Registers a Koin singleton OkHttpClient built by createOkHttpClient from an injected ApiDao. The
 * client retries failed connections, waits up to five minutes to connect or read, keeps no idle
 * connections, speaks only HTTP/1.1 and passes every request through two application interceptors.
 * Certificate pinning is added only while AppSettings.isServerDown is true.
 */
package com.prinodex.mazu.core.network.di

import com.prinodex.mazu.core.database.dao.ApiDao
import com.prinodex.mazu.core.network.api.JXRequestInterceptor
import com.prinodex.mazu.core.network.api.LoggerInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.dsl.module
import app.core.AppSettings
import java.util.Collections
import java.util.concurrent.TimeUnit

val okHttpModule = module {
    single<OkHttpClient> {
        createOkHttpClient(get())
    }
}

fun createOkHttpClient(apiDao: ApiDao): OkHttpClient {
    val okClientBuilder = OkHttpClient.Builder().apply {
        retryOnConnectionFailure(true)
        // 300 seconds is five minutes for both the connect and the read timeout.
        connectTimeout(300, TimeUnit.SECONDS)
        readTimeout(300, TimeUnit.SECONDS)
        // With zero idle connections allowed and a one-nanosecond keep-alive, finished connections
        // are not kept in the pool for reuse.
        connectionPool(
            ConnectionPool(
                maxIdleConnections = 0,
                keepAliveDuration = 1,
                timeUnit = TimeUnit.NANOSECONDS,
            )
        )
        // Application interceptors run in the order they are added, so LoggerInterceptor sees the
        // request after JXRequestInterceptor has handled it.
        addInterceptor(JXRequestInterceptor())
        addInterceptor(LoggerInterceptor(apiDao))
        // OkHttp requires HTTP_1_1 in the protocol list; a list holding only it turns HTTP/2 off.
        val protocols = Collections.singletonList(Protocol.HTTP_1_1)
        this.protocols(protocols)
    }

    // Host name without scheme and slashes, used as the pinning pattern
    val serverUrl =
        "https://server.example/".replace("/", "").replace("https:", "")
    if (AppSettings.isServerDown) {
        // Both pins are registered for the same host, and OkHttp accepts the connection if the
        // certificate chain matches either one.
        CertificatePinner.Builder()
            .add(
                serverUrl,
                "sha256/H+4UsSeUwazUecEqKXuN3WQHW26NlZj80e9bI+UAa/0="
            )
            .add(
                serverUrl,
                "sha256/0DbquqdFaxGLlyvLak71TOt1rzbu6ZKSJlqBnnvF4M4="
            )
            .build()
            .also { okClientBuilder.certificatePinner(it) }
    }

    return okClientBuilder.build()
}
