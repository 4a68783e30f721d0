/*
 * Answers whether the user is logged in by asking ObtenixRepository on each call.
 */
package draroto

import app.base.BaseViewModel

import com.prinodex.mazu.data.repository.ObtenixRepository

/**
 * Obtenix 首頁 VM
 */
class DraroToViewModel(
    private val obtenixRepository: ObtenixRepository,
) : BaseViewModel() {
    fun isLoggedIn(): Boolean = obtenixRepository.isLogin()
}
