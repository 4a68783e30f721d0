/*
 * Binding state for one traveler's purchased services. The constructor flags and the optional
 * detail data become LiveData values once, at construction. View clicks go out through the shared
 * click event as the clicked view's id. Null data, or a missing seat, wifi or baggage entry, gives
 * empty strings.
 */
package app.servicedetail

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.core.SingleEventLiveData
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.CurrentTravelerDetailData

class TravelerDetailState(isChecked: Boolean,
                          seatVisible: Boolean,
                          wifiVisible: Boolean,
                          dividerVisible: Boolean,
                          data: CurrentTravelerDetailData?,
                          onClickEvent: SingleEventLiveData<Int>) {

    private val clickEvent = onClickEvent

    val travelerName: MutableLiveData<String> = MutableLiveData(data?.travelerName.orEmpty())

    val ticketNumber: MutableLiveData<String> = MutableLiveData(data?.ticketNum.orEmpty())

    val seatContent: MutableLiveData<String> = MutableLiveData(data?.seat?.serviceContent.orEmpty())

    val seatEmdId: MutableLiveData<String> = MutableLiveData(data?.seat?.emdId.orEmpty())

    val wifiContent: MutableLiveData<String> = MutableLiveData(data?.wifi?.serviceContent.orEmpty())

    val wifiEmdId: MutableLiveData<String> = MutableLiveData(data?.wifi?.emdId.orEmpty())

    val baggageContent: MutableLiveData<String> = MutableLiveData(data?.baggage?.serviceContent.orEmpty())

    val baggageEmdId: MutableLiveData<String> = MutableLiveData(data?.baggage?.emdId.orEmpty())

    val checkedFlag: MutableLiveData<Boolean> = MutableLiveData(isChecked)

    val seatVisibility: MutableLiveData<Int> = MutableLiveData(if (seatVisible) View.VISIBLE else View.GONE)

    val wifiVisibility: MutableLiveData<Int> = MutableLiveData(if (wifiVisible) View.VISIBLE else View.GONE)

    /**
     * A hidden divider uses INVISIBLE, so it keeps its space in the layout, while hidden seat and
     * wifi rows use GONE and collapse.
     */
    val dividerVisibility: MutableLiveData<Int> = MutableLiveData(if (dividerVisible) View.VISIBLE else View.INVISIBLE)

    /**
     * This is the inverse of dividerVisibility. With dividerVisible set to false, the divider is
     * INVISIBLE and the details are VISIBLE. With it set to true, the divider is VISIBLE and the
     * details are GONE.
     */
    val detailVisibility: MutableLiveData<Int> = MutableLiveData(if (!dividerVisible) View.VISIBLE else View.GONE)


    fun onViewClick(v: View) {
        clickEvent.setValue(v.id)
    }
}
