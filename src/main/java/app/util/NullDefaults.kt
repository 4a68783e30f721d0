package app.util

import java.math.BigDecimal

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** A missing string resource id falls back to the empty string's id. */
fun Int?.orDefaultResId(): Int = this ?: com.prinodex.cale.R.string.empty

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

val Boolean?.isTrue: Boolean
    @JvmName("isTrueValue") get() = this == true

fun String?.toIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

fun String?.toDoubleOrZero(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

fun String?.toFloatOrZero(): Float = this?.trim()?.toFloatOrNull() ?: 0f

/** The same defaults for callers that pass the value in. */
object BooleanUtils {
    @JvmStatic fun isTrue(value: Boolean?): Boolean = value == true

    @JvmStatic fun orFalse(value: Boolean?): Boolean = value ?: false

    @JvmStatic fun orDefault(value: Boolean?, default: Boolean = false): Boolean = value ?: default
}
