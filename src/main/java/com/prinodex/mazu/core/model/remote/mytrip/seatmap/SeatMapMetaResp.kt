/*
 * Parcelable seat-map metadata in which cabins and seatTypes are required lists and currencies may
 * be null.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SeatMapMetaResp(
  val cabins: List<Meta.Cabin>,
  val currencies: List<Meta.Currency>?,
  val seatTypes: List<Meta.SeatType>,
) : Parcelable
