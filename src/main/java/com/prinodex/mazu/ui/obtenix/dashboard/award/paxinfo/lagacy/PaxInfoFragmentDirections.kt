/*
 * Builds the navigation directions that the pax info screen hands to a NavController. One action
 * carries a NorleFenDetailsFragData argument, packed into a Bundle. The other two carry only an
 * action id. The private constructor on an abstract class leaves the companion factories as the
 * only entry point. Those factories return NavDirections, so the concrete private type stays
 * hidden from callers.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import java.io.Serializable

abstract class PaxInfoFragmentDirections private constructor() {
  private data class ActionAwardPaxInfoFragmentToNorleFenDetailsFragment(
    public val fragData: NorleFenDetailsFragData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionAwardPaxInfoFragmentToNorleFenDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored
        // with putParcelable. The key "fragData" must match the argument name the destination
        // reads. The exception is thrown only when arguments is read, not when the directions
        // object is created.
        if (Parcelable::class.java.isAssignableFrom(NorleFenDetailsFragData::class.java)) {
          result.putParcelable("fragData", this.fragData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NorleFenDetailsFragData::class.java)) {
          result.putSerializable("fragData", this.fragData as Serializable)
        } else {
          throw UnsupportedOperationException(NorleFenDetailsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToNorleFenDetails(fragData: NorleFenDetailsFragData): NavDirections =
        ActionAwardPaxInfoFragmentToNorleFenDetailsFragment(fragData)

    public fun actionToIneligibleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionAwardPaxInfoFragmentToIneligibleFragment)

    public fun actionToEnterNameGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPaxInfoFragmentToEnterNameGuideFragment)
  }
}
