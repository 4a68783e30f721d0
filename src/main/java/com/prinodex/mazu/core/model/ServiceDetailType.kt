/*
 * Four bare constants for kinds of service detail, with no values attached.
 */
package com.prinodex.mazu.core.model

enum class ServiceDetailType {
    FREE, COMPLIMENTARY, DEFAULT, GROUP_SEAT
}
