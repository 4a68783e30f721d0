/*
 * Builds the navigation action from the add-family screen to the manage-family success screen,
 * carrying one Boolean argument.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.addfamily

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class AddFamilyFragmentDirections {
  private data class ActionAddFamilyFragmentToManageFamilySuccessFragment(
    private val isTransfer: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionAddFamilyFragmentToManageFamilySuccessFragment

    /**
     * A new Bundle is built on each read, and the "isTransfer" key must match the argument name
     * the destination declares.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isTransfer", this.isTransfer)
        return result
      }
  }

  /**
   * Callers can only create the action through this factory because the data class is private, and
   * equal flags give equal actions through data-class equality.
   */
  companion object AddFamilyFragmentDirectionsFactory {
    fun actionToManageFamilySuccess(isTransfer: Boolean): NavDirections =
        ActionAddFamilyFragmentToManageFamilySuccessFragment(isTransfer)
  }
}
