/*
 * Holds the url string that the generated adapter reads from an insurance response.
 */
package com.prinodex.mazu.core.model.remote.mytrip.insurance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceResp(
    val url: String
) {
}
