/*
 * Reflective property reference to a MealStatusCode's name; get casts its receiver and returns the
 * string from name().
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.MealStatusCode
import kotlin.jvm.internal.PropertyReference1Impl

internal object MealStatusName : PropertyReference1Impl(MealStatusCode::class.java, "name", "name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MealStatusCode).name
    }
}
