/*
 * Reads the navigation argument originOrderToken out of a Bundle. A missing key and a null value
 * each throw IllegalArgumentException, each with its own message.
 */
package addpassenger

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddPassengerNotesFragmentArgs(val originOrderToken:String): NavArgs{

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):AddPassengerNotesFragmentArgs{
            // This is set before any value is read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = AddPassengerNotesFragmentArgs::class.java.classLoader

            return AddPassengerNotesFragmentArgs(
                originOrderToken = when{
                    bundle.containsKey("originOrderToken") ->
                        bundle.getString("originOrderToken") ?: throw IllegalArgumentException("Argument \"originOrderToken\" is marked as non-null but was passed a null value.")
                    else ->
                        throw IllegalArgumentException("Required argument \"originOrderToken\" is missing and does not have an android:defaultValue")
                })
        }
    }

}
