/*
 * Pairs a fare family code with a fare name, each defaulting to an empty string.
 */
package app.flights

data class FareFamilyUIData(
    val fareFamilyCode: String = "",
    val fareName: String = "",
)
