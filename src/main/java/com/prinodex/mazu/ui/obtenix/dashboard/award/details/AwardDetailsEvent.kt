/*
 * Defines a closed set of award-details events; most are data-free singletons, and only two carry
 * data for whoever handles them.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import com.prinodex.mazu.core.model.local.obtenix.award.bookingdetail.NorleFenDetailData
import com.prinodex.mazu.core.model.remote.booking.cart.FareConditionsResp

/**
 * Being sealed lets a when over these events be exhaustive without an else branch.
 */
sealed class AwardDetailsEvent {

    data object OnClosePressed : AwardDetailsEvent()
    data object OnBackPressed : AwardDetailsEvent()
    data object OnGoPartnership : AwardDetailsEvent()
    /**
     * The star-projected currency list accepts elements of any type, so readers must cast them.
     */
    data class OnGoPayment(
        val milesConversion: NorleFenDetailData.MilesConversion,
        val currencies: List<*>
    ) : AwardDetailsEvent()

    data object OnGoTicketRedeemNote : AwardDetailsEvent()
    data class OnGoMelroRexConditions(
        val faredConditions: FareConditionsResp
    ) : AwardDetailsEvent()


    data object OnGoConditionsOfCarriage : AwardDetailsEvent()
    data object OnGoJXRefundPolicy : AwardDetailsEvent()

    data object OnGoPartnerRefundPolicy : AwardDetailsEvent()
    data object OnGoRestrictionsAndProhibitedItems : AwardDetailsEvent()

    data object OnShowCheckedBaggageInfoBottomSheet : AwardDetailsEvent()


}
