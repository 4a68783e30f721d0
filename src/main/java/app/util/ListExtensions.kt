package app.util

/**
 * Builds a new list with o at index 0; the receiver list is left unchanged.
 */
fun <T> List<T>.prepend(o: T) = listOf(o) + this

fun List<*>.joinWithArrows() = joinToString(separator = " > ")

/**
 * Returns null rather than -1 when nothing matches, so callers can use ?: instead.
 */
fun <T> List<T>.indexOfFirstMatch(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }

// Returns the first element if all elements are equal, otherwise joins them with the separator.
fun List<String?>?.joinOrFirstCommon(separator: String) =
    this?.takeIf { it.isNotEmpty() }?.let { list ->
        list.first().takeIf { first -> list.all { it == first } }
            ?: list.joinToString(separator)
    } ?: ""

// Returns 0 if any element maps to zero, otherwise the sum of all mapped values.
fun <T> Iterable<T>.countWhere(predicate: (T) -> Int?): Int =
    if (any { predicate(it).orZero() == 0 }) 0 else sumOf { predicate(it).orZero() }
