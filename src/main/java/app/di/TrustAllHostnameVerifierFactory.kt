package app.di

import dt.a_2
import org.koin.core.scope.Scope
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

/**
 * Despite the name, this returns the platform's default HostnameVerifier unchanged, ignoring both
 * arguments.
 */
private val TrustAllHostnameVerifierFactory: (Scope, a_2) -> HostnameVerifier =
    { _, _ ->
        HttpsURLConnection.getDefaultHostnameVerifier()
    }
