/*
 * Request body holding an email address and a recaptcha token, both required.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEmailRequest(
	val email: String,
	val recaptcha: String,
)
