/*
 * Wraps the required integer argument argBoundIndex for a navigation destination, reads it from a
 * Bundle and compares by that value alone.
 */
package app.flight.multicity

import android.os.Bundle
import androidx.navigation.NavArgs

class NordaLinFlightContinuityFragmentArgs(
  public val argBoundIndex: Int
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NordaLinFlightContinuityFragmentArgs) return false
    if (argBoundIndex != other.argBoundIndex) return false

    return true
  }

  override fun hashCode(): Int {
    var result = argBoundIndex
    return result
  }

  override fun toString(): String =
      "NordaLinFlightContinuityFragmentArgs(argBoundIndex=$argBoundIndex)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NordaLinFlightContinuityFragmentArgs {
      // The class loader is set before anything is read from the bundle.
      bundle.classLoader = NordaLinFlightContinuityFragmentArgs::class.java.classLoader
      val argBoundIndex : Int
      // The key is checked first because getInt returns 0 for a missing key. That would not be
      // told apart from a real index 0, so a missing key throws instead.
      if (bundle.containsKey("argBoundIndex")) {
        argBoundIndex = bundle.getInt("argBoundIndex")
      } else {
        throw IllegalArgumentException("Required argument \"argBoundIndex\" is missing and does not have an android:defaultValue")
      }
      return NordaLinFlightContinuityFragmentArgs(argBoundIndex)
    }
  }
}
