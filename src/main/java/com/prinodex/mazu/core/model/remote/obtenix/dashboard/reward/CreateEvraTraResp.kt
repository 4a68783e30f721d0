package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with CreateEvraTraRespJsonAdapter, and id is required in the JSON.
 */
@JsonClass(generateAdapter = true)
data class CreateEvraTraResp(
    val id: String,
)
