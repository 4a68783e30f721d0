/*
 * Request body holding a list of token strings for a revoke call.
 */
package com.prinodex.mazu.core.model.remote.obtenix

public data class RevokeRequestBody(
    val token: List<String>,
)
