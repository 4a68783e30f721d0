/*
 * Holds, as compile-time constants, the HTTP header names used by the network code, such as those
 * that JXRequestInterceptor sets.
 */
package com.prinodex.mazu.core.network.api

object JXHttpHeaders {
  const val JX_LANG = "jx-lang"
  const val JX_PLATFORM = "jx-platform"

  const val USER_AGENT = "User-Agent"
  const val AUTHORIZATION = "Authorization"

  const val JX_APP_PUSH_TOKEN = "jx-app-device-token"
  const val JX_APP_NOTICE_ENABLED = "jx-app-notice"
  const val JX_ORDER_TOKEN = "jx-auth"
  const val JX_OBTENIX_TOKEN = "jx-obtenix-token"
  const val JX_TEST_ENVIRONMENT = "jx-amadeus-env"
}
