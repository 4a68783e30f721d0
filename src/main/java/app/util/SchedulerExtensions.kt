/*
 * Gives Observable, Maybe and Single a single call that applies both of a provider's schedulers.
 * subscribeOn moves the upstream source wherever it sits in the chain, while observeOn moves only
 * downstream emissions. So this order runs the source on the subscribe scheduler and delivers
 * results on the observe scheduler.
 */
package app.util

import app.core2.SchedulerProvider
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Passes observeScheduler to observeOn and subscribeScheduler to subscribeOn, both from one provider.
 */
fun <T : Any> Observable<T>.subscribeOnSchedulers(schedulerProvider: SchedulerProvider): Observable<T> =
    observeOn(schedulerProvider.observeScheduler()).subscribeOn(schedulerProvider.subscribeScheduler())

fun <T : Any> Maybe<T>.subscribeOnSchedulers(schedulerProvider: SchedulerProvider): Maybe<T> =
    observeOn(schedulerProvider.observeScheduler()).subscribeOn(schedulerProvider.subscribeScheduler())

fun <T : Any> Single<T>.subscribeOnSchedulers(schedulerProvider: SchedulerProvider): Single<T> =
    observeOn(schedulerProvider.observeScheduler()).subscribeOn(schedulerProvider.subscribeScheduler())
