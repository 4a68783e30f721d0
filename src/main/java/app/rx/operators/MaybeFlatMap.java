/*
 * Re-delivers the source's terminal signal from a Runnable. On success, error or completion the
 * observer stores the value or error, passes itself to mapper.b and keeps what that returns in its
 * own atomic reference through c_2.h. When run is invoked it emits one of error, success or
 * completion downstream.
 */
package app.rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import om.f_2;
import om.g_2;
import om.n_2;

import sm.b_2;

import vm.c_2;

public final class MaybeFlatMap extends UpstreamOperator {

    final n_2 mapper;

    public MaybeFlatMap(g_2 source, n_2 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void c(f_2 observer) {
        source.a(new FlatMapObserver(observer, mapper));
    }

    /**
     * Extends AtomicReference so the observer itself holds the disposable set through c_2.k and
     * later c_2.h; dispose clears that same reference.
     */
    static final class FlatMapObserver extends AtomicReference implements f_2, b_2, Runnable {

        final f_2 downstream;

        final n_2 mapper;

        /**
         * Written before mapper.b is called and cleared when run reads it; a null value with no
         * error is taken as completion.
         */
        Object value;

        Throwable error;

        FlatMapObserver(f_2 downstream, n_2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            c_2.a(this);
        }

        @Override
        public void onComplete() {
            c_2.h(this, mapper.b(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            c_2.h(this, mapper.b(this));
        }

        @Override
        public void onSubscribe(b_2 d) {
            if (c_2.k(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            this.value = value;
            c_2.h(this, mapper.b(this));
        }

        // Delivers the stored signal once the scheduled task runs
        @Override
        public void run() {
            // Error is checked before value, so an error wins if both were set.
            Throwable ex = error;
            if (ex != null) {
                error = null;
                downstream.onError(ex);
                return;
            }
            Object v = this.value;
            if (v != null) {
                this.value = null;
                downstream.onSuccess(v);
                return;
            }
            downstream.onComplete();
        }
    }
}
