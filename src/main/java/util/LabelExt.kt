package util

import com.prinodex.cale.R

/** A cabin without a label shows the same text as an empty flight card. */
fun Int?.toLabelRes(): Int = this ?: R.string.empty
