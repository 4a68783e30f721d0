/*
 * Supplies the default X509TrustManager. With a null KeyStore, the default-algorithm
 * TrustManagerFactory uses the system trust store. first() throws if no X509 manager is returned.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.security.KeyStore
import javax.net.ssl.X509TrustManager

internal val TrustManagerFactory: (Scope, ParametersHolder) -> X509TrustManager =
    { _, _ ->
        val factory = javax.net.ssl.TrustManagerFactory.getInstance(
            javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm()
        )
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
