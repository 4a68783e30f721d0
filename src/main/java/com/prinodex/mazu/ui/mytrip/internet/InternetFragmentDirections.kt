/*
 * Builds the navigation action from the internet screen to the detail screen and packs its four
 * arguments into a Bundle under fixed string keys. Callers get a NavDirections from the companion
 * factory. The private data class holds the values and builds a new Bundle each time arguments is
 * read.
 */
package com.prinodex.mazu.ui.mytrip.internet

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import java.io.Serializable
import androidx.navigation.NavDirections

class InternetFragmentDirections private constructor() {
  private data class ActionInternetToDetailFragment(
    val dataList: Array<ServicesDetailData>,
    val currencies: Array<Meta.Currency>,
    val detailType: ServiceDetailType,
    val isGroupPNRSeatDetails: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionInternetToDetailFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("dataList", this.dataList)
      // The check runs on ServiceDetailType's class, not on the value. It stores detailType as
      // Parcelable if that class implements Parcelable, and otherwise as Serializable. If it
      // implements neither, no "detailType" key is written.
      if (Parcelable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
        result.putParcelable("detailType", this.detailType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
        result.putSerializable("detailType", this.detailType as Serializable)
      }
      result.putBoolean("isGroupPNRSeatDetails", this.isGroupPNRSeatDetails)
      result.putParcelableArray("currencies", this.currencies)
      return result
    }
  }

  companion object {
    /**
     * When detailType and isGroupPNRSeatDetails are left out, they become
     * ServiceDetailType.DEFAULT and false, so only dataList and currencies are required.
     */
    fun actionToDetailFragment(
      dataList: Array<ServicesDetailData>,
      currencies: Array<Meta.Currency>,
      detailType: ServiceDetailType = ServiceDetailType.DEFAULT,
      isGroupPNRSeatDetails: Boolean = false
    ): NavDirections =
        ActionInternetToDetailFragment(
      dataList,
      currencies,
      detailType,
      isGroupPNRSeatDetails)
  }
}
