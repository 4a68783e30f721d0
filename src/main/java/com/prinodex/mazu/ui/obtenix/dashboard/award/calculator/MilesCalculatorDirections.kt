/*
 * Builds the navigation requests that leave the miles calculator screen. Each public factory in
 * the companion wraps its argument in a private data class whose actionId names a navigation
 * action and whose arguments getter packs that argument into a Bundle under a fixed key. Callers
 * only ever see the NavDirections interface, so the action classes cannot be built or matched on
 * from outside.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point; instances of the
 * outer class are never made.
 */
public class MilesCalculatorDirections private constructor() {
  private data class ActionMilesCalculatorFragmentToNavSelectGlobalAirport(
    public val argData: SelectGlobalAirportArgData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionMilesCalculatorFragmentToNavSelectGlobalAirport

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime value, so the same branch wins on
        // every read, and Parcelable is tried before Serializable for a type that implements both.
        if (Parcelable::class.java.isAssignableFrom(SelectGlobalAirportArgData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectGlobalAirportArgData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // This throws when arguments is read during navigation, not when the directions object
          // is built.
          throw UnsupportedOperationException(SelectGlobalAirportArgData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each read of arguments returns a new Bundle, so changing one does not affect later
        // reads.
        return result
      }
  }

  private data class ActionMilesCalculatorFragmentToTelviTixProceduresFragment(
    public val partnerAirlineCode: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionMilesCalculatorFragmentToTelviTixProceduresFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read the code under this exact key.
        result.putString("partnerAirlineCode", this.partnerAirlineCode)
        return result
      }
  }

  private data class ActionMilesCalculatorFragmentToAwardFlightSearch(
    public val redeemType: RedeemType,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionMilesCalculatorFragmentToAwardFlightSearch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If RedeemType is an enum that does not implement Parcelable, the Serializable branch is
        // taken, since every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(RedeemType::class.java)) {
          result.putParcelable("redeemType", this.redeemType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemType::class.java)) {
          result.putSerializable("redeemType", this.redeemType as Serializable)
        } else {
          throw UnsupportedOperationException(RedeemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Fragments should build their navigation requests through these factories.
   */
  public companion object {
    public fun toNavSelectGlobalAirport(argData: SelectGlobalAirportArgData): NavDirections =
        ActionMilesCalculatorFragmentToNavSelectGlobalAirport(argData)

    public fun toTelviTixProcedures(partnerAirlineCode: String): NavDirections =
        ActionMilesCalculatorFragmentToTelviTixProceduresFragment(partnerAirlineCode)

    public fun toAwardFlightSearch(redeemType: RedeemType): NavDirections =
        ActionMilesCalculatorFragmentToAwardFlightSearch(redeemType)
  }
}
