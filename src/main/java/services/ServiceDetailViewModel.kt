package services

import app.base.BaseViewModel
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.data.repository.MyTripRepository

/** Rows of the services detail screen: the total, then each traveler with the services per flight. */
class ServiceDetailViewModel(
    private val myTripRepository: MyTripRepository,
) : BaseViewModel() {

    fun createServiceItems(
        orderResponse: ItineraryOrderResp,
        currencies: List<Meta.Currency>,
        dataList: Array<ServicesDetailData>,
    ): ArrayList<BaseItemData> =
        myTripRepository.getServicesDetailItems(orderResponse, currencies, *dataList)
}
