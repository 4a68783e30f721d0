/*
 * Parcelable check-in input combining a method, an optional pnr, names and a language code.
 */
package com.prinodex.mazu.core.model.local.checkin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.prinodex.mazu.core.model.CheckInMethod

/**
 * Names default to empty strings, so only checkInMethod and langCode must be supplied.
 */
@Parcelize
data class CheckInData(
    val checkInMethod: CheckInMethod,
    val pnr: String? = null,
    val lastName: String = "",
    val firstName: String = "",
    val langCode: String,
) : Parcelable
