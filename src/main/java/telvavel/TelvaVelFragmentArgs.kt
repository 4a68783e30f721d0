/*
 * Rebuilds a fragment's two navigation arguments, an order token and a RedeemType, from a Bundle,
 * checking each one before building the data class. Every missing or null argument ends in an
 * exception rather than a default value.
 */
package telvavel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.RedeemType
import java.io.Serializable

data class TelvaVelFragmentArgs(
    val orderToken: String,
    val redeemType: RedeemType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelvaVelFragmentArgs {
            // This is set before any read, so Parcelable or Serializable values such as redeemType
            // are loaded with the class loader that knows RedeemType.
            bundle.classLoader = TelvaVelFragmentArgs::class.java.classLoader
            // Checks run in a fixed order, orderToken first and then redeemType, so a bundle
            // missing both reports only the orderToken error.
            if (bundle.containsKey("orderToken")) {
                val orderToken = bundle.getString("orderToken")
                if (orderToken == null) {
                    throw IllegalArgumentException("Argument \"orderToken\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("redeemType")) {
                    // The check is on the class, not on the value, so its result never changes at
                    // runtime; an enum RedeemType passes because every Java enum is Serializable.
                    if (Parcelable::class.java.isAssignableFrom(RedeemType::class.java) || Serializable::class.java.isAssignableFrom(
                            RedeemType::class.java
                        )
                    ) {
                        val redeemType = bundle["redeemType"] as RedeemType?
                        if (redeemType == null) {
                            throw IllegalArgumentException("Argument \"redeemType\" is marked as non-null but was passed a null value.")
                        } else {
                            return TelvaVelFragmentArgs(orderToken, redeemType)
                        }
                    } else {
                        throw UnsupportedOperationException(RedeemType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"redeemType\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderToken\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
