package resource

import com.prinodex.cale.R

/** The string resource id, or the empty string's when there is none. */
fun Int?.toStringResId(): Int = this ?: R.string.empty
