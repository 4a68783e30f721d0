/*
 * Exposes two buttons. Each click posts its own button id to the shared TripViewModel's
 * getFlights() LiveData, so an observer can tell which button was pressed.
 */
package app.obtenix

import app.base.BaseViewModel
import app.tabs.TripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.MazuButtonViewModel

class DalnoZoViewModel(sharedDashboardViewModel: TripViewModel) : BaseViewModel() {
    val dalnoZoButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_prinodex_retro_claim,
        onClick = { sharedDashboardViewModel.getFlights().postValue(R.id.btnGoDalnoZo) })

    val dalnoZoPartnerButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_retro_claim_airline_partner,
        onClick = { sharedDashboardViewModel.getFlights().postValue(R.id.btnGoDalnoZoPartner) })

}
