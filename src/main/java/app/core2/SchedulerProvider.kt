package app.core2

import app.scheduler.MainThread
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The RxJava schedulers the view models and repositories work on: io for calls, ui for results.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
    fun computation(): Scheduler

    fun main(): Scheduler = ui()
    fun mainThread(): Scheduler = ui()
    fun ioThread(): Scheduler = io()
    fun getIoScheduler(): Scheduler = io()

    /** Where results are observed. */
    fun observeScheduler(): Scheduler = ui()

    /** Where the work is subscribed. */
    fun subscribeScheduler(): Scheduler = io()
}

class SchedulerProviderImpl : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()
    override fun ui(): Scheduler = MainThread.getMainThread()
    override fun computation(): Scheduler = Schedulers.computation()
}
