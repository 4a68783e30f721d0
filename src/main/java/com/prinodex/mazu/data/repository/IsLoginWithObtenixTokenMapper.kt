/*
 * Returns the login flag unchanged, as a Boolean-to-Boolean function object.
 */
package com.prinodex.mazu.data.repository

internal object IsLoginWithObtenixTokenMapper : (Boolean) -> Boolean {
    override fun invoke(isLogin: Boolean): Boolean {
        return isLogin
    }

}
