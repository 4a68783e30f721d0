/*
 * Describes the navigation action from the seat map screen to the service detail screen. Callers
 * reach it only through the companion factory, because the class constructor and the action type
 * are private. The factory returns NavDirections: actionId names the navigation action, and each
 * read of arguments builds a new Bundle under fixed string keys.
 */
package com.prinodex.mazu.ui.mytrip.seatmap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import java.io.Serializable

class SeatMapFragmentDirections private constructor() {
  private data class SeatMapFragmentToServiceDetailFragment(
    val dataList: Array<ServicesDetailData>,
    val currencies: Array<Meta.Currency>,
    val detailType: ServiceDetailType,
    val isGroupPNRSeatDetails: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.seatMapFragmentToServiceDetailFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle never affects a
        // later read.
        val result = Bundle()
        result.putParcelableArray("dataList", dataList)
        // Enum-typed argument: stored as Parcelable or Serializable, whichever it implements
        if (Parcelable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
          result.putParcelable("detailType", detailType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
          result.putSerializable("detailType", detailType as Serializable)
        }
        result.putBoolean("isGroupPNRSeatDetails", isGroupPNRSeatDetails)
        result.putParcelableArray("currencies", currencies)
        return result
      }
  }

  companion object {
    /**
     * With only the two arrays passed, the Bundle gets detailType ServiceDetailType.DEFAULT and
     * isGroupPNRSeatDetails false.
     */
    fun actionToServiceDetail(
      dataList: Array<ServicesDetailData>,
      currencies: Array<Meta.Currency>,
      detailType: ServiceDetailType = ServiceDetailType.DEFAULT,
      isGroupPNRSeatDetails: Boolean = false
    ): NavDirections =
        SeatMapFragmentToServiceDetailFragment(dataList,
                currencies, detailType, isGroupPNRSeatDetails)
  }
}
