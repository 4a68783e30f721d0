/*
 * Supplies the argument-free action from TalvoVioFragment to the dashboard; the private
 * constructor leaves only the companion function usable.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.talvovio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class TalvoVioFragmentDirections private constructor(){
  companion object {
    fun actionToDashboard(): NavDirections =
      ActionOnlyNavDirections(R.id.actionTalvoVioFragmentToDashboardFragment)
  }
}
