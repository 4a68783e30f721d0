package app.util

/**
 * Turns the nullable amounts, miles, durations and counts of the API models into plain numbers. A
 * missing value counts as zero; a value sent as text is read as a number, zero when unreadable.
 */
object AmountParser {
    fun parse(value: String?): Int = value.toIntOrZero()

    fun parse(value: Int?): Int = value.orZero()

    fun parse(value: Double?): Double = value.orZero()

    fun parseAmount(value: Double?): Double = value.orZero()

    fun parseAmount(value: Int?): Int = value.orZero()

    fun parseDouble(value: Double?): Double = value.orZero()

    fun parseInt(value: String?): Int = value.toIntOrZero()

    fun parseInt(value: Int?): Int = value.orZero()

    fun parseDuration(value: Int?): Int = value.orZero()

    fun parseMiles(value: Int?): Int = value.orZero()

    fun orZero(value: Int?): Int = value.orZero()

    fun valueOrZero(value: Int?): Int = value.orZero()

    fun toInt(value: Int?): Int = value.orZero()

    fun toInt(value: String?): Int = value.toIntOrZero()

    fun toDouble(value: Double?): Double = value.orZero()

    fun toDoubleOrZero(rawValue: Double?): Double = rawValue.orZero()
}

/** A missing amount is zero. */
fun parseAmount(value: Double?): Double = value.orZero()
