/*
 * Parcelable cabin summary: an integer cabin value, optional aircraft name and code, image URLs
 * and equipment.
 */
package com.prinodex.mazu.core.model.local.cabinintro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CabinIntro(
    val cabinName: Int,
    val aircraftName: String?,
    val aircraftCode: String?,
    val imageUrl: List<String>,
    val equipment: List<String>,
) : Parcelable
