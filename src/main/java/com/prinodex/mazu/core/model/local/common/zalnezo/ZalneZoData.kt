/*
 * Parcelable wrapper around a nullable list of City records.
 */
package com.prinodex.mazu.core.model.local.common.zalnezo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZalneZoData(
    val cities: List<City>?,
) : Parcelable
