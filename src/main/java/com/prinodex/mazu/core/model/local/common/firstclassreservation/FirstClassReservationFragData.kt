/*
 * Parcelable holder for destination strings, so they can travel through an Android Bundle.
 */
package com.prinodex.mazu.core.model.local.common.firstclassreservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstClassReservationFragData(
    val destinations: List<String>
) : Parcelable
