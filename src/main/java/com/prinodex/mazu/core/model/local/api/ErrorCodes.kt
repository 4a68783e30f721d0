/*
 * Holds the server error codes the app compares responses against, as five-digit strings so that
 * leading zeros survive; "2001" would not equal "02001". Top-level constants are single public
 * codes. The nested objects group codes by flow, and most of them expose getters that build a
 * fresh list on each access, for use in membership checks. Codes marked private can only be
 * reached through those lists.
 */
package com.prinodex.mazu.core.model.local.api

object ErrorCodes {
    const val AWARD_CREATE_CART_NOT_ENOUGH_MILES = "02117"
    const val BE_SHOPPING_MAINTAINING = "99207"
    const val SSL_PEER_UNVERIFIED = "08001"
    const val MY_TRIP_GROUP_PNR_ADD_PASSENGER_ERROR = "03033"
    const val PNR_GROUP_SAME_NAME = "03012"
    const val MY_TRIP_REGULAR_MEAL_MAINTENANCE = "03134"
    const val MY_TRIP_REGULAR_MEAL_NOT_AVAILABLE = "03133"
    const val E_TICKET_HAS_MULTIPLE_PNR = "03043"
    const val MY_TRIP_JX_READER_UNAVAILABLE_PERIOD = "17002"
    const val PASSENGER_BIRTHDAY_ERROR = "02103"
    const val PASSENGER_BIRTHDAY_INELIGIBLE_ERROR = "02104"
    const val DUPLICATE_MEAL = "03111"
    const val BOOKING_INFANT_INVALID = "01011"

    /**
     * These four are public constants and are not gathered into any list.
     */
    const val OBTENIX_SLIDER_ALL_TRAVELERS_NEED_OBTENIX_ID = "02207"
    const val OBTENIX_SLIDER_TRAVELERS_MUST_SAME_OBTENIX_FAMILY = "02209"
    const val OBTENIX_SLIDER_LOGIN_MEMBER_NOT_MATCH_TRAVELER = "02208"
    const val OBTENIX_SLIDER_TRAVELERS_HAS_INFANT = "02221"

    object BookingPayment {
        const val CART_EXPIRED = "02001"

        /**
         * The getter builds a new one-element list on each call.
         */
        val codes
            get() = listOf(
                CART_EXPIRED
            )
    }

    /**
     * Divides payment-status codes into two lists. Each of the seven private codes appears in
     * exactly one list: CART_NO_RELATED_PNR and PAYMENT_NOT_COMPLETED are in validCodes, and the
     * other five are in invalidCodes.
     */
    object BookingCheckPaymentStatus {
        private const val INTERNAL_SERVICE_ERROR = "99000"
        private const val DX_API_ERROR = "99201"
        private const val CART_NO_RELATED_PNR = "02239"
        private const val TICKET_CREATE_FAILURE = "02218"
        private const val BOOKING_ORDER_ALREADY_PAID = "02222"
        private const val BOOKING_TICKET_ALREADY_CREATE = "02227"
        private const val PAYMENT_NOT_COMPLETED = "02240"

        val invalidCodes
            get() = listOf(
                INTERNAL_SERVICE_ERROR,
                DX_API_ERROR,
                TICKET_CREATE_FAILURE,
                BOOKING_ORDER_ALREADY_PAID,
                BOOKING_TICKET_ALREADY_CREATE
            )

        val validCodes
            get() = listOf(
                CART_NO_RELATED_PNR,
                PAYMENT_NOT_COMPLETED
            )
    }

    /**
     * All six private codes are exposed only through codes, listed in declaration order.
     */
    object ObtenixErrorCodes {
        private const val OBTENIX_WITHOUT_AUTHORIZATION = "04001"
        private const val OBTENIX_WRONG_TOKEN_TYPE = "04002"
        private const val OBTENIX_TOKEN_BLACKLISTED = "04003"
        private const val OBTENIX_TOKEN_EXPIRED = "04004"
        private const val OBTENIX_CHANGE_PASSWORD_NEED_RELOGIN = "04005"
        private const val OBTENIX_TOKEN_FORMAT_INVALID = "04012"

        val codes
            get() = listOf(
                OBTENIX_WITHOUT_AUTHORIZATION,
                OBTENIX_WRONG_TOKEN_TYPE,
                OBTENIX_TOKEN_BLACKLISTED,
                OBTENIX_TOKEN_EXPIRED,
                OBTENIX_CHANGE_PASSWORD_NEED_RELOGIN,
                OBTENIX_TOKEN_FORMAT_INVALID
            )
    }

    /**
     * These codes are public and have no list, so callers compare against them one at a time.
     */
    object OTP {
        const val WRONG_CODE = "04015"
        const val MAX_WRONG_CODE = "04016"
        const val INVALID_CODE = "99100"
    }

    /**
     * All seven private codes appear in codes, but not in declaration order:
     * MY_TRIP_SERVICES_ALREADY_PAID comes first.
     */
    object MyTripPayment {
        private const val INVALID_CHECKOUT_ID = "03202"
        private const val PART_OF_SERVICES_PAID = "03203"
        private const val PART_OF_SERVICES_UNABLE_TO_PAID = "03204"
        private const val PART_OF_SEATS_PAID = "03205"
        private const val PART_OF_SEATS_UNABLE_TO_PAID = "03206"
        private const val EMD_CREATE_FAILED = "03216"
        private const val MY_TRIP_SERVICES_ALREADY_PAID = "03218"

        val codes
            get() = listOf(
                MY_TRIP_SERVICES_ALREADY_PAID,
                INVALID_CHECKOUT_ID,
                PART_OF_SERVICES_PAID,
                PART_OF_SERVICES_UNABLE_TO_PAID,
                PART_OF_SEATS_PAID,
                PART_OF_SEATS_UNABLE_TO_PAID,
                EMD_CREATE_FAILED,
            )
    }

    /**
     * These constants are public and are not gathered into a list.
     */
    object BookingAirOffer {
        const val NO_VALID_AIR_OFFER_ID = "01002"
        const val GET_FLIGHT_INFO_FAIL = "01012"
    }
}
