/*
 * Bundles a cabin type and flight id into one Parcelable value.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import android.os.Parcelable

import com.prinodex.mazu.core.model.CabinType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from both constructor properties.
 */
@Parcelize
data class MealMainFragData(
    val cabin: CabinType,
    val flightId : String,
) : Parcelable
