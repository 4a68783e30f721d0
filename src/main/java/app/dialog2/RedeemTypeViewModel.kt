/*
 * Holds the chosen RedeemType, which starts as JX, and packs it into a Bundle under the key
 * "redeemType" to pass as navigation arguments.
 */
package app.dialog2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.prinodex.mazu.core.model.RedeemType

class RedeemTypeViewModel : ViewModel() {

    private var redeemType = RedeemType.JX

    fun toBundle(): Bundle =
        bundleOf("redeemType" to redeemType)

    fun getRedeemType() = redeemType

    fun setRedeemType(redeemType: RedeemType) {
        this.redeemType = redeemType
    }

}
