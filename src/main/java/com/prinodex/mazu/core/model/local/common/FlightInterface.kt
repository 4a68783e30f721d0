/*
 * Derives flight-number display strings and JX ownership flags from five nullable airline fields
 * that an implementer supplies, so callers can compare and display flights without repeating the
 * airline-code checks.
 */
package com.prinodex.mazu.core.model.local.common

interface FlightInterface {

    val operatingAirlineName: String?
    val operatingAirlineCode: String?
    val operatingAirlineFlightNumber: String?

    val marketingAirlineCode: String?
    val marketingFlightNumber: String?

    val displayedMarketingFlightNo: String get() =
        this.marketingAirlineCode + marketingFlightNumber

    // Empty unless both the operating airline code and flight number are present
    val displayedOperatingFlightNo: String get() =
        if (operatingAirlineCode.isNullOrEmpty() || operatingAirlineFlightNumber.isNullOrEmpty()) ""
        else operatingAirlineCode + operatingAirlineFlightNumber

    val operatingAirlineNameAndFlightNumber: String get() =
        operatingAirlineName + " " + displayedOperatingFlightNo

    val isJX: Boolean get() =
        marketingAirlineCode == "JX" && operatingAirlineCode == "JX"
    /**
     * True when exactly one side is JX, e.g. marketing JX with operating XX; two JX codes, or two
     * non-JX codes, give false.
     */
    val isCodeShare: Boolean get() =
        marketingAirlineCode != operatingAirlineCode && (marketingAirlineCode == "JX" || operatingAirlineCode == "JX")
    val isOperateByJX: Boolean get() =
        operatingAirlineCode == "JX"
    // OAL: operated by another airline
    val isOperateByOAL: Boolean get() =
        operatingAirlineCode != "JX"
    val isMarketingByJX: Boolean get() =
        marketingAirlineCode == "JX"
    /**
     * As in isOperateByOAL, a null code counts as another airline, so each OAL flag is the plain
     * negation of its JX flag.
     */
    val isMarketingByOAL: Boolean get() =
        marketingAirlineCode != "JX"

}
