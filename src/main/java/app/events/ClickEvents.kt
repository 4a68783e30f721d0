package app.events

import android.view.View
import io.reactivex.rxjava3.core.Observable

object ClickEvents {
    /**
     * Emits Unit on each click of [view] while subscribed; disposing removes the click listener.
     */
    fun clicks(view: View): Observable<Unit> = Observable.create { emitter ->
        view.setOnClickListener { emitter.onNext(Unit) }
        emitter.setCancellable { view.setOnClickListener(null) }
    }
}
