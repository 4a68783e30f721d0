/*
 * Wraps a resource name string in a zero-overhead inline type.
 */
package com.lokalise.sdk.utils

@JvmInline
internal value class ResourceName(val resName: String)

internal fun String.toResName() = ResourceName(this)
