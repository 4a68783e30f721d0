/*
 * Builds the NavDirections for the two actions that leave the completed screen. The resend action
 * carries a nullable checkout id in a Bundle, and the city list action carries no arguments.
 */
package com.prinodex.mazu.ui.booking.completed

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R

/**
 * Navigation directions from the completed fragment.
 */
abstract class CompletedFragmentDirections {
    companion object {
        fun ToResendReceipt(resendReceiptCheckOutId: String?): NavDirections =
            ActionCompletedFragmentToResendReceiptFragment(resendReceiptCheckOutId)
        fun ToZalneZoCityList(): NavDirections =
            ActionOnlyNavDirections(R.id.actionCompletedFragmentToZalneZoCityListFragment)
    }

    private data class ActionCompletedFragmentToResendReceiptFragment(private val resendReceiptCheckOutId: String?): NavDirections {
        override val actionId: Int = R.id.actionCompletedFragmentToResendReceiptFragment
        /**
         * A new Bundle is built on every read. A null id is still stored under the key, and that
         * key must match the argument name that the resend destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("resendReceiptCheckOutId", resendReceiptCheckOutId) }
    }
}
