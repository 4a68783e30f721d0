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
    /**
     * A missing name, reissue fee or refund fee becomes an empty string, so the bound text is
     * never null.
     */
    private val mutableFareProductName = MutableStateFlow(data.fareProduct.name ?: "")
    val fareProductName = mutableFareProductName.asStateFlow()

    private val mutableCabinColor = MutableStateFlow(data.cabinType.color)
    val cabinColor = mutableCabinColor.asStateFlow()

    private val mutableQuota = MutableStateFlow(data.airOffer.quota)
    val quota = mutableQuota.asStateFlow()

    private val mutableCurrencyCode = MutableStateFlow(data.airOffer.price.total.currencyCode)
    val currencyCode = mutableCurrencyCode.asStateFlow()

    private val mutablePrice = MutableStateFlow(AmountFormatter.formatAmount(data.priceInfo.amount, data.priceInfo.currencyCode, data.priceInfo.currencies))
    val price = mutablePrice.asStateFlow()

    private val mutableFlightBookingClassText = MutableStateFlow(data.flightBookingClassText)
    val flightBookingClassText = mutableFlightBookingClassText.asStateFlow()

    private val mutableSeatSelection = MutableStateFlow(data.fareProduct.flightExperiences?.seatSelection)
    val seatSelection: StateFlow<String?> = mutableSeatSelection.asStateFlow()

    private val mutableCheckBaggageText = MutableStateFlow(data.checkBaggageText)
    val checkBaggageText = mutableCheckBaggageText.asStateFlow()

    private val mutableMileageText = MutableStateFlow(calculateMileage(data.airOffer.flights))
    val mileageText = mutableMileageText.asStateFlow()

    private val mutableMileageUpgradeText = MutableStateFlow(data.mileageUpgradeText)
    val mileageUpgradeText = mutableMileageUpgradeText.asStateFlow()

    private val mutableReissueFee = MutableStateFlow(data.fareProduct.fareRules?.reissueFee ?: "")
    val reissueFee = mutableReissueFee.asStateFlow()

    /**
     * Sold out covers an explicit flag and any quota of zero or less. A null quota counts as zero,
     * so an offer without a quota shows as sold out.
     */
    private val mutableSoldout = MutableStateFlow(data.airOffer.isSoldOut.orFalse() || data.airOffer.quota.orZero() <= 0)
    val isSoldout = mutableSoldout.asStateFlow()

    /**
     * Low quota means 1 to 8 inclusive. Zero and null are never low because they count as sold
     * out, and 9 or more is not low.
     */
    private val mutableQuotalow = MutableStateFlow((data.airOffer.quota ?: 0) in 1..8)
    val isQuotalow = mutableQuotalow.asStateFlow()

    private val mutableShowCoBrandDiscountIcon = MutableStateFlow(data.showCoBrandDiscountIcon)
    val showCoBrandDiscountIcon = mutableShowCoBrandDiscountIcon.asStateFlow()

    private val mutableRefundFee = MutableStateFlow(data.fareProduct.fareRules?.refundFee ?: "")
    val refundFee = mutableRefundFee.asStateFlow()

    private val mutableShowMixProduct = MutableStateFlow(data.mixProductData.isShowMixProduct)
    val showMixProduct = mutableShowMixProduct.asStateFlow()

    fun onClick(v: View) {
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
