/*
 * Parses the service detail screen's arguments from a Bundle: two parcelable arrays that are
 * retyped element by element, an enum-like detail type and an optional flag. All keys are required
 * except the flag.
 */
package com.prinodex.mazu.ui.mytrip.servicedetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData

/** Arguments of servicesDetailFragment in nav_ancillary, under the keys its actions write. */
data class ServicesDetailFragmentArgs(
    val dataList: Array<ServicesDetailData>,
    val detailType: ServiceDetailType,
    val isGroupPNRSeatDetails: Boolean = false,
    val currencies: Array<Meta.Currency>,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ServicesDetailFragmentArgs {
            bundle.classLoader = ServicesDetailFragmentArgs::class.java.classLoader
            // getParcelableArray returns a Parcelable array, so each element is cast below; an
            // element of any other type throws ClassCastException instead of
            // IllegalArgumentException.
            val dataList = bundle.getParcelableArray("dataList")
                ?: throw IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue")
            // A missing key reaches the elvis and throws IllegalArgumentException; a value of
            // another type fails the cast with ClassCastException.
            val detailType = bundle.get("detailType") as ServiceDetailType?
                ?: throw IllegalArgumentException("Required argument \"detailType\" is missing and does not have an android:defaultValue")
            val currencies = bundle.getParcelableArray("currencies")
                ?: throw IllegalArgumentException("Required argument \"currencies\" is missing and does not have an android:defaultValue")
            // An absent isGroupPNRSeatDetails reads as false, the same as the constructor's
            // default.
            return ServicesDetailFragmentArgs(
                dataList = dataList.map { it as ServicesDetailData }.toTypedArray(),
                detailType = detailType,
                isGroupPNRSeatDetails = bundle.getBoolean("isGroupPNRSeatDetails", false),
                currencies = currencies.map { it as Meta.Currency }.toTypedArray(),
            )
        }
    }
}
