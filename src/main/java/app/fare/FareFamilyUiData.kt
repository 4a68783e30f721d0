/*
 * Holds the fare family code and display name shown on screen.
 */
package app.fare

data class FareFamilyUiData(
        val fareFamilyCode: String = "",
        val fareName: String = ""
)
