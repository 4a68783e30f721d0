/*
 * Builds the navigation directions that take the payment screens to the completed-trip, UnionPay
 * web view and 3-D Secure validation destinations. Callers use only the companion factories, which
 * return private NavDirections implementations, so each action's id and argument keys stay in one
 * place. Each implementation packs its constructor values into a new Bundle under fixed keys
 * whenever arguments is read. Each also defines equals, hashCode and toString over those same
 * values. The 3-D Secure action decides at run time whether its flow type goes in as a Parcelable
 * or a Serializable.
 */
package com.prinodex.mazu.ui.mytrip.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.payment.PaymentFlowType
import java.io.Serializable

/**
 * Being abstract, it is not created directly; the companion factories are its entry point.
 */
abstract class PaymentNavigationActions {

    companion object {
        fun myTripToCompletedMyTrip(manager: String, checkOutId: String?): NavDirections {
            return MyTripToCompletedMyTripAction(manager = manager, checkOutId = checkOutId)
        }

        fun myTripToUnionPayWebView(url: String): NavDirections {
            return MyTripToUnionPayWebViewAction(url = url)
        }

        /**
         * The flow type defaults to MY_TRIP when a caller gives only the parameters string.
         */
        fun validateThreeDsWebView(
            parameters: String,
            paymentFlowType: PaymentFlowType = PaymentFlowType.MY_TRIP
        ): NavDirections {
            return ValidateThreeDsWebViewAction(parameters = parameters, paymentFlowType = paymentFlowType)
        }

        /**
         * Takes the same arguments as the my-trip variant but uses the action id for leaving from
         * the home payment screen.
         */
        fun homeToCompletedMyTrip(manager: String, checkOutId: String?): NavDirections {
            return HomeToCompletedMyTripAction(manager = manager, checkOutId = checkOutId)
        }
    }

    private class HomeToCompletedMyTripAction(
        private val manager: String,
        private val checkOutId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionHomeMyTripPaymentFragmentToCompletedMyTripFragment

        /**
         * A fresh Bundle is built on every read, so changes to a returned bundle do not reach
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("manager", this.manager)
                // A null checkOutId is still written, so the key is present with a null value.
                result.putString("checkOutId", this.checkOutId)
                return result
            }

        /**
         * Equality is by value: same class and both fields equal, with two null checkOutIds
         * counting as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeToCompletedMyTripAction) return false

            if (manager != other.manager) return false
            if (checkOutId != other.checkOutId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = manager.hashCode()
            // Mixes the fields with the usual factor 31 and uses 0 for null; for example, a null
            // checkOutId gives 31 * manager.hashCode().
            result = 31 * result + (checkOutId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeMyTripPaymentFragmentToCompletedMyTripFragment(manager=$manager, checkOutId=$checkOutId)"
        }
    }

    private class MyTripToCompletedMyTripAction(
        private val manager: String,
        private val checkOutId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionMyTripPaymentFragmentToCompletedMyTripFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("manager", this.manager)
                result.putString("checkOutId", this.checkOutId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyTripToCompletedMyTripAction) return false

            if (manager != other.manager) return false
            if (checkOutId != other.checkOutId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = manager.hashCode()
            result = 31 * result + (checkOutId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionMyTripPaymentFragmentToCompletedMyTripFragment(manager=$manager, checkOutId=$checkOutId)"
        }
    }

    /**
     * Carries just the url for the UnionPay web view destination.
     */
    private class MyTripToUnionPayWebViewAction(private val url: String) : NavDirections {
        override val actionId: Int = R.id.actionMyTripPaymentFragmentToUnionPayWebViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyTripToUnionPayWebViewAction) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            // Only the url contributes, matching equals.
            var result = url.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionMyTripPaymentFragmentToUnionPayWebViewFragment(url=$url)"
        }
    }

    private class ValidateThreeDsWebViewAction(
        private val parameters: String,
        private val paymentFlowType: PaymentFlowType
    ) : NavDirections {
        override val actionId: Int = R.id.actionValidate3DSWebView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The class check picks the Bundle method that fits PaymentFlowType; if it were
                // neither Parcelable nor Serializable, the paymentFlowType key would be left out.
                if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
                    result.putParcelable("paymentFlowType", this.paymentFlowType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
                    result.putSerializable("paymentFlowType", this.paymentFlowType as Serializable)
                }
                result.putString("parameters", this.parameters)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValidateThreeDsWebViewAction) return false

            if (parameters != other.parameters) return false
            if (paymentFlowType != other.paymentFlowType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = parameters.hashCode()
            // paymentFlowType is non-null, so its hash is used directly with no null fallback.
            result = 31 * result + paymentFlowType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionValidate3DSWebView(parameters=$parameters, paymentFlowType=$paymentFlowType)"
        }
    }
}
