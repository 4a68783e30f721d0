/*
 * Enum of three deep-link kinds, where each constant's value repeats its own name.
 */
package com.prinodex.mazu.core.model.local.home

enum class DeepLinkValidate(val value: String) {
    ENROLLMENT("ENROLLMENT"),
    CHANGE_PIN("CHANGE_PIN"),
    CHANGE_EMAIL("CHANGE_EMAIL")
}
