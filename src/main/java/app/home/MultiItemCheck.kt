/*
 * Reports whether a list holds two or more items; an empty list gives false.
 */
package app.home

object MultiItemCheck {
    fun hasMultipleItems(items: List<Any>): Boolean {
        return items.size > 1
    }
}
