/*
 * Picks which rules a DraveLiaRuleViewModel shows for a redeem type. JX loads one title plus three
 * title-and-content pairs from string resources, PARTNER passes the given free text, and every
 * other type, including null, leaves the view model untouched.
 */
package app.redeem

import app.dravelia.DraveLiaRuleViewModel
import app.dravelia.RedeemAction
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.RedeemType

class RedeemRulesAction(
    private val viewModel: DraveLiaRuleViewModel,
    private val text: String?,
    private val redeemType: RedeemType?
) : RedeemAction {

    override fun execute() {
        when (redeemType) {
            RedeemType.JX -> {
                viewModel.updateRules(
                    R.string.lb_award_infants_children_rules_title,
                    R.string.lb_award_infants_children_rules_1_title,
                    R.string.lb_award_infants_children_rules_1_content,
                    R.string.lb_award_infants_children_rules_2_title,
                    R.string.lb_award_infants_children_rules_2_content,
                    R.string.lb_award_infants_children_rules_3_title,
                    R.string.lb_award_infants_children_rules_3_content
                )
            }

            RedeemType.PARTNER -> {
                // A null text is sent as an empty string rather than skipped.
                viewModel.updatePartnerRules(text ?: "")
            }

            else -> {}
        }
    }
}
