/*
 * Turns each error of a Throwable stream into either a token refresh, which saves the new token or
 * clears the old one if it fails, or the same error again.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.local.api.HttpStatus
import io.reactivex.rxjava3.core.Observable
import retrofit2.HttpException

// Refreshes the token when a request fails with 401; any other error is passed on.
class TokenExpireHandler(private val repository: ObtenixRepository) :
    (Observable<Throwable>) -> Observable<out Any> {

    /**
     * flatMap handles each error separately and merges all refresh results into one stream.
     */
    override fun invoke(observable: Observable<Throwable>): Observable<out Any> =
        observable.flatMap { handleTokenExpire(it) }

    private fun handleTokenExpire(throwable: Throwable) =
        if (throwable is HttpException && throwable.code() == HttpStatus.UNAUTHORIZED.code) {
            repository.refreshToken()
                .doOnNext(repository::saveObtenixTokenOnSuccess)
                .doOnError(repository::removeObtenixTokenOnError)
        } else {
            // Any other error ends the output stream without a refresh.
            Observable.error(throwable)
        }
}
