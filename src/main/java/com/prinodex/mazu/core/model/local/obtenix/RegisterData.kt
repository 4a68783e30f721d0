/*
 * Mutable, parcelable registration form state: only email must be given, the other fields start
 * empty, false or null, and the companion constant supplies a string key for it.
 */
package com.prinodex.mazu.core.model.local.obtenix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.prinodex.mazu.core.model.TitleType

/**
 * The var properties let one instance be filled in step by step, while equals, hashCode and copy
 * still cover all seventeen constructor values.
 */
@Parcelize
data class RegisterData(
    var email: String,
    var title: TitleType? = null,
    var lastName: String = "",
    var firstName: String = "",
    var gender: String = "",
    var birthday: String = "",
    var nationality: String = "",
    var language: String = "",
    var mobileCountryCode: String = "",
    var mobile: String = "",
    var country: String = "",
    var zipCode: String = "",
    var state: String? = null,
    var city: String = "",
    var address: String = "",
    var consentEmailPartner: Boolean = false,
    var consentEmailFfpDepartment: Boolean = false
) : Parcelable {
    companion object {
        const val OBTENIX_REGISTER_DATA = "registerData"
    }
}
