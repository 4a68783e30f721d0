/*
 * Subscribes the source inside a SubscribeTask handed to mapper.b rather than directly in c.
 * Downstream receives the parent observer before the task exists, and the parent forwards every
 * signal unchanged. Disposing it clears both the upstream reference and the stored task.
 */
package app.rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import om.f_2;
import om.g_2;
import om.n_2;

import sm.b_2;

import vm.c_2;

public final class MaybeSubscribeOn extends UpstreamOperator {

    final n_2 mapper;

    public MaybeSubscribeOn(g_2 source, n_2 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void c(f_2 observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer);

        // Runs first, so downstream can dispose the parent before the source is ever subscribed.
        observer.onSubscribe(parent);

        parent.task.a(mapper.b(new SubscribeTask(parent, source)));
    }

    static final class SubscribeOnObserver extends AtomicReference implements f_2, b_2 {

        final f_2 downstream;

        final vm.f_2 task;

        SubscribeOnObserver(f_2 downstream) {
            this.downstream = downstream;
            this.task = new vm.f_2();
        }

        @Override
        public void dispose() {
            c_2.a(this);
            task.dispose();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(b_2 d) {
            // Only stores d; downstream already received this observer in c, so nothing is
            // forwarded.
            c_2.k(this, d);
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onSuccess(value);
        }

    }

    static final class SubscribeTask implements Runnable {

        final f_2 downstream;

        final g_2 source;

        SubscribeTask(f_2 downstream, g_2 source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void run() {
            // Subscribes with the parent as observer, so every source signal passes through it.
            source.a(downstream);
        }
    }
}
