/*
 * Parcelable country record whose fields all have defaults, so Country() builds an empty instance.
 */
package com.prinodex.mazu.core.model.local.common.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val uuid: Int = 0,
    val callingCode: String = "",
    val languageCode: String = "",
    val threeLetterCode: String = "",
    val states: List<String> = listOf(),
    val name: String = "",
) : Parcelable {

    /**
     * Removes every plus sign, e.g. "+44" gives "44".
     */
    val callingCodeWithoutPlus: String
        get() = callingCode.replace("+", "")
}
