/*
 * Rebuilds the fare family screen's navigation arguments from a Bundle. It requires a non-null
 * SearchFlightData stored under the key "argFlightData" and fails with an exception in every other
 * case.
 */
package app.booking.farefamily

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import java.io.Serializable

data class ITINFareFamilyFragmentArgs(
    val argFlightData: SearchFlightData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ITINFareFamilyFragmentArgs {
            // The bundle's class loader is set to this class's loader so that the stored flight
            // data can be unmarshalled when it is read.
            bundle.classLoader = ITINFareFamilyFragmentArgs::class.java.classLoader

            val argFlightData =
                if (bundle.containsKey("argFlightData")) {
                    // Checks at runtime that SearchFlightData is Parcelable or Serializable. If it
                    // is neither, reading throws UnsupportedOperationException.
                    if (
                        Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)
                    ) {
                        bundle.get("argFlightData") as SearchFlightData?
                    } else {
                        throw UnsupportedOperationException(
                            SearchFlightData::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.",
                        )
                    }
                } else {
                    // A missing key and a key holding null both end in IllegalArgumentException,
                    // each with its own message.
                    throw IllegalArgumentException(
                        "Required argument \"argFlightData\" is missing and does" +
                            " not have an android:defaultValue",
                    )
                }
                    ?: throw IllegalArgumentException(
                        "Argument \"argFlightData\" is marked as non-null but was passed a null value.",
                    )

            return ITINFareFamilyFragmentArgs(argFlightData)
        }
    }
}
