/*
 * Rebuilds the OTP screen's arguments from its navigation bundle. Both email and token are
 * required string keys.
 */
package cosmileotp

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of ObtenixOtpFragment, as ObtenixLoginDirections.obtenixOtpAction puts them. */
data class ObtenixOtpArgs(
  val email: String,
  val token: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ObtenixOtpArgs {
      bundle.setClassLoader(ObtenixOtpArgs::class.java.classLoader)
      // requireNotNull throws IllegalArgumentException with this message when the key is absent or
      // holds null. An empty string passes.
      val email = requireNotNull(bundle.getString("email")) { "Required argument \"email\" is missing" }
      val token = requireNotNull(bundle.getString("token")) { "Required argument \"token\" is missing" }
      return ObtenixOtpArgs(email, token)
    }
  }
}
