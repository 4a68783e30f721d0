/*
 * Reflective property reference to CabinType's code; get casts its receiver to CabinType and
 * returns that code string.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.CabinType
import kotlin.jvm.internal.PropertyReference1Impl

internal object CabinTypeCode : PropertyReference1Impl(CabinType::class.java, "code", "getCode()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CabinType).code
    }
}
