/*
 * Holds a country's codes, names and state list as a Parcelable value whose every field has a
 * default.
 */
package com.prinodex.mazu.core.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryEntity(
    val uuid: Int = 0,
    val callingCode: String = "",
    val languageCode: String = "",
    val threeLetterCode: String = "",
    val states: List<String> = emptyList(),
    val name: String = "",
    val engName: String = "",
) : Parcelable
