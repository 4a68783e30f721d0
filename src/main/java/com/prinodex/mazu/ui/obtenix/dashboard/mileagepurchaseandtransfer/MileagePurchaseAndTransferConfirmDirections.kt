/*
 * Creates the request that follows the action from the mileage purchase and transfer details
 * destination to the confirmed fragment. toConfirmedFragment wraps fragData in a private
 * NavDirections whose actionId is fixed. Its arguments Bundle is built on each read and holds
 * fragData under the fragData key.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.home.MileagePurchaseAndTransferConfirmFragData
import java.io.Serializable

abstract class MileagePurchaseAndTransferConfirmDirections {

    companion object Factory {
        fun toConfirmedFragment(fragData: MileagePurchaseAndTransferConfirmFragData): NavDirections =
            ActionToConfirmedFragment(fragData)
    }

    private class ActionToConfirmedFragment(
        val fragData: MileagePurchaseAndTransferConfirmFragData,
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionMileagePurchaseAndTransferDetailsToConfirmedFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                fragData.let {
                    when {
                        // fragData reaches putParcelable without a cast, so its type is Parcelable
                        // and this branch writes it; the else branch throws only for a type that
                        // is neither.
                        Parcelable::class.java.isAssignableFrom(MileagePurchaseAndTransferConfirmFragData::class.java) ->
                            putParcelable("fragData", it)
                        Serializable::class.java.isAssignableFrom(MileagePurchaseAndTransferConfirmFragData::class.java) ->
                            putSerializable("fragData", it as Serializable)
                        else -> throw UnsupportedOperationException(
                            "${MileagePurchaseAndTransferConfirmFragData::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        /**
         * Equality rests on fragData alone; actionId is the same for every instance, so two
         * requests with equal data compare equal and share a hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToConfirmedFragment) return false

            if (fragData != other.fragData) return false

            return true
        }

        override fun hashCode(): Int {
            return fragData.hashCode()
        }

        override fun toString(): String {
            return "ActionMileagePurchaseAndTransferDetailsToConfirmedFragment(" +
                "fragData=$fragData)"
        }
    }
}
