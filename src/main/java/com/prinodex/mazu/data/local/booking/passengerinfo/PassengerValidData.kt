/*
 * Parcelable validation result: a pass flag plus a string resource id for the message.
 */
package com.prinodex.mazu.data.local.booking.passengerinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassengerValidData (
    val validate : Boolean,
    val message : Int
    ) : Parcelable
