/*
 * Turns a TLS peer-verification failure into an API error model, replacing a null message.
 */
package app.util

import com.prinodex.mazu.core.model.local.api.APIErrorModel

import javax.net.ssl.SSLPeerUnverifiedException

fun SSLPeerUnverifiedException.toApiErrorModel() = APIErrorModel(999, "08001", 0, null, message ?: "")
