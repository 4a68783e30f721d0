/*
 * Runs a block only when every argument is non-null, passing them as non-null types; a null result
 * means either a null argument or a block that returned null. The safeLet and ifBothNotNull forms
 * delegate to the two-argument whenAllNonNull.
 */
package app.core2

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> whenAllNonNull(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) {
        block(p1, p2, p3, p4)
    } else {
        null
    }
}
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> whenAllNonNull(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) {
        block(p1, p2, p3)
    } else {
        null
    }
}
fun <T1 : Any, T2 : Any, R : Any> whenAllNonNull(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) {
        block(p1, p2)
    } else {
        null
    }
}

/**
 * The two-argument rule under the names some callers use.
 */
fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? = whenAllNonNull(p1, p2, block)

/**
 * The JVM name keeps this receiver form from clashing with the top-level safeLet of the same
 * erased signature.
 */
@JvmName("safeLetOn")
fun <T1 : Any, T2 : Any, R : Any> T1?.safeLet(p2: T2?, block: (T1, T2) -> R?): R? = whenAllNonNull(this, p2, block)

fun <T1 : Any, T2 : Any, R : Any> ifBothNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? = whenAllNonNull(p1, p2, block)
