/*
 * Returns true for any code except exactly JX, including null.
 */
package app.core2

object JxCodeValidator {
    fun isNotJx(code: String?): Boolean = code != "JX"
}
