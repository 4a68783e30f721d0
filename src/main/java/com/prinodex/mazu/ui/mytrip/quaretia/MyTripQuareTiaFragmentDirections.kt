/*
 * Builds the navigation action from the QuareTia screen to the payment screen, carrying one
 * MyTripPaymentFragData argument. Callers get a NavDirections from the companion factory. The
 * private action class supplies a fixed action id and builds a new Bundle with the argument under
 * "argData" each time arguments is read.
 */
package com.prinodex.mazu.ui.mytrip.quaretia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.payment.MyTripPaymentFragData
import java.io.Serializable

abstract class MyTripQuareTiaFragmentDirections private constructor() {
    private class ActionToMyTripPaymentFragment(
        private val argData: MyTripPaymentFragData,
    ) : NavDirections {
        override val actionId: Int = R.id.actionMyTripQuareTiaFragmentToMyTripPaymentFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch depends on the declared class, not the runtime object, so every call
                // takes the same path. If the class implements both interfaces, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(MyTripPaymentFragData::class.java)) {
                    result.putParcelable("argData", this.argData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyTripPaymentFragData::class.java)) {
                    result.putSerializable("argData", this.argData as Serializable)
                } else {
                    throw UnsupportedOperationException(MyTripPaymentFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Two actions are equal only when both are this exact class and hold equal argData.
            // The actionId is a constant, so it is not compared.
            if (javaClass != other?.javaClass) return false
            other as ActionToMyTripPaymentFragment
            if (argData != other.argData) return false
            return true
        }
        override fun hashCode(): Int { return argData.hashCode() }
        override fun toString(): String { return "ActionMyTripQuareTiaFragmentToMyTripPaymentFragment(argData=$argData)" }
    }

    companion object {
        fun actionToPayment(argData: MyTripPaymentFragData): NavDirections = ActionToMyTripPaymentFragment(argData)
    }
}
