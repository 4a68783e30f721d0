/*
 * Reads the single required argument of the check-email screen out of a Bundle and wraps it in a
 * NavArgs holder. A missing key or a null value under the key throws IllegalArgumentException
 * instead of returning.
 */
package com.prinodex.mazu.ui.obtenix.checkemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import java.io.Serializable

data class CheckEmailFragmentArgs(
    val sendEmailData: SendEmailData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckEmailFragmentArgs {
            // Uses this class's loader so the bundle can unparcel SendEmailData when it is read.
            bundle.setClassLoader(CheckEmailFragmentArgs::class.java.classLoader)
            val __sendEmailData: SendEmailData?
            if (bundle.containsKey("sendEmailData")) {
                if (Parcelable::class.java.isAssignableFrom(SendEmailData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SendEmailData::class.java)
                ) {
                    // The cast admits null, which the next check rejects. A value of another type
                    // would throw ClassCastException here.
                    __sendEmailData = bundle.get("sendEmailData") as SendEmailData?
                } else {
                    throw UnsupportedOperationException(SendEmailData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sendEmailData == null) {
                    throw IllegalArgumentException("Argument \"sendEmailData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sendEmailData\" is missing and does not have an android:defaultValue")
            }
            return CheckEmailFragmentArgs(__sendEmailData)
        }
    }
}
