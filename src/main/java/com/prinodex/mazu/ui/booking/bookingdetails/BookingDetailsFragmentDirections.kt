/*
 * Builds the navigation actions that leave the booking details screen: each companion factory
 * wraps its one argument in a private data class implementing NavDirections, which pairs a fixed
 * action id with a Bundle rebuilt on every read of arguments. The argument goes under a fixed key,
 * as a Parcelable if its class implements Parcelable, else as a Serializable, else reading
 * arguments throws. Callers only ever see NavDirections, so the concrete action classes stay
 * hidden.
 */
package com.prinodex.mazu.ui.booking.bookingdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.payment.PaymentFragData
import com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData
import java.io.Serializable

class BookingDetailsFragmentDirections private constructor() {
  private data class GoPaymentAction(
    public val argData: PaymentFragData
  ) : NavDirections {
    public override val actionId: Int = R.id.actionGoPaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime value, so every instance takes the
        // same branch; Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PaymentFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // Reached only if the class implements neither interface; the error surfaces when
          // arguments is read, not when the factory creates the action.
          throw UnsupportedOperationException(PaymentFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String = "ActionGoPaymentFragment(argData=" + argData + ")"
  }

  private data class MelroRexRuleAction(
    public val fareConditions: MelroRexConditionData
  ) : NavDirections {
    public override val actionId: Int = R.id.actionBookingDetailsFragmentToMelroRexRuleFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MelroRexConditionData::class.java)) {
          result.putParcelable("fareConditions", this.fareConditions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MelroRexConditionData::class.java)) {
          result.putSerializable("fareConditions", this.fareConditions as Serializable)
        } else {
          throw UnsupportedOperationException(MelroRexConditionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String =
        "ActionBookingDetailsFragmentToMelroRexRuleFragment(fareConditions=" + fareConditions + ")"
  }

  public companion object {
    public fun goPaymentAction(argData: PaymentFragData): NavDirections = GoPaymentAction(argData)

    public fun melroRexRuleAction(fareConditions: MelroRexConditionData): NavDirections =
        MelroRexRuleAction(fareConditions)
  }
}
