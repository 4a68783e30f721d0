/*
 * Builds the navigation action from the select-to-delete screen to the delete-family screen,
 * carrying a DeleteFamilyFragData under the key "argData". The companion factory wraps the data
 * without checking it. The bundle is built, and its type checked, each time arguments is read.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.deletefamily

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.mazu.core.model.local.obtenix.account.deletefamily.DeleteFamilyFragData
import java.io.Serializable

class SelectToDeleteFamilyFragmentDirections private constructor() {
  private data class ActionSelectToDeleteFamilyFragmentToDeleteFamilyFragment(
    private val argData: DeleteFamilyFragData
  ) : NavDirections {
    public override val actionId: Int =
        com.prinodex.cale.R.id.actionSelectToDeleteFamilyFragmentToDeleteFamilyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The checks run on the declared class, not the instance. If DeleteFamilyFragData is
        // Parcelable, this branch always wins, even if it is also Serializable.
        if (Parcelable::class.java.isAssignableFrom(DeleteFamilyFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeleteFamilyFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // This throws when arguments is read, not when the factory is called, so a data type
          // that is neither Parcelable nor Serializable surfaces only when the bundle is
          // requested.
          throw UnsupportedOperationException(DeleteFamilyFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun actionSelectToDeleteFamilyFragmentToDeleteFamilyFragment(argData: DeleteFamilyFragData):
        NavDirections = ActionSelectToDeleteFamilyFragmentToDeleteFamilyFragment(argData)
  }
}
