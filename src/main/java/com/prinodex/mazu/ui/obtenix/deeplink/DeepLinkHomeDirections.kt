/*
 * Builds the navigation actions that leave the deep-link home screen: to password revalidation for
 * an email change, to setting a secret with optional register or forget data, or to the failure
 * screen. Each factory in the companion returns a NavDirections whose actionId picks the graph
 * action and whose arguments Bundle holds the data under fixed keys, which the target screen must
 * read by the same names. The two private action classes compare, hash and print by their data, so
 * equal data gives equal directions.
 */
package com.prinodex.mazu.ui.obtenix.deeplink

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.PasswordRevalidateData
import java.io.Serializable

class DeepLinkHomeDirections private constructor() {
  companion object DeepLinkHomeActions {
    /**
     * The data is required here; no Bundle is built until arguments is read.
     */
    public fun toChangeEmailPasswordRevalidate(argPasswordRevalidateData: PasswordRevalidateData):
        NavDirections = ActionObtenixDeepLinkHomeFragmentToObtenixChangeEmailPasswordRevalidateFragment(argPasswordRevalidateData)

    public fun toSettingSecret(registerData: SettingSecretRegisterData?, forgetData: SettingSecretForgetData?):
        NavDirections = ActionObtenixDeepLinkHomeFragmentToObtenixSettingSecretFragment(registerData, forgetData)

    /**
     * No data travels with this action, so the failure screen gets an empty argument set.
     */
    public fun toDeepLinkFail(): NavDirections =
        ActionOnlyNavDirections(R.id.actionObtenixDeepLinkHomeFragmentToDeepLinkFailFragment)
  }

  private class ActionObtenixDeepLinkHomeFragmentToObtenixChangeEmailPasswordRevalidateFragment(
    private val argPasswordRevalidateData: PasswordRevalidateData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionObtenixDeepLinkHomeFragmentToObtenixChangeEmailPasswordRevalidateFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is made on every read, so no two callers share one.
        val result = Bundle()
        // The branch is picked from the declared class, not the instance, so every read takes the
        // same path: Parcelable is tried before Serializable, and a type that is neither makes
        // every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(PasswordRevalidateData::class.java)) {
          result.putParcelable("argPasswordRevalidateData",
              this.argPasswordRevalidateData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasswordRevalidateData::class.java)) {
          result.putSerializable("argPasswordRevalidateData",
              this.argPasswordRevalidateData as Serializable)
        } else {
          throw UnsupportedOperationException(PasswordRevalidateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionObtenixDeepLinkHomeFragmentToObtenixChangeEmailPasswordRevalidateFragment)
          return false

      if (argPasswordRevalidateData != other.argPasswordRevalidateData) return false

      return true
    }

    public override fun hashCode(): Int {
      // The hash depends only on the data, which keeps it consistent with equals.
      var result = argPasswordRevalidateData.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionObtenixDeepLinkHomeFragmentToObtenixChangeEmailPasswordRevalidateFragment(argPasswordRevalidateData=$argPasswordRevalidateData)"
    }
  }

  private class ActionObtenixDeepLinkHomeFragmentToObtenixSettingSecretFragment(
    private val registerData: SettingSecretRegisterData?,
    private val forgetData: SettingSecretForgetData?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionObtenixDeepLinkHomeFragmentToObtenixSettingSecretFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Both values may be null, and the nullable casts store a null under its key rather than
        // failing. The keys carry an arg prefix that the field names lack, and toString uses the
        // prefixed names too.
        if (Parcelable::class.java.isAssignableFrom(SettingSecretRegisterData::class.java)) {
          result.putParcelable("argRegisterData", this.registerData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SettingSecretRegisterData::class.java)) {
          result.putSerializable("argRegisterData", this.registerData as Serializable?)
        } else {
          throw UnsupportedOperationException(SettingSecretRegisterData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SettingSecretForgetData::class.java)) {
          result.putParcelable("argForgetData", this.forgetData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SettingSecretForgetData::class.java)) {
          result.putSerializable("argForgetData", this.forgetData as Serializable?)
        } else {
          throw UnsupportedOperationException(SettingSecretForgetData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionObtenixDeepLinkHomeFragmentToObtenixSettingSecretFragment) return false

      if (registerData != other.registerData) return false
      if (forgetData != other.forgetData) return false

      return true
    }

    public override fun hashCode(): Int {
      // A null counts as 0, and the two hashes combine as 31 × register + forget: a register hash
      // of 7 with forget null gives 217.
      var result = registerData?.hashCode() ?: 0
      result = 31 * result + (forgetData?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionObtenixDeepLinkHomeFragmentToObtenixSettingSecretFragment(argRegisterData=$registerData, argForgetData=$forgetData)"
    }
  }
}
