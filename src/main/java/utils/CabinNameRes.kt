package utils

import com.prinodex.cale.R

/**
 * The string of a cabin's name, or the empty string when there is no cabin.
 */
fun Int?.toCabinNameRes(): Int = this ?: R.string.empty
