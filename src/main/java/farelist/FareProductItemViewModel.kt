/*
 * Turns one ItemFareProductData into read-only StateFlows that a fare product card binds to. Every
 * value is computed once, when the view model is built, and nothing here changes it afterwards. A
 * missing name or fee becomes an empty string. The sold-out and low-quota flags come from the
 * offer's quota, and mileage is summed over the offer's booking classes. Clicks go straight to the
 * listener that the adapter supplies.
 */
package farelist

import android.view.View
import app.base.BaseViewModel
import app.core2.AmountFormatter
import app.util.orFalse
import app.util.orZero
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFareProductData
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FareProductItemViewModel(data: ItemFareProductData
                               , private val listener: ((View) -> Unit)?): BaseViewModel() {
    private val mutableFareProductName = MutableStateFlow(data.fareProduct.name ?: "")
    val fareProductNameLive = mutableFareProductName.asStateFlow()

    private val mutableCabinColor = MutableStateFlow(data.cabinType.color)
    val cabinColorLive = mutableCabinColor.asStateFlow()

    private val mutableQuota = MutableStateFlow(data.airOffer.quota)
    val quotaLive = mutableQuota.asStateFlow()

    /**
     * The currency code comes from the offer's total price, while the price text below is
     * formatted from priceInfo.
     */
    private val mutableCurrencyCode = MutableStateFlow(data.airOffer.price.total.currencyCode)
    val currencyCodeLive = mutableCurrencyCode.asStateFlow()

    private val mutablePrice = MutableStateFlow(AmountFormatter.formatAmount(data.priceInfo.amount, data.priceInfo.currencyCode, data.priceInfo.currencies))
    val priceTextLive = mutablePrice.asStateFlow()

    private val mutableFlightBookingClassText = MutableStateFlow(data.flightBookingClassText)
    val flightBookingClassTextLive = mutableFlightBookingClassText.asStateFlow()

    // The seat-selection value of the card; the layout binds it to its soldOutText view.
    private val mutableSeatSelection = MutableStateFlow(data.fareProduct.flightExperiences?.seatSelection)
    val soldOutLive: StateFlow<String?> = mutableSeatSelection.asStateFlow()

    private val mutableCheckBaggageText = MutableStateFlow(data.checkBaggageText)
    val checkBaggageTextLive = mutableCheckBaggageText.asStateFlow()

    /**
     * Runs during construction. calculateMileage reads only its argument, so the fields declared
     * after this one do not affect it.
     */
    private val mutableMileageText = MutableStateFlow(calculateMileage(data.airOffer.flights))
    val mileageTextLive = mutableMileageText.asStateFlow()

    private val mutableMileageUpgradeText = MutableStateFlow(data.mileageUpgradeText)
    val mileageUpgradeTextLive = mutableMileageUpgradeText.asStateFlow()

    private val mutableReissueFee = MutableStateFlow(data.fareProduct.fareRules?.reissueFee ?: "")
    val reissueFeeLive = mutableReissueFee.asStateFlow()

    /**
     * The card is sold out when the offer says so or when the quota is zero or below. For example,
     * a quota of 0 with isSoldOut false still counts as sold out.
     */
    private val mutableSoldout = MutableStateFlow(data.airOffer.isSoldOut.orFalse() || data.airOffer.quota.orZero() <= 0)
    val soldOutLiveFlag = mutableSoldout.asStateFlow()

    /**
     * A null quota counts as 0. Quotas from 1 to 8 are low, so 5 gives true while 0 and 9 give
     * false; a quota of 0 is handled by the sold-out flag instead.
     */
    private val mutableQuotalow = MutableStateFlow((data.airOffer.quota ?: 0) in 1..8)
    val isQuotalow = mutableQuotalow.asStateFlow()

    private val mutableShowCoBrandDiscountIcon = MutableStateFlow(data.showCoBrandDiscountIcon)
    val showCoBrandDiscountIconLive = mutableShowCoBrandDiscountIcon.asStateFlow()

    private val mutableRefundFee = MutableStateFlow(data.fareProduct.fareRules?.refundFee ?: "")
    val refundFeeLive = mutableRefundFee.asStateFlow()

    private val mutableShowMixProduct = MutableStateFlow(data.mixProductData.isShowMixProduct)
    val showMixProductLive = mutableShowMixProduct.asStateFlow()

    fun onClick(v: View) {
        // Does nothing when no listener was given.
        listener?.invoke(v)
    }

    /**
     * Sums the mileage accumulated across all booking classes, and a null amount adds 0. For
     * example, 1200 and 800 give formatNumber(2000.0). A null list gives "", while an empty list
     * gives a formatted 0.
     */
    private fun calculateMileage(flightList: List<SearchFlightResp.Flight.AirOffer.FlightBookingClass>?): String {
        var sum = 0.0
        flightList?.forEach {
            sum += it.fareProduct.mileageAccumulate?.amount.orZero()
        }
        return flightList?.let { AmountFormatter.formatNumber(sum) } ?: ""
    }
}
