/*
 * Builds a display string for the response's remaining non-converted amount, parsed by
 * AmountParser and formatted by AmountFormatter with the currency list from the meta.
 */
package app.evratra

import app.core2.AmountFormatter
import app.util.AmountParser
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraMeta
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp

internal class RemainingMilesMapper : suspend (GetEvraTraResp?, GetEvraTraMeta?) -> String {
    override suspend fun invoke(
        miresp: GetEvraTraResp?,
        cartMeta: GetEvraTraMeta?,
    ): String {
        val remainingLocalAmount = miresp?.milesConversion?.remainingNonConverted?.amount
        val amountValue = AmountParser.toDoubleOrZero(rawValue = remainingLocalAmount)
        // Missing response data gives an empty currency code, and a missing meta an empty currency
        // list, so formatting still runs.
        val localCurrencyCode = miresp?.milesConversion?.remainingNonConverted?.currencyCode ?: ""
        return AmountFormatter.formatAmount(
            totalPrice = amountValue,
            currency = localCurrencyCode,
            currencyItems = cartMeta?.currencies ?: emptyList(),
        )
    }
}
