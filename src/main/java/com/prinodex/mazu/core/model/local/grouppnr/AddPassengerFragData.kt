/*
 * Parcelable carrier for one passenger's e-ticket number, last name and first name.
 */
package com.prinodex.mazu.core.model.local.grouppnr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPassengerFragData (
    val eTicketNum : String,
    val lastName : String,
    val firstName : String
): Parcelable
