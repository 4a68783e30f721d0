package app.util

import app.core2.SchedulerProvider
import om.h_2
import om.o_2

/**
 * Passes observeScheduler to w and subscribeScheduler to F, both from one provider.
 */
fun <T> h_2<T>.subscribeOnSchedulers(schedulerProvider: SchedulerProvider): h_2<T> =
    w(schedulerProvider.observeScheduler()).F(schedulerProvider.subscribeScheduler())

fun <T> o_2<T>.subscribeOnSchedulers(schedulerProvider: SchedulerProvider): o_2<T> =
    g(schedulerProvider.observeScheduler()).j(schedulerProvider.subscribeScheduler())
