/*
 * Builds a TLS socket factory whose acceptance of server certificates is decided by the supplied
 * trust manager.
 */
package com.prinodex.mazu.core.network.api

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

fun createSSLSocketFactory(@Suppress("SameParameterValue") trustManager: X509TrustManager): SSLSocketFactory {
  val context = SSLContext.getInstance("TLS")
  // With null key managers, no client certificate is presented.
  context.init(null, arrayOf(trustManager), SecureRandom())
  return context.socketFactory
}
