/*
 * Maps three connection failures to user alert string resources. Each constant holds one exception
 * instance, created with the enum. apiErrorModel builds a new APIErrorModel on each access, with
 * the fixed first argument 999.
 */
package com.prinodex.mazu.core.model.local.api

import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

enum class NetworkException(
    val exception: Exception,
    @StringRes val messageId: Int
) {
    UNKNOWN_HOST_EXCEPTION(UnknownHostException(), R.string.alert_server_error),
    CONNECT_EXCEPTION(ConnectException(), R.string.alert_network_error),
    SOCKET_TIMEOUT_EXCEPTION(SocketTimeoutException(), R.string.alert_time_out);

    val apiErrorModel: APIErrorModel
        get() = APIErrorModel(999, messageId = messageId)
}
