/*
 * Request body pairing one flight id with a non-null list of email addresses.
 */
package com.prinodex.mazu.core.model.remote.talvonia

data class TalvoNiaResendRequest(
    val flightId: String,
    val emails: List<String>,
)
