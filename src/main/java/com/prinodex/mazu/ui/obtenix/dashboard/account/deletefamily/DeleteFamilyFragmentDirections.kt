/*
 * Builds the navigation action from the delete-family screen to the family success screen,
 * carrying one boolean under the key "isTransfer". Callers can get it only through the companion
 * factory, because the outer constructor and the action type are both private.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.deletefamily

import android.os.Bundle
import androidx.navigation.NavDirections

class DeleteFamilyFragmentDirections private constructor() {
  private data class ActionDeleteFamilyFragmentToManageFamilySuccessFragment(
    private val isTransfer: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        com.prinodex.cale.R.id.actionDeleteFamilyFragmentToManageFamilySuccessFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so callers never share or change one
        // another's copy.
        val result = Bundle()
        result.putBoolean("isTransfer", this.isTransfer)
        return result
      }
  }

  public companion object {
    public fun actionDeleteFamilyFragmentToManageFamilySuccessFragment(isTransfer: Boolean):
        NavDirections = ActionDeleteFamilyFragmentToManageFamilySuccessFragment(isTransfer)
  }
}
