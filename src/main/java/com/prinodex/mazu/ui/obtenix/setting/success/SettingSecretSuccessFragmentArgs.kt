/*
 * Decodes the success screen's navigation Bundle into a type string plus optional register and
 * change email payloads. fromBundle checks the keys in a fixed order, type first, and throws on
 * the first problem, so a bundle missing several keys reports only the first. The bundle written
 * by SettingSecretFragmentDirections always holds all three keys, which lets this parser accept
 * it. SettingSecretSuccessFragment reads type to choose which dependency to resolve.
 */
package com.prinodex.mazu.ui.obtenix.setting.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData
import java.io.Serializable

/**
 * type is non-null and selects the fragment's branch; each payload may be null independently of
 * the other.
 */
data class SettingSecretSuccessFragmentArgs(
    val type: String,
    val registerSuccessData: SettingSecretSuccessRegisterData?,
    val changeEmailSuccessData: ChangeEmailSuccessData?
) : NavArgs {
    override fun toString(): String =
        "SettingSecretSuccessFragmentArgs(type=" + type +
                ", argRegisterSuccessData=" + registerSuccessData +
                ", argChangeEmailSuccessData=" + changeEmailSuccessData + ")"

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingSecretSuccessFragmentArgs {
            // The loader is assigned before reading so that app Parcelable classes in the bundle
            // resolve through this class's loader.
            bundle.classLoader =
                    SettingSecretSuccessFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                // getString returns null both for an explicit null and for a value of another type
                // under this key, and both cases are rejected just below.
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __registerSuccessData : com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData?
            if (bundle.containsKey("argRegisterSuccessData")) {
                // For example, a bundle with type set to forgetSuccessData and both payload keys
                // mapped to null passes every check and yields args with two null payloads.
                if (Parcelable::class.java.isAssignableFrom(SettingSecretSuccessRegisterData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SettingSecretSuccessRegisterData::class.java)
                ) {
                    __registerSuccessData =
                        bundle.get("argRegisterSuccessData") as com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData?
                } else {
                    throw UnsupportedOperationException(
                        SettingSecretSuccessRegisterData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"argRegisterSuccessData\" is missing and does not have an android:defaultValue")
            }
            val __changeEmailSuccessData : com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData?
            if (bundle.containsKey("argChangeEmailSuccessData")) {
                if (Parcelable::class.java.isAssignableFrom(ChangeEmailSuccessData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChangeEmailSuccessData::class.java)
                ) {
                    __changeEmailSuccessData =
                        bundle.get("argChangeEmailSuccessData") as com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData?
                } else {
                    throw UnsupportedOperationException(
                        ChangeEmailSuccessData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"argChangeEmailSuccessData\" is missing and does not have an android:defaultValue")
            }
            return SettingSecretSuccessFragmentArgs(__type, __registerSuccessData,
                    __changeEmailSuccessData)
        }
    }
}
