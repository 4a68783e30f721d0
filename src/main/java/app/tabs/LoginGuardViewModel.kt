/*
 * Checks the repository's login state and fires a single login event only when the user is not
 * logged in.
 */
package app.tabs

import app.base.BaseViewModel
import app.core.SingleEventLiveData
import com.prinodex.mazu.data.repository.ObtenixRepository

class LoginGuardViewModel(private val obtenixRepository: ObtenixRepository) : BaseViewModel() {
    val loginEvent: SingleEventLiveData<Unit> = SingleEventLiveData()

    /**
     * 頁面進場執行：
     * - 若未登入則發出登入事件
     */
    fun requireLogin() {
        if (!obtenixRepository.isLogin()) {
            // 發出登入事件
            loginEvent.value = Unit
        }
    }
}
