/*
 * A callback that ignores both string arguments and does nothing.
 */
package app.ui.common

private val IgnoreNamePair: (String, String) -> Unit = { _, _ -> }
