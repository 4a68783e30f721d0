/*
 * Rebuilds the award payment screen's navigation arguments from a Bundle; fromBundle accepts only
 * a present, non-null fragData entry and throws otherwise.
 */
package app.award.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.award.payment.AwardPaymentFragData
import java.io.Serializable

data class AwardPaymentFragmentArgs(
    val fragData: AwardPaymentFragData
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName", "RemoveRedundantQualifierName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AwardPaymentFragmentArgs {
            // The bundle's class loader is set before reading so the app's own fragData class can
            // be restored from it.
            bundle.classLoader = AwardPaymentFragmentArgs::class.java.classLoader
            val __fragData : AwardPaymentFragData?
            if (bundle.containsKey("fragData")) {
                // The type is checked at runtime; if the data class is neither Parcelable nor
                // Serializable the read fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AwardPaymentFragData::class.java) ||
                    Serializable::class.java.isAssignableFrom(AwardPaymentFragData::class.java)) {
                    __fragData = bundle.get("fragData") as AwardPaymentFragData?
                } else {
                    throw UnsupportedOperationException(AwardPaymentFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, just as a missing key is
                // rejected below.
                if (__fragData == null) {
                    throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
            }
            return AwardPaymentFragmentArgs(__fragData)
        }
    }
}
