package app.core2

import android.util.Base64

class Base64Codec {

    /**
     * Bytes that are not valid UTF-8 become replacement characters in the result.
     */
    fun decodeBase64(str: String?): String {
        val s = str?.toByteArray()
        val b = Base64.decode(s, Base64.DEFAULT)
        return String(b, Charsets.UTF_8)
    }
}
