package com.prinodex.mazu.core.model

/**
 * value holds the reCAPTCHA action name, one per Obtenix flow.
 */
enum class MazuRecaptchaAction(val value :String) {
    LOGIN("ObtenixLogin"),
    CHECK_EMAIL("ObtenixCheckEmail"),
    REGISTER("ZalroBex"),
}
