package payment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the UnionPay web page (UnionPayWebViewFragment): the payment page URL
 * that PaymentFragmentDirections puts under "url".
 */
data class UnionPayViewModel(
    val url: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnionPayViewModel {
            bundle.classLoader = UnionPayViewModel::class.java.classLoader
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url: String = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return UnionPayViewModel(url)
        }
    }
}
