/*
 * Rebuilds NordaLinFlightOneTimeFragmentArgs from a navigation Bundle that holds an array of
 * flight cards, a title and a bound index. fromBundle reads the keys in that order. It throws
 * IllegalArgumentException on the first key that is absent, or, for the array and the title,
 * present but null. No argument has a default.
 */
package nordalin

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData

data class NordaLinFlightOneTimeFragmentArgs(
    val argFlightCardData: Array<NordaLinFlightCardData>,
    val argTitle: String,
    val argBoundIndex: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NordaLinFlightOneTimeFragmentArgs {
            // Set so the bundle can unmarshal NordaLinFlightCardData elements with this app's
            // class loader.
            bundle.classLoader = NordaLinFlightOneTimeFragmentArgs::class.java.classLoader

            val flightCardData: Array<NordaLinFlightCardData>
            if (bundle.containsKey("argFlightCardData")) {
                flightCardData =
                    bundle.getParcelableArray("argFlightCardData")?.map {
                        it as NordaLinFlightCardData
                    }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"argFlightCardData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"argFlightCardData\" is missing and does not have an android:defaultValue")
            }

            val title: String?
            if (bundle.containsKey("argTitle")) {
                title = bundle.getString("argTitle")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"argTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argTitle\" is missing and does not have an android:defaultValue")
            }

            val boundIndex: Int
            if (bundle.containsKey("argBoundIndex")) {
                // The containsKey check is needed because getInt returns 0 for a missing key,
                // which could not be told apart from a real index of 0.
                boundIndex = bundle.getInt("argBoundIndex")
            } else {
                throw IllegalArgumentException("Required argument \"argBoundIndex\" is missing and does not have an android:defaultValue")
            }

            return NordaLinFlightOneTimeFragmentArgs(flightCardData, title, boundIndex)
        }
    }
}
