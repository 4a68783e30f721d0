/*
 * Builds the navigation actions that lead from the award flight confirmation screen to three
 * destinations, each carrying its arguments in a Bundle under a fixed key. The action classes and
 * the outer constructor are private, so the companion functions are the only way to get one, and
 * callers see only the NavDirections interface. Each arguments getter builds a new Bundle on every
 * read. It chooses between Parcelable and Serializable by testing the declared argument class, not
 * the value, so the branch taken is the same for every instance.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion is used.
 */
public class AwardConfirmFlightFragmentDirections private constructor() {
  /**
   * A data class, so two actions built with equal arguments compare equal.
   */
  private data class ActionAwardConfirmFlightFragmentToNavPaxInfo(
    public val manager: String,
    public val awardPaxInfoFragData: AwardPaxInfoFragData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAwardConfirmFlightFragmentToNavPaxInfo

    public override val arguments: Bundle
      /**
       * The casts below are checked only at runtime, after the class test, so the compiler warning
       * is suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("manager", this.manager)
        // The test is on the class, so a null awardPaxInfoFragData still takes this branch when
        // the class is Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AwardPaxInfoFragData::class.java)) {
          // The nullable cast lets a null value be stored under the key instead of failing.
          result.putParcelable("awardPaxInfoFragData", this.awardPaxInfoFragData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AwardPaxInfoFragData::class.java)) {
          result.putSerializable("awardPaxInfoFragData",
              this.awardPaxInfoFragData as Serializable?)
        } else {
          // Thrown only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(AwardPaxInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * fragData is non-null here, so the casts below are non-nullable.
   */
  private data class ActionAwardConfirmFlightFragmentToNorleFenDetailsFragment(
    public val fragData: NorleFenDetailsFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAwardConfirmFlightFragmentToNorleFenDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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

  /**
   * Same pattern as above, with its single argument under the key "argData".
   */
  private data class ActionAwardConfirmFlightFragmentToNavFirstClassReservation(
    public val argData: FirstClassReservationFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAwardConfirmFlightFragmentToNavFirstClassReservation

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FirstClassReservationFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FirstClassReservationFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          throw UnsupportedOperationException(FirstClassReservationFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * manager must be non-null, while awardPaxInfoFragData may be null.
     */
    public fun actionToNavPaxInfo(manager: String, awardPaxInfoFragData: AwardPaxInfoFragData?):
        NavDirections = ActionAwardConfirmFlightFragmentToNavPaxInfo(manager, awardPaxInfoFragData)

    public fun actionToNorleFenDetailsFragment(fragData: NorleFenDetailsFragData):
        NavDirections = ActionAwardConfirmFlightFragmentToNorleFenDetailsFragment(fragData)

    public fun actionToNavFirstClassReservation(argData: FirstClassReservationFragData):
        NavDirections = ActionAwardConfirmFlightFragmentToNavFirstClassReservation(argData)
  }
}
