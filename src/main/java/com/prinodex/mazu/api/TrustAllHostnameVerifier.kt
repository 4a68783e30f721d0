/*
 * Checks each hostname by handing it to HttpsURLConnection's default hostname verifier, so it
 * accepts exactly the hosts that verifier accepts.
 */
package com.prinodex.mazu.api

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class TrustAllHostnameVerifier() : HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
