/*
 * Strips non-digits from a card number and adds dashes, grouping numbers that start with 34 or 37
 * as 4-6-5 and all others in fours.
 */
package app.core2

object CardNumberFormatter {
    fun formatCardNumber(cardNumber: String): String {
        // The prefix is checked on the raw input, before non-digits are stripped.
        return if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) {
            val cleanNumber = cardNumber.replace("\\D".toRegex(), "") // Remove existing dashes and non-digits
            formatWithDashes(cleanNumber)
        } else {
            // Add desired formatting for other card types
            cardNumber.replace("\\D".toRegex(), "")
                .replace("(\\d{4})(?=\\d)".toRegex(), "$1-")
                .take(19)
        }
    }

    private fun formatWithDashes(input: String): String {
        var formatted = ""
        var index = 0

        for (char in input) {
            // For example, 378282246310005 becomes 3782-822463-10005, which the 17-character cap
            // leaves whole.
            if (index == 4 || index == 10) {
                formatted += "-$char"
            } else {
                formatted += char
            }
            index++
        }

        if (formatted.length > 17) {
            formatted = formatted.substring(0, 17)
        }

        return formatted
    }
}
