/*
 * Renders monetary amounts as text using the DecimalFormat symbols of the current locale from
 * LocaleManager. Amounts tied to a currency go through formatByCurrency, which scales them by that
 * currency's decimal places. formatNumber handles plain values and is also the fallback when a
 * currency code is not listed.
 */
package app.core2

import app.util.normalizeLocale
import com.prinodex.mazu.core.model.Meta
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.pow
import kotlin.math.roundToInt

object AmountFormatter {
    private val decimalFormat = DecimalFormat("###.##",
        DecimalFormatSymbols.getInstance(LocaleManager.getCurrentLocale().normalizeLocale()))

    private fun formatWithDecimals(amount: Double, decimals: Int): String {
        // The amount is treated as minor units: 12345 with 2 decimals becomes 123.45 and prints as
        // 123.45, always with exactly two fraction digits.
        val adjusted = amount / 10.0.pow(decimals.toDouble())
        val pattern = buildString {
            append("###,###,##0")
            if (decimals > 0) {
                append(".")
                repeat(decimals) { append("0") }
            }
        }
        val formatter = DecimalFormat(pattern,
            DecimalFormatSymbols.getInstance(LocaleManager.getCurrentLocale().normalizeLocale()))
        return formatter.format(adjusted)
    }

    private fun formatByCurrency(amount: Double, currency: String, currencyItems: List<Meta.Currency>): String {
        // An unknown code falls back to formatNumber on the unscaled amount.
        val item = currencyItems.firstOrNull { it.code == currency }
        return if (item != null) formatWithDecimals(amount, item.decimalPlaces) else formatNumber(amount)
    }

    fun formatAmount(totalPrice: Double, currency: String, currencyItems: List<Meta.Currency>): String =
        formatByCurrency(totalPrice, currency, currencyItems)

    /**
     * Rounds to whole thousands: 12600 becomes 12.6 and then 13.
     */
    fun formatThousands(price: Int): String = formatInt((price / 1000.0).roundToInt())

    fun formatNumber(amount: Double): String =
        DecimalFormat("###,###,###.##",
            DecimalFormatSymbols.getInstance(LocaleManager.getCurrentLocale().normalizeLocale()))
            .format(amount)

    fun formatInt(price: Int): String = formatNumber(price.toDouble())
    fun formatString(value: String): String = formatNumber(value.toDouble())
    fun formatWithCurrencyCode(totalPrice: Double, currency: String, currencyItems: List<Meta.Currency>): String =
        "$currency ${formatByCurrency(totalPrice, currency, currencyItems)}"
}
