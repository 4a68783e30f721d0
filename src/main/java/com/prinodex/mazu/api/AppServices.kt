/*
 * Declares two suspend Retrofit calls: a GET of the app version wrapped in BaseResp, and a POST
 * whose full target URL and authorization header come from the caller.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.app.AppVersionResp
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AppServices {
    @GET("version")
    suspend fun getAppVersion(): BaseResp<AppVersionResp, Any?>

    @POST
    suspend fun triggerJenkinsBuildLokalise(
        @Header("authorization") auth: String = "",
        @Url url: String = "https://",
    )
}
