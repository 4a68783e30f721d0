/*
 * Builds the navigation directions for leaving the award details screen toward fare conditions,
 * payment or ticket redeem notes. The private constructor and private action classes leave the
 * companion factories as the only way to get these objects. The two actions that carry data pack
 * their single argument into a Bundle when arguments is read. Each uses a fixed key that the
 * destination must read back, while the notes action has no arguments.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.award.payment.AwardPaymentFragData
import com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData
import java.io.Serializable

abstract class NorleFenDetailsDirections private constructor() {
    /**
     * Carries the fare conditions. As a data class, two instances with equal fareConditions
     * compare equal, and actionId sits outside that comparison.
     */
    private data class ActionNorleFenDetailsToMelroRexConditionFragment(
        private val fareConditions: MelroRexConditionData,
    ) : NavDirections {
        override val actionId: Int = R.id.actionNorleFenDetailsToMelroRexConditionFragment

        /**
         * A new Bundle is built on every read. Parcelable is tested first, so a type implementing
         * both interfaces is stored as Parcelable. The cast below cannot fail because the check is
         * made on the declared class.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MelroRexConditionData::class.java)) {
                    result.putParcelable("fareConditions", fareConditions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MelroRexConditionData::class.java)) {
                    result.putSerializable("fareConditions", fareConditions as Serializable)
                } else {
                    // A type with neither interface fails only here, when arguments is read, not
                    // when the directions object is created.
                    throw UnsupportedOperationException(
                        MelroRexConditionData::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Follows the same packing rules as the fare-conditions action, with the payment data stored
     * under the fragData key.
     */
    private data class ActionNorleFenDetailsToAwardPaymentFragment(private val fragData: AwardPaymentFragData) :
        NavDirections {
        override val actionId: Int = R.id.actionNorleFenDetailsToAwardPaymentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AwardPaymentFragData::class.java)) {
                    result.putParcelable("fragData", fragData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AwardPaymentFragData::class.java)) {
                    result.putSerializable("fragData", fragData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AwardPaymentFragData::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun toMelroRexConditionDirections(fareConditions: MelroRexConditionData): NavDirections {
            return ActionNorleFenDetailsToMelroRexConditionFragment(fareConditions)
        }

        /**
         * Uses the library's ActionOnlyNavDirections because this action passes no arguments, so
         * its Bundle stays empty.
         */
        fun toTicketRedeemNotesDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionNorleFenDetailsToTicketRedeemNotesFragment)
        }

        fun toAwardPaymentDirections(fragData: AwardPaymentFragData): NavDirections {
            return ActionNorleFenDetailsToAwardPaymentFragment(fragData)
        }
    }
}
