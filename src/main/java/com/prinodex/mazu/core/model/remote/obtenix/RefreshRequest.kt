/*
 * Moshi request body carrying a single non-null token string.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshRequest(val token: String)
