package com.prinodex.mazu.core.model

/**
 * 用於規範輸入法的輸入與驗證
 */
enum class MazuEditTextType {
    /**
     * Field kinds are split per screen: booking, Obtenix, my trip, forget-secret, live chat and
     * transfer miles each have their own first- and last-name constants.
     */
    BOOKING_FIRST_NAME,
    BOOKING_LAST_NAME,
    OBTENIX_FIRST_NAME,
    OBTENIX_LAST_NAME,
    MY_TRIP_LAST_NAME,
    MY_TRIP_FIRST_NAME,
    FORGET_SECRET_LAST_NAME,
    FORGET_SECRET_FIRST_NAME,
    REQUIRED_OBTENIX_ID, // 必填 Obtenix ID
    OBTENIX_ID, // Obtenix ID 格式驗證
    TRANSFER_OBTENIX_ID,
    REQUIRED_EMAIL,
    REQUIRED_SUB_MEMBER_EMAIL,
    EMAIL,

    MY_TRIP_EMAIL,
    FORGET_SECRET_EMAIL,
    PASSENGER_INFO_EMAIL,
    MOBILE,
    AREA_CODE,
    PHONE,
    PNR,
    E_TICKET_NUM,
    PICKER,
    PASSPORT,
    CREDIT_CARD_NUMBER,
    FLIGHT_NUMBER,
    CREDIT_CARD_HOLDER,
    CREDIT_CARD_CVV,
    CREDIT_CARD_EXPIRED_DATE,
    OBTENIX_ACCOUNT,

    OBTENIX_SECRET,
    CITY,
    ADDRESS,
    STATE,
    ZIP,
    PHONE_EXTENSION,
    SETTING_SECRET,
    CONFIRM_SECRET,
    LIVE_CHAT_FIRST_NAME,
    LIVE_CHAT_LAST_NAME,
    APIS_PASSPORT,
    APIS_OTHER_DOC,
    APIS_KTN_NUMBER,
    APIS_ADDRESS,
    APIS_CITY,
    APIS_ZIP,

    PROMOTION_CODE,
    BILLING_ADDRESS,
    BILLING_CITY,
    BILLING_POSTAL_CODE,
    ALASKA_AIRLINES_ID,
    MILEAGE,
    OBTENIX_TRANSFER_MILES_LAST_NAME,
    OBTENIX_TRANSFER_MILES_FIRST_NAME,
}
