/*
 * Builds the single navigation request from the bank discount screen to flight selection, packing
 * the flight search data into the Bundle under argFlightData. The companion factory is the only
 * way to get one, and it returns it as NavDirections. Equality, hashing and toString all follow
 * the wrapped SearchFlightData.
 */
package com.prinodex.mazu.ui.booking.selectflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import java.io.Serializable

public abstract class BankDiscountInfoFragmentDirections private constructor() {
  private class ActionBankDiscountInfoFragmentToSelectFlightFragment(
    public val argFlightData: SearchFlightData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionBankDiscountInfoFragmentToSelectFlightFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put call depends on the declared type of SearchFlightData. Parcelable wins when both
        // interfaces apply, and Serializable is used otherwise. A type that is neither makes
        // reading arguments throw UnsupportedOperationException rather than produce a Bundle
        // without the data.
        if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
          result.putParcelable("argFlightData", this.argFlightData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
          result.putSerializable("argFlightData", this.argFlightData as Serializable)
        } else {
          throw UnsupportedOperationException(SearchFlightData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBankDiscountInfoFragmentToSelectFlightFragment) return false
      if (this.argFlightData != other.argFlightData) return false
      return true
    }

    public override fun hashCode(): Int = argFlightData.hashCode()

    public override fun toString(): String =
        "ActionBankDiscountInfoFragmentToSelectFlightFragment(argFlightData=${argFlightData})"
  }

  public companion object {
    public fun actionToSelectFlightFragment(argFlightData: SearchFlightData): NavDirections =
        ActionBankDiscountInfoFragmentToSelectFlightFragment(argFlightData)
  }
}
