/*
 * Returns 8 when both counts are nonzero and 0 otherwise.
 */
package app.home

suspend fun checkCounts(firstCount: Int, secondCount: Int): Int =
    if (firstCount != 0 && secondCount != 0) 8 else 0
