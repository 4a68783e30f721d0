/*
 * Carries the one required partner airline code for a navigation destination, rebuilt from a
 * Bundle through the companion's fromBundle, which hands off to a single shared ArgsFactory.
 * Creation throws IllegalArgumentException when the key is absent or holds null, so an instance
 * always has a non-null code. Equality, hashing and toString all depend only on that code.
 */
package telvitix

import android.os.Bundle
import androidx.navigation.NavArgs

class TelviTixProceduresFragmentArgs(val partnerAirlineCode: String): NavArgs  {
    class ArgsFactory {
        fun create(bundle: Bundle): TelviTixProceduresFragmentArgs {
            // The bundle reads its contents with this class's loader.
            bundle.classLoader = TelviTixProceduresFragmentArgs::class.java.classLoader
            // Separates an absent key, which has no default, from a key that is present but holds
            // null.
            if (bundle.containsKey("partnerAirlineCode")) {
                val partnerAirlineCode = bundle.getString("partnerAirlineCode")
                    ?: throw IllegalArgumentException("Argument \"partnerAirlineCode\" is marked as non-null but was passed a null value.")
                return TelviTixProceduresFragmentArgs(partnerAirlineCode)
            } else {
                throw IllegalArgumentException("Required argument \"partnerAirlineCode\" is missing and does not have an android:defaultValue")
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelviTixProceduresFragmentArgs) return false
        if (partnerAirlineCode != other.partnerAirlineCode) return false
        return true
    }

    override fun hashCode(): Int = partnerAirlineCode.hashCode()

    override fun toString(): String = "TelviTixProceduresFragmentArgs(partnerAirlineCode=$partnerAirlineCode)"

    companion object {
        private val b = ArgsFactory()
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelviTixProceduresFragmentArgs = b.create(bundle)

    }
}
