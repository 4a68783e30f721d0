/*
 * Builds the navigation request that opens the baggage detail screen. The companion's createAction
 * wraps the service list, the currencies, a detail type and a group flag in a private
 * NavDirections object. That object carries the action id and packs the values into a Bundle,
 * under fixed string keys, each time its arguments are read. The receiving screen has to read
 * those same key names. Equality, hashing and text output are written by hand so that two requests
 * carrying the same values can be compared and printed.
 */
package com.prinodex.mazu.ui.mytrip.baggage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import java.io.Serializable

abstract class BaggageDirections private constructor() {
  public companion object {
    /**
     * Callers may pass only the two arrays; the detail type then defaults to DEFAULT and the group
     * flag to false.
     */
    public fun createAction(
      dataList: Array<ServicesDetailData>,
      currencies: Array<Meta.Currency>,
      detailType: ServiceDetailType = ServiceDetailType.DEFAULT,
      isGroupPNRSeatDetails: Boolean = false,
    ): NavDirections = ActionBaggageToDetailFragment(
      dataList,
      currencies,
      detailType,
      isGroupPNRSeatDetails
    )
  }

  private class ActionBaggageToDetailFragment(
    private val dataList: Array<ServicesDetailData>,
    private val currencies: Array<Meta.Currency>,
    private val detailType: ServiceDetailType,
    private val isGroupPNRSeatDetails: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionBaggageToDetailFragment

    /**
     * The getter makes a fresh Bundle on every read, so a caller that changes the returned Bundle
     * does not alter later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("dataList", this.dataList)
        // The detail type is stored as a Parcelable when its class implements Parcelable, and
        // otherwise as a Serializable; if it is neither, no "detailType" entry is written.
        if (Parcelable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
          result.putParcelable("detailType", this.detailType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
          result.putSerializable("detailType", this.detailType as Serializable)
        }
        result.putBoolean("isGroupPNRSeatDetails", this.isGroupPNRSeatDetails)
        result.putParcelableArray("currencies", this.currencies)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionBaggageToDetailFragment
      // Arrays are compared by reference, as a data class does
      if (dataList != other.dataList) return false
      if (currencies != other.currencies) return false
      if (detailType != other.detailType) return false
      if (isGroupPNRSeatDetails != other.isGroupPNRSeatDetails) return false

      return true
    }

    /**
     * Folds each field in turn into a running result using the usual multiplier of 31; the arrays
     * are hashed by their contents.
     */
    public override fun hashCode(): Int {
      var result = dataList.contentHashCode()
      result = 31 * result + currencies.contentHashCode()
      result = 31 * result + detailType.hashCode()
      result = 31 * result + (if (isGroupPNRSeatDetails) 1 else 0)
      return result
    }

    /**
     * contentToString prints the array elements instead of the array identity.
     */
    public override fun toString(): String =
        "ActionBaggageToDetailFragment(dataList=${dataList.contentToString()}, currencies=${currencies.contentToString()}, detailType=$detailType, isGroupPNRSeatDetails=$isGroupPNRSeatDetails)"
  }
}
