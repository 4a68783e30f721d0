/*
 * Immutable UI state for the compose demo: two picker values plus the most recent pick.
 */
package playground.demo

data class ComposeDemoScreenState(
    val pickerText: String = "",
    val pickerText2: String = "",

    val text: String = ""
)
