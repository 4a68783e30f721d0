/*
 * Maps a lazy-list index to keyOf applied to the item at that index in items.
 */
package com.prinodex.mazu.ui.playground

class ItemKeyLambda(
    private val keyOf: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyOf(items[index])
}
