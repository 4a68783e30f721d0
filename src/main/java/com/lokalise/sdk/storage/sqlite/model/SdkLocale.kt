/*
 * A language entry with its default flag; defaults empty and false.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkLocale(
    var langId: String = "",
    var isDefault: Boolean = false
)
