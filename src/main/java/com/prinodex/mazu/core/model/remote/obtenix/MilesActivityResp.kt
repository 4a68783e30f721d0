package com.prinodex.mazu.core.model.remote.obtenix

/**
 * obtenix api parse DTO
 */
data class MilesActivityResp(
    val milesAmount: Int,
    val milesDetail: List<MilesDetail>,
)
