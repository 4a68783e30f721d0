/*
 * Models the common response envelope of a success flag, trace id, typed data, message and typed
 * meta, and can turn its message into an APIErrorModel with HTTP OK status.
 */
package com.prinodex.mazu.core.model.local.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.R

@JsonClass(generateAdapter = true)
data class BaseResp<T, M>(
    @Json(name = "success") val isSuccess: Boolean,
    val traceId: String,
    val data: T,
    val message: Message,
    val meta: M
) {
    @JsonClass(generateAdapter = true)
    data class Message(
        val code: String?,
        val content: String,
        val details: List<String>?
    ) {
        val fullMessage = "$code. $content"

        /**
         * Joins details with newlines, so ["a","b"] gives "a\nb"; null or empty details give an
         * empty string.
         */
        val errorMessage = buildString {
            details?.forEachIndexed { index, error ->
                if (index == 0) append(error) else append("\n$error")
            }
        }
    }

    val apiErrorModel: APIErrorModel
        get() = APIErrorModel(
            httpStatusCode = HttpStatus.OK.code,
            jxErrorCode = this.message.code.orEmpty(),
            message = this.message.errorMessage.replace("\\n", "\n"),
            messageId = R.string.empty,
            content = this.message.content
        )
}
