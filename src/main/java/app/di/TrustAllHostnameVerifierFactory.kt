/*
 * Supplies Koin with the default HostnameVerifier from HttpsURLConnection, ignoring both the scope
 * and the parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

internal val TrustAllHostnameVerifierFactory: (Scope, ParametersHolder) -> HostnameVerifier =
    { _, _ ->
        HttpsURLConnection.getDefaultHostnameVerifier()
    }
