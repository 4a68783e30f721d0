/*
 * Carries a discount's original total, code and type, read from JSON by Moshi and passed between
 * Android components through a Parcel, where the fields are written and read back by position.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discount(
  val originalTotal: Amount,
  val code: String,
  val type: String
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Discount> {
      override fun createFromParcel(parcel: Parcel): Discount {
        // This must read in the same order that writeToParcel writes: the Amount first, then code,
        // then type; the !! throws if a string slot holds null.
        return Discount(
          Amount.CREATOR.createFromParcel(parcel),
          parcel.readString()!!,
          parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Discount?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    originalTotal.writeToParcel(parcel, flags)
    parcel.writeString(code)
    parcel.writeString(type)
  }
}
