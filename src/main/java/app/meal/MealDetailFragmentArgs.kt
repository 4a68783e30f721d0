/*
 * Rebuilds the single required navigation argument, fragData, from a Bundle, rejecting a missing
 * or null value. Equality, hashing and the text form all depend on fragData alone.
 */
package app.meal

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailFragData
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Fragment Navigation Args
 * holding `fragData` type of MealDetailFragData parameter.
 */
class MealDetailFragmentArgs(
    val fragData: MealDetailFragData
) : NavArgs {
  
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealDetailFragmentArgs) return false
        if (this.fragData != other.fragData) return false
        return true
    }
  
    override fun hashCode(): Int {
        return this.fragData.hashCode()
    }
  
    override fun toString(): String =
        "MealDetailFragmentArgs(fragData=$fragData)"
  
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so that a
            // value of an app-defined Parcelable class can be unpacked.
            bundle.classLoader = MealDetailFragmentArgs::class.java.classLoader
            val __fragData : MealDetailFragData?
            if (bundle.containsKey("fragData")) {
                // This checks the declared class, not the stored value. If MealDetailFragData is
                // neither Parcelable nor Serializable, reading throws
                // UnsupportedOperationException even when a value is present.
                if (Parcelable::class.java.isAssignableFrom(MealDetailFragData::class.java)
                      || Serializable::class.java.isAssignableFrom(MealDetailFragData::class.java))
                      {
                    __fragData = bundle.get("fragData") as MealDetailFragData?
                } else {
                    throw UnsupportedOperationException(MealDetailFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor takes
                // a non-null fragData.
                if (__fragData == null) {
                    throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
            }
            return MealDetailFragmentArgs(__fragData)
        }
    }
  }
