/*
 * Holds an optional carbon-emission figure per cabin class; Parcelable so Android can pass it in a
 * Bundle.
 */
package com.prinodex.mazu.core.model.local.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightCarbonEmissionsFragData(
    val eco: Int? = null,
    val ecoPremium: Int? = null,
    val business: Int? = null,
    val first: Int? = null
) : Parcelable
