/*
 * Reads three optional navigation arguments from a Bundle: traveler name, traveler id and e-ticket
 * number. None of them is required, and each missing key simply yields null.
 */
package app.purchase

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResendETicketFragmentArgs(
    val travelerName: String?,
    val travelerId: String?,
    val eTicketNumber: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResendETicketFragmentArgs {
            bundle.classLoader = ResendETicketFragmentArgs::class.java.classLoader
            val travelerName: String?
            travelerName = if (bundle.containsKey("travelerName")) {
                bundle.getString("travelerName")
            } else {
                null
            }
            val travelerId: String?
            travelerId = if (bundle.containsKey("travelerId")) {
                bundle.getString("travelerId")
            } else {
                null
            }
            val eTicketNumber: String?
            eTicketNumber = if (bundle.containsKey("eTicketNumber")) {
                bundle.getString("eTicketNumber")
            } else {
                null
            }
            return ResendETicketFragmentArgs(travelerName, travelerId, eTicketNumber)
        }
    }
}
