/*
 * Pairs each of two email resend cases with the lowercase string value it carries.
 */
package com.prinodex.mazu.core.model

enum class ResendBrarotroEmailType(val value: String) {
    REGISTER("register"),
    FORGET("forget")
}
