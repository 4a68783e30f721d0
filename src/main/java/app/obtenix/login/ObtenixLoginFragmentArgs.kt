/*
 * Holds the login fragment's navigation arguments: one required string, "manager". fromBundle
 * reads that key and throws IllegalArgumentException when it is missing or holds null.
 */
package app.obtenix.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class ObtenixLoginFragmentArgs(
  val manager: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ObtenixLoginFragmentArgs {
      bundle.setClassLoader(ObtenixLoginFragmentArgs::class.java.classLoader)
      val __manager : String?
      if (bundle.containsKey("manager")) {
        __manager = bundle.getString("manager")
        // A key that is present but holds null fails here with IllegalArgumentException.
        requireNotNull(__manager) {
            "Argument \"manager\" is marked as non-null but was passed a null value."
        }
      } else {
        // An absent key is always an error, because this argument has no default value.
        throw IllegalArgumentException("Required argument \"manager\" is missing and does not have an android:defaultValue")
      }
      return ObtenixLoginFragmentArgs(__manager)
    }
  }
}
