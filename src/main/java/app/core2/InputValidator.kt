/*
 * Checks user-entered strings against fixed formats such as card expiry, CVV, postal code,
 * national ID, email and password. Patterns are compiled once and tested with matches(), so the
 * whole input must fit.
 */
package app.core2

import app.util.orZero
import java.util.regex.Pattern
import logging.Logger2

object InputValidator {
    /**
     * Month 01 to 12, then two more digits: 1225 passes and 1325 fails.
     */
    private val EXPIRY_PATTERN: Pattern =
        Pattern.compile("^(0[1-9]|1[0-2])[0-9]{2}")

    private val POSTAL_CODE_PATTERN: Pattern = Pattern.compile("[0-9A-Z]{6}")
    fun isPostalCode(str: String): Boolean = POSTAL_CODE_PATTERN.matcher(str).matches()

    private val NATIONAL_ID_PATTERN: Pattern = Pattern.compile("[0-9]{13}")

    private val SHORT_DIGITS_PATTERN: Pattern = Pattern.compile("[0-9]{1,4}")

    private val STRICT_EMAIL_PATTERN: Pattern =
        Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")

    /**
     * Unlike STRICT_EMAIL_PATTERN, this also allows dots inside each local-part token; both
     * require a final label of two or more letters.
     */
    private val EMAIL_PATTERN: Pattern =
        Pattern.compile("^[_A-Za-z0-9-.]+(\\.[_A-Za-z0-9-.]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")

    private val NINE_DIGIT_PATTERN: Pattern = Pattern.compile("^[0-9]{9}$")

    private val DIGITS_2_12_PATTERN: Pattern = Pattern.compile("^[0-9]{2,12}$")

    /**
     * The lookaheads demand at least one digit and one letter, and the length must be 8 to 16
     * characters from letters, digits and the listed punctuation, so abc12345 passes and abcdefgh
     * fails.
     */
    private val PASSWORD_PATTERN: Pattern =
        Pattern.compile("(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z0-9!\"#$%&'\\(\\)\\*\\+\\,\\-\\.\\/:;<\\=>\\?@\\[\\\\\\]\\^_`\\{\\|\\}\\~]{8,16}")

    private val CVV_PATTERN: Pattern = Pattern.compile("^[0-9]{3,4}$")

    fun isEmail(str: String): Boolean = EMAIL_PATTERN.matcher(str).matches()

    fun hasDoubleSpace(str: String): Boolean = str.contains("\\s{2,}".toRegex())

    fun isLongerThanFour(str: String): Boolean = str.length > 4

    fun isPassword(str: String): Boolean = PASSWORD_PATTERN.matcher(str).matches()

    fun isNationalId(str: String): Boolean = NATIONAL_ID_PATTERN.matcher(str).matches()

    fun isExpiryDate(str: String): Boolean = EXPIRY_PATTERN.matcher(str).matches()

    fun isNineDigits(str: String): Boolean = NINE_DIGIT_PATTERN.matcher(str).matches()

    fun isValidDigits(str: String): Boolean = DIGITS_2_12_PATTERN.matcher(str).matches()

    fun isCvv(str: String): Boolean = CVV_PATTERN.matcher(str).matches()

    fun isStrictEmail(str: String): Boolean = STRICT_EMAIL_PATTERN.matcher(str).matches()

    fun isDigitsLength(str: String): Boolean = str.matches(Regex("^\\d{2,15}\$"))

    fun isLongerThanOne(str: String): Boolean = str.length > 1

    /**
     * Returns true only for 1 to 4 digits that are not all zeros, so 0, 0000 and 12345 all give
     * false.
     */
    fun isShortNumberNonZero(str: String): Boolean = try {
        // Both checks always run, so a non-numeric input is logged.
        val matches = SHORT_DIGITS_PATTERN.matcher(str).matches()
        val nonZero = Integer.parseInt(str) != 0
        matches && nonZero
    } catch (e: Exception) {
        Logger2.debug(e.toString())
        false
    }

    fun isRoundThousandInRange(str: String): Boolean = try {
        // Accepts whole thousands from 1000 to 80000 inclusive: 25000 passes, while 25500 and
        // 81000 fail, and unparsable text is logged and rejected.
        val intVal = Integer.parseInt(str).orZero()
        intVal in 1000..80000 && Integer.parseInt(str).orZero() % 1000 == 0
    } catch (e: Exception) {
        Logger2.debug(e.toString())
        false
    }
}
