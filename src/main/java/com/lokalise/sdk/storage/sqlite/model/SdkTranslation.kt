/*
 * One translation row: key, value, type and language id, with defaults.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkTranslation(
    var key: String = "",
    var value: String = "",
    var type: Int = 0,
    var langId: String = ""
)
