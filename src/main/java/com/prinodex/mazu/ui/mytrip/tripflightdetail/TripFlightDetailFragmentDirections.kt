/*
 * Builds the navigation action from the flight detail screen to the purchase service detail
 * screen. It packs the flight id and operating airline code into a Bundle under keys the
 * destination must read by the same names.
 */
package com.prinodex.mazu.ui.mytrip.tripflightdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

/**
 * The private constructor means callers only use the companion factory.
 */
class TripFlightDetailFragmentDirections private constructor() {
    private data class ActionGoPurchaseServiceDetailFragment(
        val argFlightId: String,
        val argOperatingAirlineCode: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionGoPurchaseServiceDetailFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every access.
                val result = Bundle()
                result.putString("argFlightId", this.argFlightId)
                result.putString("argOperatingAirlineCode", this.argOperatingAirlineCode)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, keeping the private data class hidden; equality
         * covers both arguments.
         */
        public fun actionGoPurchaseServiceDetail(argFlightId: String,
                argOperatingAirlineCode: String): NavDirections =
                ActionGoPurchaseServiceDetailFragment(argFlightId, argOperatingAirlineCode)
    }
}
