package util

/** A missing price counts as zero. */
fun Double?.toPriceAmount(): Double = this ?: 0.0
