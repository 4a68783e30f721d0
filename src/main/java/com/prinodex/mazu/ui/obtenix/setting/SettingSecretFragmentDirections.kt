/*
 * Builds the navigation action from the secret setting screen to its success screen, packing a
 * type string and two optional result payloads into a Bundle. Callers get the action only through
 * the companion factory, and the navigation component then reads actionId and arguments. The keys
 * written here (type, argRegisterSuccessData and argChangeEmailSuccessData) are exactly those that
 * SettingSecretSuccessFragmentArgs.fromBundle requires.
 */
package com.prinodex.mazu.ui.obtenix.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData
import java.io.Serializable

class SettingSecretFragmentDirections private constructor() {
    private data class ActionSettingSecretToSuccess(
        val type: String,
        val registerSuccessData: SettingSecretSuccessRegisterData?,
        val changeEmailSuccessData: ChangeEmailSuccessData?
    ) : NavDirections {
        override val actionId: Int = R.id.actionObtenixSettingSecretFragmentToSettingSecretSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so edits to one returned
                // bundle do not carry into later reads.
                val result = Bundle()
                result.putString("type", this.type)
                // Both payload keys are written even when their value is null, which keeps the
                // success screen's fromBundle from rejecting the bundle for a missing key.
                // Parcelable is tried first, so a class implementing both interfaces is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SettingSecretSuccessRegisterData::class.java)) {
                    result.putParcelable("argRegisterSuccessData",
                            this.registerSuccessData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SettingSecretSuccessRegisterData::class.java)) {
                    result.putSerializable("argRegisterSuccessData",
                            this.registerSuccessData as Serializable?)
                } else {
                    throw UnsupportedOperationException(SettingSecretSuccessRegisterData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ChangeEmailSuccessData::class.java)) {
                    result.putParcelable("argChangeEmailSuccessData",
                            this.changeEmailSuccessData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChangeEmailSuccessData::class.java)) {
                    result.putSerializable("argChangeEmailSuccessData",
                            this.changeEmailSuccessData as Serializable?)
                } else {
                    throw UnsupportedOperationException(ChangeEmailSuccessData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionObtenixSettingSecretFragmentToSettingSecretSuccessFragment(type=" + type +
                    ", argRegisterSuccessData=" + registerSuccessData +
                    ", argChangeEmailSuccessData=" + changeEmailSuccessData + ")"
    }

    companion object {
        /**
         * type picks the flow on the receiving fragment, which matches registerSuccessData,
         * changeEmailSuccessData and forgetSuccessData. Any other string leaves that fragment
         * without a manager.
         */
        fun actionSettingSecretToSuccess(
            type: String,
            registerSuccessData: SettingSecretSuccessRegisterData?,
            changeEmailSuccessData: ChangeEmailSuccessData?
        ): NavDirections = ActionSettingSecretToSuccess(type, registerSuccessData, changeEmailSuccessData)
    }
}
