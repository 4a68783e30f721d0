/*
 * Holds a single non-null email string as the body of a change-email link request.
 */
package com.prinodex.mazu.core.model.remote.obtenix.account.changemail

data class ChangeEmailLinkRequest(
    val email: String
)
