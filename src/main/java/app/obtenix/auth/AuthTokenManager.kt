package app.obtenix.auth

import com.prinodex.mazu.core.model.remote.obtenix.AuthResp

/**
 * Keeps the member's tokens; ObtenixRepository reads and stores them through it.
 */
interface AuthTokenManager {
    fun getAccessToken(): String

    fun getRefreshToken(): String

    fun saveAuthResponse(resp: AuthResp?)

    fun isLoggedIn(): Boolean

    /** "Bearer <token>", or null when no member is logged in. */
    fun getBearerToken(): String?

    fun logout()
}
