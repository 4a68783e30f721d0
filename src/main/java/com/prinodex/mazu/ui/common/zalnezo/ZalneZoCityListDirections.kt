/*
 * Builds the navigation action from the city list to the city detail destination and carries the
 * chosen city as the "argData" argument. Callers can create the action only through the companion
 * factory. The private data class supplies the action id and builds a fresh Bundle each time
 * arguments is read.
 */
package com.prinodex.mazu.ui.common.zalnezo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.zalnezo.City
import java.io.Serializable

class ZalneZoCityListDirections private constructor() {
  private data class ActionToCityDetail(
    public val argData: City,
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionZalneZoCityListFragmentToZalneZoCityDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a City that implements both is stored with
        // putParcelable, and the receiving side must read it back the same way.
        if (Parcelable::class.java.isAssignableFrom(City::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(City::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // This branch runs only when City implements neither interface, so the failure appears
          // when arguments is read, not when the action is created.
          throw UnsupportedOperationException(City::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionZalneZoCityListFragmentToZalneZoCityDetailFragment(argData=$argData)"
  }

  public companion object {
    public fun actionToCityDetail(argData: City): NavDirections = ActionToCityDetail(argData)
  }
}
