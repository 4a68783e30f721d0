/*
 * Reflective property reference that reads the value string of an AirCalendarStatus; get casts its
 * receiver, so any other receiver type throws.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.AirCalendarStatus
import kotlin.jvm.internal.PropertyReference1Impl

internal object AirCalendarStatusValue : PropertyReference1Impl(AirCalendarStatus::class.java, "value", "getValue()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AirCalendarStatus).value
    }
}
