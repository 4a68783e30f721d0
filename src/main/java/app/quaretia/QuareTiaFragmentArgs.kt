/*
 * Rebuilds the fragment's navigation arguments from a Bundle, where "fragData" must be present and
 * non-null. fromBundle throws IllegalArgumentException when the key is missing or maps to null. It
 * throws UnsupportedOperationException when QuareTiaFragData is neither Parcelable nor
 * Serializable.
 */
package app.quaretia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.mytrip.quaretia.QuareTiaFragData
import java.io.Serializable

data class QuareTiaFragmentArgs(
  val fragData: QuareTiaFragData,
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): QuareTiaFragmentArgs {
      // Lets the Bundle find QuareTiaFragData's class when unmarshalling it.
      bundle.setClassLoader(QuareTiaFragmentArgs::class.java.classLoader)
      val __fragData : QuareTiaFragData?
      if (bundle.containsKey("fragData")) {
        // The type check runs only once the key is known to exist, so a missing key is reported
        // first.
        if (Parcelable::class.java.isAssignableFrom(QuareTiaFragData::class.java) ||
            Serializable::class.java.isAssignableFrom(QuareTiaFragData::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit check below
          // instead of failing here.
          __fragData = bundle.get("fragData") as QuareTiaFragData?
        } else {
          throw UnsupportedOperationException(QuareTiaFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fragData == null) {
          throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
      }
      return QuareTiaFragmentArgs(__fragData)
    }
  }
}
