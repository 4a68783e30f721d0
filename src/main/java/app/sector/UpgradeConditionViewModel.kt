/*
 * Exposes one upgrade condition's texts to the row's data binding. The title and label are chosen
 * as miles or sectors by whether itemType equals Division.TIER's ordinal, and the pair's two
 * numbers are formatted as integers. Each LiveData is set once at construction and never updated
 * afterwards.
 */
package app.sector

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core2.AmountFormatter
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.home.UpgradeConditionData

class UpgradeConditionViewModel(private val upgradeCondition: UpgradeConditionData) : BaseViewModel() {

    private fun resolveTitleRes() = if (upgradeCondition.itemType == Division.TIER.ordinal) {
        R.string.lb_miles
    } else {
        R.string.lb_sectors
    }

    private fun resolveCurrentValue() = upgradeCondition.upgradeConditionValue.second

    private fun resolveCurrentLabelRes() = if (upgradeCondition.itemType == Division.TIER.ordinal) {
        R.string.lb_current_miles
    } else {
        R.string.lb_current_sector
    }

    private fun resolveNeededValue() = upgradeCondition.upgradeConditionValue.first


    val title = MutableLiveData(this.resolveTitleRes())
    /**
     * value shows the pair's second component, while currentValue below shows its first.
     */
    val value = MutableLiveData(AmountFormatter.formatInt(resolveCurrentValue()))
    val currentLabel = MutableLiveData(this.resolveCurrentLabelRes())
    val currentValue = MutableLiveData(AmountFormatter.formatInt(resolveNeededValue()))
}
