/*
 * Pairs an airport code with its name as a mutable Parcelable value.
 */
package com.prinodex.mazu.core.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalAirportEntity(
    var airportCode: String = "",
    var airportName: String = ""
) : Parcelable
