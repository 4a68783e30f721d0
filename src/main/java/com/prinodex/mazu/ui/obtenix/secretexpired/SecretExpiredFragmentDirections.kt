/*
 * Builds the two navigation actions that leave the expired-secret reminder. One goes to the
 * change-secret screen and carries a boolean flag in its argument bundle. The other goes to the
 * dashboard with no arguments. The private constructor means callers only use the companion
 * factories, which return plain NavDirections.
 */
package com.prinodex.mazu.ui.obtenix.secretexpired

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R

class SecretExpiredFragmentDirections private constructor() {
  private data class ActionSecretExpiredFragmentToTalvoVioFragment(
    public val isFromSecretExpired: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionSecretExpiredFragmentToTalvoVioFragment

    /**
     * A new Bundle is built on every read, holding the single flag.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromSecretExpired", this.isFromSecretExpired)
        return result
      }
  }

  public companion object {
    public fun toTalvoVioFragment(isFromSecretExpired: Boolean): NavDirections =
        ActionSecretExpiredFragmentToTalvoVioFragment(isFromSecretExpired)

    public fun toDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSecretExpiredFragmentToDashboardFragment)
  }
}
