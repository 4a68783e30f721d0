/*
 * Builds the navigation action from the name screen to the info screen, carrying RegisterData
 * under the "registerData" key, which is the same key the fragment reads from its arguments. The
 * private constructor means actions can only come from the companion factory. Two actions are
 * equal, and hash alike, exactly when their registerData values are equal.
 */
package com.prinodex.mazu.ui.obtenix.register.name

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import java.io.Serializable
import androidx.navigation.NavDirections

abstract class ZalroBexNameFragmentDirections private constructor() {
    private class ActionToRegisterInfoFragment(
        private val registerData: RegisterData,
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionZalroBexNameFragmentToZalroBexInfoFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The type is checked each time arguments is read. Parcelable is tried before
            // Serializable, and if RegisterData implements neither, reading arguments throws
            // instead of the action being built.
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", registerData as Serializable)
            } else {
                throw UnsupportedOperationException(RegisterData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The classes must match exactly, so a subclass instance is never equal to this one.
            if (other == null || other::class != ActionToRegisterInfoFragment::class) return false

            other as ActionToRegisterInfoFragment

            if (registerData != other.registerData) return false

            return true
        }

        override fun hashCode(): Int {
            return registerData.hashCode()
        }

        override fun toString(): String {
            return "ActionZalroBexNameFragmentToZalroBexInfoFragment(registerData=$registerData)"
        }
    }

    companion object {
        fun actionToRegisterInfo(
            registerData: RegisterData,
        ): NavDirections = ActionToRegisterInfoFragment(registerData)
    }
}
