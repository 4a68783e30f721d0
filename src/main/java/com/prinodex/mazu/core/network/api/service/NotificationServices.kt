package com.prinodex.mazu.core.network.api.service

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.notification.UpdateNotificationStatusRequest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import io.reactivex.rxjava3.core.Observable

/**
 * The member token goes in jx-obtenix-token. A null pushToken omits that header, and isPushEnabled
 * is sent as "true" or "false".
 */
interface NotificationServices {
    /** 權限異動回報 **/
    @POST("upsert-device")
    fun updateNotificationEnableStatus(
        @Header("jx-obtenix-token") token: String,
        @Header("jx-app-device-token") pushToken: String?,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: UpdateNotificationStatusRequest,
    ): Observable<BaseResp<Any, Any>>
}
