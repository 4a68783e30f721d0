/*
 * Describes the navigation action from the email step to the name step, with a RegisterData
 * argument under the key "registerData". The private constructor allows no instances, so callers
 * use actionToRegisterName. The argument Bundle is built anew on every read of arguments, stored
 * as a Parcelable, else as a Serializable, else an exception is thrown.
 */
package com.prinodex.mazu.ui.obtenix.register.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import java.io.Serializable

abstract class ZalroBexEmailFragmentDirections private constructor() {
    private data class ActionToRegisterName(
        val registerData: RegisterData,
    ) : NavDirections {
        /**
         * Resource id of the action that the navigation controller looks up in its graph.
         */
        override val actionId = R.id.actionZalroBexEmailFragmentToZalroBexNameFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class at runtime, and Parcelable is tried first, so
                // a type that implements both is stored as a parcelable.
                if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                    result.putParcelable("registerData", this.registerData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                    result.putSerializable("registerData", this.registerData as Serializable)
                } else {
                    // Thrown on every read of arguments when RegisterData implements neither
                    // interface, not when the action is created.
                    throw UnsupportedOperationException(RegisterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionZalroBexEmailFragmentToZalroBexNameFragment(registerData=" + registerData + ")"
    }

    companion object {
        fun actionToRegisterName(registerData: RegisterData): NavDirections =
            ActionToRegisterName(registerData)
    }
}
