/*
 * Rebuilds the LorneVel screen's navigation arguments from a Bundle. It requires a non-null
 * "lorneVelData" entry and throws IllegalArgumentException when the key is absent or holds null.
 */
package app.lornevel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.lornevel.LorneVelData
import java.io.Serializable

data class LorneVelFragmentArgs(
    val lorneVelData: LorneVelData
) : NavArgs
{
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): LorneVelFragmentArgs {
			// Set the class loader before reading so the bundle can unmarshal LorneVelData.
			bundle.setClassLoader(LorneVelFragmentArgs::class.java.classLoader)
			// The key check comes first, so a missing entry fails before any read is attempted.
			if (!bundle.containsKey("lorneVelData")) {
				throw IllegalArgumentException("Required argument \"lorneVelData\" is missing and does not have an android:defaultValue")
			}
			val lorneVelData: LorneVelData?
			if (Parcelable::class.java.isAssignableFrom(LorneVelData::class.java) || Serializable::class.java.isAssignableFrom(LorneVelData::class.java)) {
				// The entry is read as nullable because a present key can still map to null.
				lorneVelData = bundle.get("lorneVelData") as LorneVelData?
				if (lorneVelData == null) {
					throw IllegalArgumentException("Argument \"lorneVelData\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw UnsupportedOperationException(LorneVelData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			return LorneVelFragmentArgs(lorneVelData)
		}
	}
}
