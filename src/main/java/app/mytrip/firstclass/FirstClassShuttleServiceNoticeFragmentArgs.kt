/*
 * Rebuilds the navigation arguments of the first-class shuttle notice screen from a Bundle. Its
 * required "fragData" entry must be present, non-null, and a Parcelable or Serializable
 * FirstClassShuttleNoticeFragData. fromBundle throws IllegalArgumentException when the key is
 * missing or holds null, and UnsupportedOperationException when the type check fails.
 */
package app.mytrip.firstclass

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassShuttleNoticeFragData
import java.io.Serializable

data class FirstClassShuttleServiceNoticeFragmentArgs(
    val fragData: FirstClassShuttleNoticeFragData,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstClassShuttleServiceNoticeFragmentArgs {
            bundle.classLoader = FirstClassShuttleServiceNoticeFragmentArgs::class.java.classLoader
            val __fragData : FirstClassShuttleNoticeFragData?
            if (bundle.containsKey("fragData")) {
                // The type check runs on the declared class on every call, before the value is
                // read. A value of another class stored under this key would then fail the cast
                // with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(FirstClassShuttleNoticeFragData::class.java) || Serializable::class.java.isAssignableFrom(FirstClassShuttleNoticeFragData::class.java)) {
                    __fragData = bundle.get("fragData") as FirstClassShuttleNoticeFragData?
                } else {
                    throw UnsupportedOperationException(FirstClassShuttleNoticeFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fragData == null) {
                    throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
            }
            return FirstClassShuttleServiceNoticeFragmentArgs(__fragData)
        }
    }
}
