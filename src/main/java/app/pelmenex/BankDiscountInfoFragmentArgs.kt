/*
 * Reads the bank discount info screen's navigation argument out of a Bundle and requires a
 * non-null SearchFlightData stored under the key argFlightData.
 */
package app.pelmenex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import java.io.Serializable

/**
 * 銀行折優惠Info頁面的參數.
 */
data class BankDiscountInfoFragmentArgs(
    val argFlightData: SearchFlightData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankDiscountInfoFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that the stored flight data
            // object can be unpacked.
            bundle.classLoader = BankDiscountInfoFragmentArgs::class.java.classLoader
            val __argFlightData: SearchFlightData?
            if (bundle.containsKey("argFlightData")) {
                // The value is read only when SearchFlightData is Parcelable or Serializable; any
                // other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    __argFlightData = bundle.get("argFlightData") as SearchFlightData?
                }
                else {
                    throw UnsupportedOperationException(SearchFlightData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args always carry flight data.
                if (__argFlightData == null) {
                    throw IllegalArgumentException("Argument \"argFlightData\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"argFlightData\" is missing and does not have an android:defaultValue")
            }
            return BankDiscountInfoFragmentArgs(__argFlightData)
        }
    }
}
