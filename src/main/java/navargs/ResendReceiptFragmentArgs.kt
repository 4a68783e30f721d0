package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of resendReceiptFragment (nav_ancillary): the checkout whose receipt is sent again. */
data class ResendReceiptFragmentArgs(
    val resendReceiptCheckOutId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResendReceiptFragmentArgs {
            bundle.classLoader = ResendReceiptFragmentArgs::class.java.classLoader
            return ResendReceiptFragmentArgs(bundle.getString("resendReceiptCheckOutId"))
        }
    }
}
