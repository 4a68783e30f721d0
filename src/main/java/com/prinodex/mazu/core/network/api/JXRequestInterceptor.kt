/*
 * Rewrites each request that passes through this OkHttp interceptor, then sends it on down the
 * chain and returns the response as received.
 */
package com.prinodex.mazu.core.network.api

import app.core.UserAgentInfo
import com.prinodex.mazu.core.network.api.JXHttpHeaders.JX_LANG
import com.prinodex.mazu.core.network.api.JXHttpHeaders.JX_PLATFORM
import com.prinodex.mazu.core.network.api.JXHttpHeaders.USER_AGENT
import app.core2.LocaleManager
import okhttp3.Interceptor
import okhttp3.Response
import app.util.toLocaleTag

/**
 * Replaces the User-Agent and adds jx specific headers to each request.
 */
class JXRequestInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // removeHeader has to run first because addHeader appends rather than replaces; without it the
    // request would carry two User-Agent values. The language tag is read from the current locale
    // on every call.
    val newRequest = chain.request().newBuilder()
        .removeHeader(USER_AGENT)
        .addHeader(JX_LANG, LocaleManager.currentLocale.toLocaleTag())
        .addHeader(JX_PLATFORM, "app")
        .addHeader(USER_AGENT, UserAgentInfo.userAgent)
        .build()

    return chain.proceed(newRequest)
  }
}
