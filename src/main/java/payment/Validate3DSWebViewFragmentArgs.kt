/*
 * Reads the 3DS web view screen's navigation arguments from a Bundle. paymentFlowType is optional
 * and defaults to BOOKING, while parameters is required and must be a non-null String. Any
 * violation throws instead of returning partial arguments.
 */
package payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.payment.PaymentFlowType
import java.io.Serializable

data class Validate3DSWebViewFragmentArgs(
    val parameters: String,
    val paymentFlowType: PaymentFlowType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Validate3DSWebViewFragmentArgs {
            // Set first so Parcelable or Serializable values in the bundle are unmarshalled with
            // this class's loader.
            bundle.classLoader = Validate3DSWebViewFragmentArgs::class.java.classLoader
            val paymentFlowType: PaymentFlowType?
            if (bundle.containsKey("paymentFlowType")) {
                // Accepts the stored value only when PaymentFlowType is Parcelable or Serializable
                // (an enum is Serializable). A key that is present but holds null throws.
                if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
                    paymentFlowType = bundle.get("paymentFlowType") as PaymentFlowType?
                    if (paymentFlowType == null) {
                        throw IllegalArgumentException(
                                "Argument \"paymentFlowType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentFlowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                paymentFlowType = PaymentFlowType.BOOKING
            }
            // Checking the key first separates a missing argument from one stored as null.
            // Example: with no "parameters" key the missing-argument error is thrown; with the key
            // mapped to null the non-null error is thrown.
            if (!bundle.containsKey("parameters")) {
                throw IllegalArgumentException("Required argument \"parameters\" is missing and does not have an android:defaultValue")
            }
            val parameters: String? = bundle.getString("parameters")
            if (parameters == null) {
                throw IllegalArgumentException("Argument \"parameters\" is marked as non-null but was passed a null value.")
            }
            return Validate3DSWebViewFragmentArgs(parameters, paymentFlowType)
        }
    }
}
