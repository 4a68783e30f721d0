// Stand-in for the marketing SDK's TLS fallback (com.minevel.common.ssl.SslCompat), which no
// registry serves: socketFactory() answers the platform's default SSL socket factory.
package com.minevel.common.ssl

import javax.net.ssl.SSLSocketFactory

object SslCompat {
    @JvmStatic
    fun socketFactory(): SSLSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
}
