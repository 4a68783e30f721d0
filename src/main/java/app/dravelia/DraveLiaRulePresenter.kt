package app.dravelia

import com.prinodex.cale.R

/**
 * Fills the view model with a fixed set of three rule titles and bodies from string resources.
 * Nothing here depends on airline or redeem type.
 */
class DraveLiaRulePresenter(private val viewModel: DraveLiaRuleViewModel) : RedeemAction {
    override fun execute() {
        viewModel.updateRules(
            titleRes = R.string.lb_booking_infants_children_rules_title,
            rule1TitleRes = R.string.lb_booking_infants_children_rules_1_title,
            rule1ContentRes = R.string.lb_booking_infants_children_rules_1_content,
            rule2TitleRes = R.string.lb_booking_infants_children_rules_2_title,
            rule2ContentRes = R.string.lb_booking_infants_children_rules_2_content,
            rule3TitleRes = R.string.lb_booking_infants_children_rules_3_title,
            rule3ContentRes = R.string.lb_booking_infants_children_rules_3_content
        )
    }

}
