/*
 * Creates the navigation request from the password revalidate screen to the success screen,
 * carrying a type string and two optional result objects. The companion factory wraps the values
 * in a private data class whose arguments getter builds a fresh Bundle on every read. Each result
 * object is stored as Parcelable when its class implements that interface, and otherwise as
 * Serializable. The check runs on the declared class, not the value, so a null value still goes
 * through one of those branches.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.changeemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData
import java.io.Serializable

abstract class ChangeEmailRevalidateFragmentDirections private constructor() {
    private data class ActionObtenixChangeEmailPasswordRevalidateFragmentToSuccessFragment(
        val type: String,
        val argRegisterSuccessData: SettingSecretSuccessRegisterData?,
        val argChangeEmailSuccessData: ChangeEmailSuccessData?
    ) :
        NavDirections {
        override val actionId: Int =
            R.id.actionObtenixChangeEmailPasswordRevalidateFragmentToSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                // Because the check tests the class and not the instance, a null field is cast to
                // a null Parcelable and stored under the key rather than skipped.
                if (Parcelable::class.java.isAssignableFrom(SettingSecretSuccessRegisterData::class.java)) {
                    result.putParcelable(
                        "argRegisterSuccessData",
                        this.argRegisterSuccessData as Parcelable?
                    )
                } else
                    if (Serializable::class.java.isAssignableFrom(SettingSecretSuccessRegisterData::class.java)) {
                        result.putSerializable(
                            "argRegisterSuccessData",
                            this.argRegisterSuccessData as Serializable?
                        )
                    } else {
                        // This exception would be thrown on every read of arguments if the class
                        // were neither Parcelable nor Serializable, since the test does not depend
                        // on the field's value.
                        throw UnsupportedOperationException(SettingSecretSuccessRegisterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                if (Parcelable::class.java.isAssignableFrom(ChangeEmailSuccessData::class.java)) {
                    result.putParcelable(
                        "argChangeEmailSuccessData",
                        this.argChangeEmailSuccessData as Parcelable?
                    )
                } else
                    if (Serializable::class.java.isAssignableFrom(ChangeEmailSuccessData::class.java)) {
                        result.putSerializable(
                            "argChangeEmailSuccessData",
                            this.argChangeEmailSuccessData as Serializable?
                        )
                    } else {
                        throw UnsupportedOperationException(ChangeEmailSuccessData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                return result
            }
    }

    companion object {
        /**
         * Callers pass null for whichever result object does not apply; the revalidate fragment
         * passes only change-email data, with the type changeEmailSuccessData.
         */
        fun actionToSuccess(
            type: String,
            registerSuccessData: SettingSecretSuccessRegisterData?,
            changeEmailSuccessData: ChangeEmailSuccessData?
        ): NavDirections = ActionObtenixChangeEmailPasswordRevalidateFragmentToSuccessFragment(
            type = type,
            argRegisterSuccessData = registerSuccessData,
            argChangeEmailSuccessData = changeEmailSuccessData
        )
    }
}
