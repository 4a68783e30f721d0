/*
 * Navigation arguments that carry an optional login type read from a Bundle.
 */
package app.mytrip3

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyTripListFragmentArgs(val loginType: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTripListFragmentArgs {
            // The class loader is set before reading, and a missing loginType key leaves the value
            // null.
            bundle.classLoader = MyTripListFragmentArgs::class.java.classLoader
            var loginType: String? = null
            if (bundle.containsKey("loginType")) {
                loginType = bundle.getString("loginType")
            }
            return MyTripListFragmentArgs(loginType)
        }
    }
}
