/*
 * Helpers that insert a dash into, compare or zero-pad strings.
 */
package app.util

import logging.Logger2

/**
 * Inserts a dash after the first three characters of a string
 */
fun String.insertDash(): String {
    var address = this
    // For input shorter than three characters, substring throws; the error is logged and the input
    // is returned unchanged. "abc" becomes "abc-".
    try {
        address =
            String.format("%s-%s", address.substring(0, 3), address.substring(3))
    } catch (e: Exception) {
        Logger2.log(e.toString())
    }
    return address
}

fun String.commonPrefixLength(other: String): Int {
    val len = minOf(length, other.length)
    for (i in 0 until len) {
        if (this[i] != other[i]) return i
    }
    return len
}

fun String.normalizeCode(): String {
    if (isEmpty()) return ""

    val origAirportCode = dropLast(1)
    val origCountryCode = takeLast(1)
    // "12D" pads only "12", giving "0012D", while "12X" pads as a whole to "012X".
    return if (origCountryCode == "D") {
        origAirportCode.padStart(4, '0') + origCountryCode
    } else {
        padStart(4, '0')
    }
}
