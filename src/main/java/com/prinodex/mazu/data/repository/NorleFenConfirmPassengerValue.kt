/*
 * Maps a passenger type to its value string, returned unchanged.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.PassengerType

object NorleFenConfirmPassengerValue {
    fun get(passengerType: PassengerType): String = passengerType.value
}
