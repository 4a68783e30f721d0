/*
 * Builds the display values for an upgrade row from the next cabin's data. These are its currency
 * code, its formatted price, a string resource that describes the cabin, and whether to show the
 * localized info. All of them are set once at construction, and clicks are passed on to the
 * listener.
 */
package farelist

import android.view.View
import androidx.annotation.StringRes
import app.base.BaseViewModel
import app.core2.AmountFormatter
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFareProductData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

class UpgradeItemViewModel(data: ItemFareProductData.UpgradeData
                           , locale: Locale
                           , private val listener: ((View) -> Unit)?) : BaseViewModel() {

    private val mutableCurrencyCode = MutableStateFlow(data.nextCabinData.priceInfo.currencyCode)
    val currencyCode = mutableCurrencyCode.asStateFlow()

    private val mutableCabinInfo = MutableStateFlow(data.nextCabinData.cabinType.toCabinInfoRes())
    val cabinInfoText = mutableCabinInfo.asStateFlow()

    private val mutablePrice = MutableStateFlow(AmountFormatter.formatAmount(data.nextCabinData.priceInfo.amount, data.nextCabinData.priceInfo.currencyCode, data.nextCabinData.priceInfo.currencies))
    val price = mutablePrice.asStateFlow()

    // toLanguageTag() separates language and region with a hyphen
    private val mutableShowLocalizedInfo = MutableStateFlow(locale.toLanguageTag() != "zh-TW")
    val showLocalizedInfo = mutableShowLocalizedInfo.asStateFlow()

    fun onClick(v: View) {
        listener?.invoke(v)
    }

    @StringRes
    private fun CabinType.toCabinInfoRes() : Int {
        // Cabins other than the three listed map to R.string.empty, so the row shows that
        // resource.
        return when (this) {
            CabinType.ECO_PREMIUM -> R.string.lb_eco_premium_upgrade_info
            CabinType.BUSINESS -> R.string.lb_business_upgrade_info
            CabinType.FIRST -> R.string.lb_first_upgrade_info
            else -> R.string.empty
        }
    }
}
