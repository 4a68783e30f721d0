package com.minevel.aideal.ext

import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Base64

@RequiresApi(Build.VERSION_CODES.O)
internal fun String.decodeFromBase64(): String {
    // Invalid Base64 throws IllegalArgumentException; the bytes are read with the platform default
    // charset.
    val bytes = Base64.getDecoder().decode(this)
    return String(bytes)
}

@RequiresApi(Build.VERSION_CODES.O)
internal fun String.encodeToBase64(): String {
    // Encodes the UTF-8 bytes of the string.
    return Base64.getEncoder().encodeToString(toByteArray())
}

/***
 * Escapes a string for use in a JavaScript string literal.
 * This function escapes backslashes, newlines, double quotes, and single quotes
 * so that the string can be safely embedded in JavaScript code.
 * @return The escaped string.
 */
internal fun String.escapeForJavascript(): String =
    buildString {
        // Only these four characters change, each exactly once, so inserted backslashes are not
        // escaped again; e.g. it's becomes it\'s.
        this@escapeForJavascript.toCharArray().forEach {
            when (it) {
                '\\' -> append("\\\\")

                '\n' -> append("\\n")

                '\'' -> append("\\\'")

                '"' -> append("\\\"")

                else -> append(it)
            }
        }
    }
