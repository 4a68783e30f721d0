/*
 * Moshi-generated adapters read a list of stations, each a code and description pair, from the
 * JSON key "station".
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class THSRStationsResp(
    @Json(name = "station") val stations: List<Station> = emptyList()
) {
    /**
     * A missing field takes its Kotlin default, so an absent key yields an empty string or list.
     */
    @JsonClass(generateAdapter = true)
    data class Station(
        val code: String = "",
        val desc: String = "",
    )
}
