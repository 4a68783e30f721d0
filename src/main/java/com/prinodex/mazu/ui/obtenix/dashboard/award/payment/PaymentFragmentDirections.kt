/*
 * Builds the navigation directions out of the award payment screen. One goes to a completion
 * screen with an order token and redeem type, one to a 3DS validation web view with raw parameters
 * and a flow type, and one to a UnionPay web view with a URL. Each private data class writes its
 * fields into a Bundle under fixed keys, which the destination must read by the same names. The
 * companion factories are the only way to create them, and they return the plain NavDirections
 * interface.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.payment.PaymentFlowType
import java.io.Serializable

abstract class PaymentFragmentDirections private constructor() {
  private data class ActionAwardPaymentFragmentToPaymentCompleteFragment(
    public val orderToken: String,
    public val redeemType: RedeemType,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAwardPaymentFragmentToPaymentCompleteFragment

    /**
     * arguments is a getter, so a fresh Bundle is built every time it is read.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("orderToken", this.orderToken)
        // RedeemType is stored as Parcelable if it implements that interface, otherwise as
        // Serializable. If it implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(RedeemType::class.java)) {
          result.putParcelable("redeemType", this.redeemType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemType::class.java)) {
          result.putSerializable("redeemType", this.redeemType as Serializable)
        } else {
          throw UnsupportedOperationException(RedeemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionValidate3DSWebView(
    public val parameters: String,
    public val paymentFlowType: PaymentFlowType,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionValidate3DSWebView

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Unlike the other checks, a PaymentFlowType that is neither Parcelable nor Serializable
        // is simply not stored and nothing is thrown, so the destination then finds no
        // paymentFlowType key.
        if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putParcelable("paymentFlowType", this.paymentFlowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putSerializable("paymentFlowType", this.paymentFlowType as Serializable)
        }
        result.putString("parameters", this.parameters)
        return result
      }
  }

  private data class ActionAwardPaymentFragmentToUnionPayWebViewFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAwardPaymentFragmentToUnionPayWebViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionToPaymentCompleteFragment(orderToken: String,
        redeemType: RedeemType): NavDirections = ActionAwardPaymentFragmentToPaymentCompleteFragment(orderToken,
        redeemType)

    /**
     * paymentFlowType defaults to PaymentFlowType.REDEMPTION, so a caller that passes only
     * parameters gets the redemption flow.
     */
    public fun actionValidate3DSWebView(
      parameters: String,
      paymentFlowType: PaymentFlowType = PaymentFlowType.REDEMPTION,
    ): NavDirections = ActionValidate3DSWebView(parameters, paymentFlowType)

    public fun actionToUnionPayWebViewFragment(url: String): NavDirections =
        ActionAwardPaymentFragmentToUnionPayWebViewFragment(url)
  }
}
