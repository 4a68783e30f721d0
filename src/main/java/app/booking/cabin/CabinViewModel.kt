/*
 * Exposes one cabin's display values as LiveData for a data-bound card and forwards card taps to
 * an optional callback.
 */
package app.booking.cabin

import android.view.View

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import app.core2.AmountFormatter

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemCabinData

class CabinViewModel(
        cabinData: ItemCabinData,
        private val clickListener : (() -> Unit)? = null
)
    : BaseViewModel() {
    /**
     * Each value is read from cabinData once, at construction, so later changes to that object do
     * not show here.
     */
    private val mixVisible = MutableLiveData(cabinData.mixVisible)
    private val cabinName = MutableLiveData(cabinData.cabinType.cabinName)
    private val currencyCode = MutableLiveData(cabinData.priceInfo.currencyCode)
    /**
     * This is an empty string when the cabin has no discount price, so the bound text shows
     * nothing.
     */
    private val discountPrice = MutableLiveData(cabinData.discountPriceInfo?.let {
        AmountFormatter.formatAmount(
            it.amount,
            it.currencyCode,
            it.currencies
        )
    } ?: "")

    private val price = MutableLiveData(AmountFormatter.formatAmount(cabinData.priceInfo.amount,
            cabinData.priceInfo.currencyCode,
            cabinData.priceInfo.currencies))

    fun getCabinName3(): MutableLiveData<Int> {
        return cabinName
    }

    fun getCurrencyCode2(): MutableLiveData<String> {
        return currencyCode
    }

    fun getPrice(): MutableLiveData<String> {
        return price
    }

    fun getMixVisible(): MutableLiveData<Int> {
        return mixVisible
    }

    fun getDiscountPrice(): MutableLiveData<String> {
        return discountPrice
    }

    fun onClick(v: View) {
        // Only taps on the view with id lCabinCard call the listener; without a listener nothing
        // happens.
        if(v.id == R.id.lCabinCard)
            clickListener?.invoke()
    }

}
