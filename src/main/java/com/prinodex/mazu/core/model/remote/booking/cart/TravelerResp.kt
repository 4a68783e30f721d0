/*
 * Holds one traveler entry from a booking cart response as plain data classes with no logic of
 * their own. Identity, contact, travel document and name sit at the top level, and a nested price
 * breakdown pairs each amount with its currency code.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

/**
 * Only id is non-null; callers must handle null for every other top-level property, including the
 * nested groups.
 */
data class TravelerResp(
    val obtenixId: String?,
    val dateOfBirth: String?,
    val document: Document?,
    val email: String?,
    val id: String,
    val name: Name?,
    val prices: Prices?,
    val promotionMail: Boolean?,
    val type: String?
)  {
    data class Base(
        val amount: Double,
        val currencyCode: String
    )

    data class Document(
        val expiryDate: String,
        val issuanceLocation: String,
        val nationalityCode: String,
        val number: String,
        val type: String
    )

    data class Name(
        val firstName: String,
        val lastName: String,
        val title: String
    )

    /**
     * Totals are stored values, not sums; nothing here checks them against base, taxes or
     * surcharges.
     */
    data class Prices(
        val base: Base,
        val surcharges: List<Surcharge>,
        val taxes: List<Tax>,
        val total: Total,
        val totalFees: TotalFees,
        val totalSurcharges: TotalSurcharges,
        val totalTaxes: TotalTaxes
    )

    /**
     * Each surcharge and tax line carries its own currency code, so lists may mix currencies.
     */
    data class Surcharge(
        val amount: Double,
        val code: String,
        val currencyCode: String
    )

    data class Tax(
        val amount: Double,
        val code: String,
        val currencyCode: String
    )

    /**
     * Total and the Total* classes share one shape but stay distinct types, so they are not
     * interchangeable.
     */
    data class Total(
        val amount: Double,
        val currencyCode: String
    )

    data class TotalFees(
        val amount: Double,
        val currencyCode: String
    )

    data class TotalSurcharges(
        val amount: Double,
        val currencyCode: String
    )

    data class TotalTaxes(
        val amount: Double,
        val currencyCode: String
    )
}
