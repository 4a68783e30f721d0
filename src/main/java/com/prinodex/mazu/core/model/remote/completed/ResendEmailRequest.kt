/*
 * Wraps a non-null list of email addresses in one immutable value.
 */
package com.prinodex.mazu.core.model.remote.completed

data class ResendEmailRequest(
    val emails: List<String>
)
