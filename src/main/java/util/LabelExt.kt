package util

import com.prinodex.mazu.ui.common.ButtonItem

/** A cabin without a label shows the same text as an empty flight card. */
fun Int?.toLabelRes(): Int = this ?: ButtonItem.SubtitleText
