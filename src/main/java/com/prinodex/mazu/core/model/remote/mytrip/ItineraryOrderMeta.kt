/*
 * Parcelable model for Moshi holding five optional lists of Meta entries (aircraft, airports,
 * cabins, currencies and fare products), any of which may be null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ItineraryOrderMeta(
    val aircraft: List<Meta.Aircraft>?,
    val airports: List<Meta.Airport>?,
    val cabins: List<Meta.Cabin>?,
    val currencies: List<Meta.Currency>?,
    val fareProducts: List<Meta.FareProduct>?
) : Parcelable
