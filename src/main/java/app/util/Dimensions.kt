package app.util

import android.content.res.Resources

/** Density-independent pixels to screen pixels, with the system display's density. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dpToPx(this)

val Int.dpToPx: Int
    get() = dpToPx(this)

fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
