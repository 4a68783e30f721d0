/*
 * Small String helpers: strip dashes, commas or plus signs, collapse three backslashes into one,
 * search by character and index, and turn empty text into null.
 */
package com.prinodex.mazu.core.model.ext

val String.removeDash: String
    get() = this.replace("-", "")

fun CharSequence.indexOfFirst(predicate: (Char, Int) -> Boolean): Int {
    for (index in this.indices)
        if (predicate(this[index], index)) return index
    return -1
}

fun String.redundantBackSlashFromJsonFormat(): String = this.replace("\\\\\\", "\\")

fun String.removeComma(): String = this.replace(",", "")

fun String.removePlus(): String = this.replace("+", "")

fun String?.valueOrNull(): String? =
        if (this.isNullOrEmpty()) null
        else this
