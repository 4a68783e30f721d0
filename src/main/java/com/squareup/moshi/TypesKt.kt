/*
 * Adds an extension that turns a reflection Type into its raw Class through Moshi's
 * Types.getRawType.
 */
@file:JvmName("v_2")

package com.squareup.moshi

import java.lang.reflect.Type

fun Type.a(): Class<*> = Types.getRawType(this)
