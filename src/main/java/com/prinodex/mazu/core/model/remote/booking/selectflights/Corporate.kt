/*
 * Wraps one required, non-null code string, read from JSON and passed as a Parcelable.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Corporate(
    val code: String
) : Parcelable
