/*
 * Request body pairing a hash string with a source string.
 */
package com.prinodex.mazu.core.model.remote.obtenix

public data class ValidateRequest(
    val hash: String,
    val source: String,
) {

}
