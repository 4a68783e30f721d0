/*
 * Rebuilds the argument holder for the meal set detail screen from a Bundle. A missing "fragData"
 * key, a null value, or a class that is neither Parcelable nor Serializable each raises an
 * exception instead of producing args.
 */
package app.mealdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailFragData
import java.io.Serializable

data class MealDetailSetFragmentArgs(
  val fragData: MealDetailFragData
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MealDetailSetFragmentArgs {
      // Sets the class loader so the bundle can unmarshal MealDetailFragData.
      bundle.setClassLoader(MealDetailSetFragmentArgs::class.java.classLoader)
      val __fragData : MealDetailFragData?
      if (bundle.containsKey("fragData")) {
        if (Parcelable::class.java.isAssignableFrom(MealDetailFragData::class.java) ||
            Serializable::class.java.isAssignableFrom(MealDetailFragData::class.java)) {
          // get returns whatever is stored under the key, and the cast accepts null so the
          // explicit null check below can report it.
          __fragData = bundle.get("fragData") as MealDetailFragData?
        } else {
          throw UnsupportedOperationException(MealDetailFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fragData == null) {
          throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so callers must always put "fragData" into the bundle.
        throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
      }
      return MealDetailSetFragmentArgs(__fragData)
    }
  }
}
