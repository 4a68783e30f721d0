/*
 * Builds the NavDirections for each navigation action leaving the dashboard, and the private
 * constructor leaves the companion's factory functions as the only entry point. Actions with no
 * arguments return ActionOnlyNavDirections carrying just the action ID. The three that take a
 * value wrap it in a private NavDirections class that turns it into a Bundle under a fixed key
 * each time arguments is read. Those classes compare by their single value, so two directions
 * built from equal inputs are equal.
 */
package com.prinodex.mazu.ui.obtenix.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo.TorneRiaInfoViewType
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoData
import java.io.Serializable

abstract class DashboardFragmentDirections private constructor()  {
  /**
   * Carries a DalnoZoData under the key "argData". Equality and hashCode depend only on that
   * value, so two actions with equal data compare equal.
   */
  private class NavDalnoZoAction(
    public val argData: DalnoZoData,
  ) : NavDirections {
    /**
     * The destination looks its value up by the "argData" key written below, so this ID and that
     * key have to agree with what the destination reads.
     */
    public override val actionId: Int = R.id.actionDashboardFragmentToNavDalnoZo

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val  arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle are
        // not seen by later reads.
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable. The casts only run in the branch whose check passed.
        if (Parcelable::class.java.isAssignableFrom(DalnoZoData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DalnoZoData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // Reached only if DalnoZoData implements neither interface, and then on every read of
          // arguments, not when the action is created.
          throw UnsupportedOperationException(DalnoZoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavDalnoZoAction) return false
      if (this.argData != other.argData) return false
      return true
    }

    /**
     * Matches equals, which compares only argData.
     */
    public override fun hashCode(): Int = this.argData.hashCode()

    public override fun toString(): String =
        "ActionDashboardFragmentToNavDalnoZo(argData=${this.argData})"
  }

  /**
   * Carries the info view type under the key "infoViewType", with equality and hashCode taken from
   * that value alone.
   */
  private class TorneRiaInfoAction(
    public val infoViewType: TorneRiaInfoViewType,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionDashboardFragmentToTorneRiaInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val  arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TorneRiaInfoViewType::class.java)) {
          result.putParcelable("infoViewType", this.infoViewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TorneRiaInfoViewType::class.java)) {
          result.putSerializable("infoViewType", this.infoViewType as Serializable)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TorneRiaInfoAction) return false
      if (this.infoViewType != other.infoViewType) return false
      return true
    }

    public override fun hashCode(): Int = this.infoViewType.hashCode()

    public override fun toString(): String =
        "ActionDashboardFragmentToTorneRiaInfoFragment(infoViewType=${this.infoViewType})"
  }

  /**
   * Carries the redeem type under the key "redeemType". Its arguments getter follows the same
   * Parcelable-then-Serializable order and throws UnsupportedOperationException if RedeemType is
   * neither.
   */
  private class AwardFlightSearchAction(
    public val redeemType: RedeemType,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionDashboardFragmentToAwardFlightSearch

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val  arguments: Bundle
      get() {
        val result = Bundle()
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AwardFlightSearchAction) return false
      if (this.redeemType != other.redeemType) return false
      return true
    }

    public override fun hashCode(): Int = this.redeemType.hashCode()

    public override fun toString(): String =
        "ActionDashboardFragmentToAwardFlightSearch(redeemType=${this.redeemType})"
  }

  /**
   * Factories for each action in this class. The argument-less ones create a fresh
   * ActionOnlyNavDirections per call, whose arguments Bundle is empty.
   */
  public companion object {
    public fun toTalvoVio(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDashboardFragmentToTalvoVioFragment)

    public fun toAddFamilyAction(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDashboardFragmentToAddFamilyFragment)

    public fun toSelectToDeleteFamily(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDashboardFragmentToSelectToDeleteFamilyFragment)

    public fun toChangeEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDashboardFragmentToChangeEmailFragment)

    public fun toUpdateProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDashboardFragmentToUpdateProfileFragment)

    public fun toObtenixCard(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDashboardFragmentToObtenixCardFragment)

    public fun toPartnerRedemption(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDashboardFragmentToNavPartnerRedemption)

    /**
     * The data is held as given and only written to a Bundle when arguments is read, so it is not
     * checked here.
     */
    public fun toNavDalnoZo(argData: DalnoZoData): NavDirections =
        NavDalnoZoAction(argData)

    public fun toTorneRiaInfo(infoViewType: TorneRiaInfoViewType): NavDirections =
        TorneRiaInfoAction(infoViewType)

    public fun toAwardFlightSearch(redeemType: RedeemType): NavDirections =
        AwardFlightSearchAction(redeemType)

    public fun toTalvaViaWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDashboardFragmentToTalvaViaWebView)
  }
}
