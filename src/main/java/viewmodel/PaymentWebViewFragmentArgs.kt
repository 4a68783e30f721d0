/*
 * Reads the payment web view screen's navigation arguments from a Bundle. fromBundle demands a
 * non-null parameter string and takes an optional paymentFlowType, defaulting to PURCHASE_MILEAGE
 * when the key is absent; a missing parameter or an explicit null for either key throws
 * IllegalArgumentException.
 */
package viewmodel

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.payment.PaymentFlowType
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * The default matches fromBundle's fallback, so direct construction and a bundle without the flow
 * key give the same value.
 */
data class PaymentWebViewFragmentArgs(
    val parameter: String,
    val paymentFlowType: PaymentFlowType = PaymentFlowType.PURCHASE_MILEAGE
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
            // Lets Parcelable or Serializable values in the bundle be unmarshalled with this
            // class's loader.
            bundle.classLoader = PaymentWebViewFragmentArgs::class.java.classLoader
            val __parameter : String?
            if (bundle.containsKey("parameter")) {
                __parameter = bundle.getString("parameter")
                if (__parameter == null) {
                    throw IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails because there is no default; a present key holding null
                // fails separately above.
                throw IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue")
            }
            val __paymentFlowType : PaymentFlowType?
            if (bundle.containsKey("paymentFlowType")) {
                // Checks at runtime that the type can be stored in a Bundle before casting the raw
                // value.
                if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
                    __paymentFlowType = bundle.get("paymentFlowType") as PaymentFlowType?
                } else {
                    throw UnsupportedOperationException(PaymentFlowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentFlowType == null) {
                    throw IllegalArgumentException("Argument \"paymentFlowType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Absent key falls back to the same default as the constructor.
                __paymentFlowType = PaymentFlowType.PURCHASE_MILEAGE
            }
            return PaymentWebViewFragmentArgs(__parameter, __paymentFlowType)
        }
    }

}
