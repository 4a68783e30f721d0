package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.PassengerType

object NorleFenPaymentPassengerValue {
    /**
     * Same mapping as NorleFenConfirmPassengerValue: the passenger type's value, unchanged.
     */
    fun get(passengerType: PassengerType): String = passengerType.value
}
