/*
 * Builds the navigation actions that lead from the mileage purchase and transfer screen to the
 * completed screen and to the payment screen. The two companion factory methods each return a
 * private `NavDirections` object that holds the given arguments. Each read of `arguments` builds a
 * new `Bundle` from them. Equality and hashing use the argument values, so two actions built from
 * the same values compare equal.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MileageServiceType
import com.prinodex.mazu.core.model.local.payment.PaymentFlowType
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion factory
 * methods.
 */
abstract class MileagePurchaseAndTransferFragmentDirections private constructor() {
  private class ActionToCompletedFragment(
    private val type: MileageServiceType,
    private val cartId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionMileagePurchaseAndTransferToCompletedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks `putParcelable` or `putSerializable` from the class of `MileageServiceType`; if it
        // is neither, reading `arguments` throws instead of returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(MileageServiceType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MileageServiceType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(MileageServiceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("cartId", this.cartId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing the exact classes keeps instances of any other class, subclasses included, from
      // ever being equal to this one.
      if (other == null || this::class != other::class) return false
      other as ActionToCompletedFragment
      if (this.type != other.type) return false
      if (this.cartId != other.cartId) return false
      return true
    }

    public override fun hashCode(): Int {
      // Combines the two hashes in the usual 31-multiplier way, e.g. hashes 2 and 5 give 31 * 2 +
      // 5 = 67.
      var result = type.hashCode()
      result = 31 * result + (cartId.hashCode())
      return result
    }

    public override fun toString(): String =
        "ActionMileagePurchaseAndTransferToCompletedFragment(type=${type}, cartId=${cartId})"
  }

  private class ActionToPaymentFragment(
    private val parameter: String,
    private val paymentFlowType: PaymentFlowType,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionMileagePurchaseAndTransferToPaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("parameter", this.parameter)
        // This branch has no `else`, so when `PaymentFlowType` is neither `Parcelable` nor
        // `Serializable`, the bundle carries only "parameter".
        if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putParcelable("paymentFlowType", this.paymentFlowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putSerializable("paymentFlowType", this.paymentFlowType as Serializable)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as ActionToPaymentFragment
      if (this.parameter != other.parameter) return false
      if (this.paymentFlowType != other.paymentFlowType) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = parameter.hashCode()
      result = 31 * result + (paymentFlowType.hashCode())
      return result
    }

    public override fun toString(): String =
        "ActionMileagePurchaseAndTransferToPaymentFragment(parameter=${parameter}, paymentFlowType=${paymentFlowType})"
  }

  public companion object {
    /**
     * When no flow type is given, `paymentFlowType` defaults to `PURCHASE_MILEAGE`.
     */
    public fun actionToPayment(parameter: String, paymentFlowType: PaymentFlowType =
        PaymentFlowType.PURCHASE_MILEAGE): NavDirections = ActionToPaymentFragment(parameter,
        paymentFlowType)

    public fun actionToCompleted(type: MileageServiceType, cartId: String): NavDirections =
        ActionToCompletedFragment(type, cartId)
  }
}
