/*
 * Supplies fixed rule text as string resource IDs, pushing an app bar title and three
 * title/content pairs into the view model it was built with.
 */
package app.dravelia

import com.prinodex.cale.R

class DraveLiaRulePresenter(private val viewModel: DraveLiaRuleViewModel) : RedeemAction {
    override fun execute() {
        // Only resource IDs are passed here; the screen turns them into text with stringResource
        // when it draws.
        viewModel.updateRules(
            appbarTitle = R.string.lb_booking_infants_children_rules_title,
            title1 = R.string.lb_booking_infants_children_rules_1_title,
            content1 = R.string.lb_booking_infants_children_rules_1_content,
            title2 = R.string.lb_booking_infants_children_rules_2_title,
            content2 = R.string.lb_booking_infants_children_rules_2_content,
            title3 = R.string.lb_booking_infants_children_rules_3_title,
            content3 = R.string.lb_booking_infants_children_rules_3_content
        )
    }

}
