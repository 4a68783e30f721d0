/*
 * Pairs replacement text with the span objects it should carry.
 */
package ui.spans

class SpanContent(
    val content: String,
    vararg val spans: Any)
