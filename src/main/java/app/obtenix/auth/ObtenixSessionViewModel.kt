/*
 * Keeps the Obtenix access and refresh tokens and the member's profile data in LiveData backed by
 * SavedStateHandle, so they survive process recreation. It exposes them through the
 * AuthTokenManager methods, and hands itself to the repository when it is built. Token setters
 * post their writes through viewModelScope, while saveAuthResponse and logout also copy the tokens
 * into AppSettings. clearAllData and logout both null the tokens, but only clearAllData also drops
 * profile, trip and message data. Getters read the current LiveData values, so they reflect
 * whatever was last set.
 */
package app.obtenix.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppSettings
import app.core.SingleEventLiveData
import logging.Logger2
import app.util.formatWeekdayMediumDate
import app.util.parseLocalDate
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.ObtenixStatus
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.data.repository.ObtenixRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 管理 Obtenix Session Token 和用戶資料的 ViewModel
 */
class ObtenixSessionViewModel(
    stateHandle: SavedStateHandle = SavedStateHandle()
) : ViewModel(), AuthTokenManager, KoinComponent {

    companion object {

    }

    private val repository: ObtenixRepository by inject()

    val loading = MutableLiveData(false)

    /**
     * Keyed in SavedStateHandle; the key string must stay stable, or restored sessions come back
     * with the initial null.
     */
    private val obtenixToken = stateHandle.getLiveData<String?>(
        key = "keyObtenixToken",
        initialValue = null
    )
    private val obtenixRefreshToken = stateHandle.getLiveData<String?>(
        key = "keyObtenixRefreshToken",
        initialValue = null
    )

    /**
     * 基本資料
     */
    val retrieveResp = stateHandle.getLiveData<RetrieveResp?>(
        key = "keyRetrieveResp",
        initialValue = null
    )

    /**
     * 詳細資料
     */
    val relationResp = stateHandle.getLiveData<GetRelationsResp?>(
        key = "keyRelationResp",
        initialValue = null
    )

    /** The member's trips and their meta, as the Home tab last loaded them. */
    val itineraryOrderByObtenix = MutableLiveData<ItineraryOrderByObtenixResp?>()
    val itineraryOrderMeta = MutableLiveData<ItineraryOrderMeta?>()

    /**
     * 全局消息提示
     */
    val messageEvent = MutableLiveData<String?>()

    /**
     * 全局導航事件
     */
    val navigationEvent = MutableLiveData<Boolean?>()

    val loginEvent = SingleEventLiveData<Boolean>()

    val logoutEvent = SingleEventLiveData<Boolean>()

    val refreshEvent = SingleEventLiveData<Boolean>()

    val tokenEvent = SingleEventLiveData<Boolean>()

    init {
        // Registers this ViewModel as the repository's token source as soon as it is built; Koin
        // resolves the repository lazily on this first use.
        repository.setupTokenManager(this)
    }

    /**
     * 清除所有登入狀態、Token 和會員數據
     */
    fun clearAllData() {
        obtenixToken.value = null
        obtenixRefreshToken.value = null
        AppSettings.obtenixToken = ""
        AppSettings.obtenixRefreshToken = ""
        itineraryOrderByObtenix.value = null
        itineraryOrderMeta.value = null
        retrieveResp.value = null
        relationResp.value = null
        messageEvent.value = null
        navigationEvent.value = null
        // Prints only an empty marker or three asterisks, never the token itself.
        Logger2.log("removeAllData: ${if (obtenixToken.value.isNullOrEmpty()) "" else "***"}")
    }

    /**
     * 設置 Refresh Token
     */
    fun setObtenixRefreshToken(token: String) {
        // The write runs inside viewModelScope, so it is skipped once the ViewModel is cleared.
        viewModelScope.launch {
            obtenixRefreshToken.value = token
        }
    }

    fun setObtenixToken(token: String) {
        viewModelScope.launch {
            obtenixToken.value = token
            Logger2.log("setObtenixToken: ${if (obtenixToken.value.isNullOrEmpty()) "" else "***"}")
        }
    }

    override fun getAccessToken(): String {
        // Returns an empty string rather than null when no token is held.
        return obtenixToken.value ?: ""
    }

    /**
     * 從 AuthResp 中提取 Access Token 和 Refresh Token 並保存。
     */
    override fun saveAuthResponse(resp: AuthResp?) {
        setObtenixToken(resp?.accessToken ?: "")
        setObtenixRefreshToken(resp?.refreshToken ?: "")

        // AppSettings is written directly, while the LiveData writes above go through launched
        // coroutines.
        AppSettings.obtenixToken = resp?.accessToken ?: ""
        AppSettings.obtenixRefreshToken = resp?.refreshToken ?: ""
    }

    override fun isLoggedIn(): Boolean {
        Logger2.log("isLogin: ${if (obtenixToken.value.isNullOrEmpty()) "" else "***"}")
        // 會員是否登入成功
        return !obtenixToken.value.isNullOrEmpty()
    }

    /**
     * 獲取 Obtenix Token，返回 "Bearer <token>" 格式。
     */
    override fun getBearerToken(): String? {
        // Example: token "abc" gives "Bearer abc"; a null or empty token gives null, not "Bearer
        // ".
        val actualToken = obtenixToken.value ?: ""
        return if (actualToken.isNotEmpty()) {
            "Bearer $actualToken"
        } else {
            null
        }
    }

    /**
     * Unlike clearAllData, this leaves profile, trip and event data in place and performs its
     * writes in a coroutine.
     */
    override fun logout() {
        viewModelScope.launch {
            obtenixToken.value = null
            obtenixRefreshToken.value = null
            AppSettings.obtenixToken = ""
            AppSettings.obtenixRefreshToken = ""
        }
    }


    override fun getRefreshToken(): String {
        return obtenixRefreshToken.value ?: ""
    }

    /**
     * 獲取格式化後的出生日期字符串
     */
    fun getFormattedBirthDate(): String {
        // Empty string when no profile or birth date is loaded; otherwise the date is parsed as a
        // local date and formatted with its weekday.
        return retrieveResp.value?.birthDate?.let { dateString ->
            dateString.parseLocalDate().formatWeekdayMediumDate()
        } ?: ""
    }

    fun getEmail(): String? {
        // Uses only the first listed email; null when there is none.
        return retrieveResp.value?.emails?.firstOrNull()?.emailAddress
    }

    fun getFirstName(): String? {
        return retrieveResp.value?.firstName
    }

    fun getUserId(): String? {
        return retrieveResp.value?.id
    }

    fun getLastName(): String? {
        return retrieveResp.value?.lastName
    }

    /**
     * 獲取當前會員等級
     */
    fun getLevelType(): TorneRiaType? {
        val tierCode = retrieveResp.value?.memberCard?.tier
        // Returns the first entry whose tierCode equals the card tier, or null when none matches.
        return TorneRiaType.entries.find { it.tierCode == tierCode }
    }

    /**
     * 獲取當前會員狀態
     */
    fun getStatus(): ObtenixStatus {
        val tierCode = retrieveResp.value?.status
        // Matches the status by enum name; an absent or unknown status falls back to AC.
        return ObtenixStatus.entries.find { it.name == tierCode } ?: ObtenixStatus.AC
    }
}
