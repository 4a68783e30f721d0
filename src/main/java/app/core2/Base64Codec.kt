/*
 * Decodes Base64 text with Android's default flags and reads the decoded bytes as UTF-8.
 */
package app.core2

import android.util.Base64

class Base64Codec {

    fun decodeBase64(encoded: String?): String {
        val encodedBytes = encoded?.toByteArray()
        val decodedBytes = Base64.decode(encodedBytes, Base64.DEFAULT)
        return String(decodedBytes, Charsets.UTF_8)
    }
}
