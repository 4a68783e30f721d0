/*
 * Creates the request that opens the details step of mileage purchase and transfer.
 * toDetailsFragment wraps fragData in a private NavDirections with a fixed action id. The
 * navigation controller reads that id and the arguments Bundle, which is built fresh on each read.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.mileagepurchaseandtransfer.MileagePurchaseAndTransferDetailsFragData
import java.io.Serializable

abstract class MileagePurchaseAndTransferDirections {

    companion object Factory {
        fun toDetailsFragment(fragData: MileagePurchaseAndTransferDetailsFragData): NavDirections =
            ActionToDetailsFragment(fragData)
    }

    private class ActionToDetailsFragment(
        val fragData: MileagePurchaseAndTransferDetailsFragData,
    ) : NavDirections {
        override val actionId: Int = R.id.actionMileagePurchaseAndTransferToDetailsFragment

        /**
         * Because the Bundle is built in a getter, each read yields a separate Bundle. A type that
         * is neither Parcelable nor Serializable fails with UnsupportedOperationException at that
         * read rather than at construction.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                fragData.let {
                    when {
                        Parcelable::class.java.isAssignableFrom(MileagePurchaseAndTransferDetailsFragData::class.java) ->
                            putParcelable("fragData", it)
                        Serializable::class.java.isAssignableFrom(MileagePurchaseAndTransferDetailsFragData::class.java) ->
                            putSerializable("fragData", it as Serializable)
                        else -> throw UnsupportedOperationException(
                            "${MileagePurchaseAndTransferDetailsFragData::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToDetailsFragment) return false

            if (fragData != other.fragData) return false

            return true
        }

        /**
         * Delegates to fragData so that hashing agrees with equals, which compares only fragData.
         */
        override fun hashCode(): Int {
            return fragData.hashCode()
        }

        override fun toString(): String {
            return "ActionMileagePurchaseAndTransferToDetailsFragment(" +
                "fragData=$fragData)"
        }
    }
}
