package com.prinodex.mazu.core.model.local.api

import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.R

/**
 * HTTP statuses the app tells apart. UNEXPECTED_ERROR stands for any failure without a status of
 * its own.
 */
enum class HttpStatus(
    val code: Int,
    @StringRes val messageId: Int
) {
    OK(200, R.string.empty),
    UNAUTHORIZED(401, R.string.alert_server_error),
    FORBIDDEN(403, R.string.alert_server_error),
    INTERNAL_SERVER_ERROR(500, R.string.alert_server_error),
    BAD_GATEWAY(502, R.string.alert_server_error),
    SERVICE_UNAVAILABLE(503, R.string.alert_server_error),
    GATEWAY_TIMEOUT(504, R.string.alert_time_out),
    UNEXPECTED_ERROR(999, R.string.alert_server_error);

    /**
     * Every read builds a new model with this entry's code and string resource.
     */
    val apiErrorModel: APIErrorModel
        get() = APIErrorModel(code, messageId = messageId)

    companion object {
        fun fromType(code: Int): HttpStatus? = entries.firstOrNull { it.code == code }
    }
}
