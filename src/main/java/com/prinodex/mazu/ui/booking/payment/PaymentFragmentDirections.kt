/*
 * Builds the navigation requests that leave the payment screen, one per action, each pairing an
 * action id with a Bundle of its arguments. Callers go through the companion factories, which
 * return the private action classes typed only as NavDirections. The navigation controller then
 * reads actionId and arguments from them. Each action holds read-only values and builds a fresh
 * Bundle every time arguments is read, so requests share no state. Equality and hashing compare
 * argument values, so two requests with the same values are equal.
 */
package com.prinodex.mazu.ui.booking.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.payment.PaymentFlowType
import java.io.Serializable

/**
 * The constructor is private and the class abstract, so no instance can exist and only the
 * companion object is reachable.
 */
public abstract class PaymentFragmentDirections private constructor() {
  private class ActionGoCompleteFragment(
    public val manager: String,
    public val orderToken: String?,
    public val promotionCode: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionGoCompleteFragment

    /**
     * A new Bundle is built on every read. The string keys are how each value is found again, so
     * renaming one here changes which entry a reader gets. A null orderToken or promotionCode is
     * stored as a null entry, not left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("manager", this.manager)
        result.putString("orderToken", this.orderToken)
        result.putString("promotionCode", this.promotionCode)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGoCompleteFragment) return false
      if (this.manager != other.manager) return false
      if (this.orderToken != other.orderToken) return false
      if (this.promotionCode != other.promotionCode) return false
      return true
    }

    /**
     * Combines the field hashes with the usual 31 multiplier and takes 0 for a null field. For
     * manager "a" (hash 97) with both other fields null, this gives 31 * 97 = 3007, then 31 * 3007
     * = 93217.
     */
    public override fun hashCode(): Int {
      var result = manager.hashCode()
      result = 31 * result + (orderToken?.hashCode() ?: 0)
      result = 31 * result + (promotionCode?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionGoCompleteFragment(manager=${manager}, orderToken=${orderToken}, promotionCode=${promotionCode})"
    }
  }

  private class ActionPaymentFragmentToUnionPayWebViewFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionPaymentFragmentToUnionPayWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPaymentFragmentToUnionPayWebViewFragment) return false
      if (this.url != other.url) return false
      return true
    }

    public override fun hashCode(): Int = url.hashCode()

    public override fun toString(): String = "ActionPaymentFragmentToUnionPayWebViewFragment(url=${url})"
  }

  private class ActionValidate3DSWebView(
    public val parameters: String,
    public val paymentFlowType: PaymentFlowType,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionValidate3DSWebView

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The declared type is tested against Parcelable first, then Serializable, and the
        // matching put call is used. If PaymentFlowType is neither, no paymentFlowType entry is
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putParcelable("paymentFlowType", this.paymentFlowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putSerializable("paymentFlowType", this.paymentFlowType as Serializable)
        }
        result.putString("parameters", this.parameters)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionValidate3DSWebView) return false
      if (this.parameters != other.parameters) return false
      if (this.paymentFlowType != other.paymentFlowType) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = parameters.hashCode()
      result = 31 * result + paymentFlowType.hashCode()
      return result
    }

    public override fun toString(): String = "ActionValidate3DSWebView(parameters=${parameters}, paymentFlowType=${paymentFlowType})"
  }

  public companion object {
    public fun actionGoCompleteFragment(
      manager: String,
      orderToken: String?,
      promotionCode: String?,
    ): NavDirections = ActionGoCompleteFragment(manager, orderToken, promotionCode)

    public fun actionPaymentFragmentToUnionPayWebViewFragment(url: String): NavDirections =
        ActionPaymentFragmentToUnionPayWebViewFragment(url)

    /**
     * Callers that omit paymentFlowType get PaymentFlowType.BOOKING.
     */
    public fun actionValidate3DSWebView(
      parameters: String,
      paymentFlowType: PaymentFlowType = PaymentFlowType.BOOKING,
    ): NavDirections = ActionValidate3DSWebView(parameters, paymentFlowType)
  }
}
