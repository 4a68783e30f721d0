package awardconfirm

/** Which call of the award confirm-flight screen failed; the error dialog chooses its buttons by it. */
enum class AwardConfirmErrorType {
    GET_AIR_OFFER_DETAIL_ERROR,
    CREATE_AWARD_CART_ERROR,
}
