/*
 * Login body with a required password and username and an optional recaptcha token.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
	val password: String,
	val username: String,
	val recaptcha: String?,
)
