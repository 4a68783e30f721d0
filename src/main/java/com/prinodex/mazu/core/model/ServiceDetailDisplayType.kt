/*
 * Two display kinds, SUBTITLE and CONTENT, as bare constants without behavior.
 */
package com.prinodex.mazu.core.model

enum class ServiceDetailDisplayType {
    SUBTITLE, CONTENT
}
