/*
 * Rebuilds the secret setting screen's arguments, a nullable register payload and a nullable
 * forget payload, from a navigation Bundle. fromBundle is the only way in. It requires both keys,
 * casts each stored value to its nullable model type, and throws rather than returning partial
 * arguments.
 */
package com.prinodex.mazu.ui.obtenix.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import java.io.Serializable

/**
 * Either property may be null, so a caller can pass one, both or neither, as long as both keys
 * exist in the bundle.
 */
data class SettingSecretFragmentArgs(
    val argRegisterData: SettingSecretRegisterData?,
    val argForgetData: SettingSecretForgetData?
) : NavArgs {
    override fun toString(): String =
        "ObtenixSettingSecretFragmentArgs(argRegisterData=" + argRegisterData +
                ", argForgetData=" + argForgetData + ")"

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.prinodex.mazu.ui.obtenix.setting.SettingSecretFragmentArgs {
            // The loader is set before any read so that Parcelable values of app model classes can
            // be unmarshalled from the bundle.
            bundle.classLoader = com.prinodex.mazu.ui.obtenix.setting.SettingSecretFragmentArgs::class.java.classLoader
            val __argRegisterData : com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData?
            if (bundle.containsKey("argRegisterData")) {
                // The check is made on the class, not the value, so for a given model class it
                // either always passes or always throws. A key mapped to null yields null here
                // rather than an error.
                if (Parcelable::class.java.isAssignableFrom(SettingSecretRegisterData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SettingSecretRegisterData::class.java)
                ) {
                    __argRegisterData =
                        bundle.get("argRegisterData") as com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData?
                } else {
                    throw UnsupportedOperationException(
                        SettingSecretRegisterData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Absence of the key is rejected even though a null value is accepted. A bundle
                // holding argRegisterData mapped to null passes; one without the key fails.
                throw IllegalArgumentException("Required argument \"argRegisterData\" is missing and does not have an android:defaultValue")
            }
            val __argForgetData : com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData?
            if (bundle.containsKey("argForgetData")) {
                if (Parcelable::class.java.isAssignableFrom(SettingSecretForgetData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SettingSecretForgetData::class.java)
                ) {
                    __argForgetData =
                        bundle.get("argForgetData") as com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData?
                } else {
                    throw UnsupportedOperationException(
                        SettingSecretForgetData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"argForgetData\" is missing and does not have an android:defaultValue")
            }
            return com.prinodex.mazu.ui.obtenix.setting.SettingSecretFragmentArgs(__argRegisterData, __argForgetData)
        }
    }
}
