package app.binding

private const val PNR_LENGTH = 6
private const val E_TICKET_LENGTH = 13

/**
 * Type of reservation number
 */
enum class ReservationType {
    PNR, E_TICKET;

    companion object {
        /**
         * Get a reservation type from its code
         * @param code Code to check
         * @return [ReservationType] if the code is able to be parsed
         * [null] otherwise
         */
        fun fromCode(code: String?): ReservationType? =
            when (code?.length) {
                // The type is decided by length alone, not by content. Null or any other length
                // gives null.
                PNR_LENGTH -> PNR
                E_TICKET_LENGTH -> E_TICKET
                else -> null
            }
    }
}
