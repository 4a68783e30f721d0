/*
 * Holds a total price and its currency as strings, each defaulting to an empty string.
 */
package app.flights

data class TotalPriceData(
    val totalPrice: String = "",
    val currency: String = "",
)
