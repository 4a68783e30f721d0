package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging.classError
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each value set is delivered at most once, then the pending flag is consumed.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            "Multiple observers registered but only one will be notified of changes.".classError()
        }

        // Observe the internal Livedata
        super.observe(owner, Observer {
            // compareAndSet lets only the first callback after a set take the value; re-deliveries
            // see false and are skipped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    // flag the new value as pending before handing it on
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * set null as the value to notify listeners of an event
     */
    fun emitEmpty() {
        value = null
    }

}
