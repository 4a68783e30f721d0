/*
 * Holds one card's display text plus its MileType; only description may be null.
 */
package com.prinodex.mazu.core.model.local.obtenix.miles

data class MileageDetailCard(
    val type: MileType,
    val status: String,
    val title: String,
    val description: String?,
    val dateText: String,
    val mileagesCount: String,
    val sectorCount: String
)
