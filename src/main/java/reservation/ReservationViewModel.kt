package reservation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.payment.MyTripPaymentFragData

/**
 * The trip payment screen's navigation arguments: the checkout order that the services
 * confirmation passes on under "argData" (MyTripQuareTiaFragmentDirections.actionToPayment).
 */
data class ReservationViewModel(
    val checkoutOrder: MyTripPaymentFragData,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ReservationViewModel {
            bundle.classLoader = ReservationViewModel::class.java.classLoader
            val argData = bundle.getParcelable<MyTripPaymentFragData>("argData")
                ?: throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
            return ReservationViewModel(argData)
        }
    }
}
