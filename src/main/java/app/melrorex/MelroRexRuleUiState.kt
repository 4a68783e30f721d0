/*
 * Immutable snapshot of the picker subtitle and the selected category's description.
 */
package app.melrorex

data class MelroRexRuleUiState(
    val pickerText: String,
    val fareDescription: String,
)
