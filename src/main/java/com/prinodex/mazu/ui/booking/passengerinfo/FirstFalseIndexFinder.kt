/*
 * Returns the position of the first element equal to false, or -1 when no element is false.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

object FirstFalseIndexFinder : (Array<Any>) -> Int {
    override fun invoke(array: Array<Any>): Int {
        return array.indexOfFirst { it == false }
    }
}
