/*
 * Holds five required, non-null string properties, and its JsonClass annotation tells Moshi to
 * serialise it through the ResendMailRequestJsonAdapter class.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendMailRequest(val birthDate: String,
                             val email: String,
                             val firstname: String,
                             val lastname: String,
                             val type: String)
