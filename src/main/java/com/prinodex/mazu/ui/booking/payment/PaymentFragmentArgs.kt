package com.prinodex.mazu.ui.booking.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.payment.PaymentFragData

/**
 * Arguments of the booking payment screen: the cart and price data under "argData", as
 * BookingDetailsFragmentDirections writes it.
 */
data class PaymentFragmentArgs(val argData: PaymentFragData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val argData = bundle.getParcelable<Parcelable>("argData") as? PaymentFragData
                ?: throw IllegalArgumentException("Required argument \"argData\" is missing or null.")
            return PaymentFragmentArgs(argData)
        }
    }
}
