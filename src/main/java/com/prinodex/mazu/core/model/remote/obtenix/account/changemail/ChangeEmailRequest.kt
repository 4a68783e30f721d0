/*
 * Holds three non-null strings, source, hash and pin, for an email change request.
 */
package com.prinodex.mazu.core.model.remote.obtenix.account.changemail

data class ChangeEmailRequest(
    val source: String,
    val hash: String,
    val pin: String
)
