/*
 * Subscribes a source for each downstream observer and passes a success value on only when the
 * predicate accepts it. FilterObserver sits between the two: it checks and stores the upstream
 * disposable, hands itself downstream as the disposable, and forwards errors unchanged, including
 * any the predicate throws.
 */
package app.rx.operators;

import om.e_2;
import om.f_2;
import om.q_2;
import om.s_2;

import sm.b_2;

import tm.a_2;

import function.l_2;

import vm.c_2;

public final class MaybeFilter extends e_2 {

    final s_2 source;
    final l_2 predicate;

    public MaybeFilter(s_2 source, l_2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void c(f_2 observer) {
        source.a(new FilterObserver(observer, predicate));
    }

    static final class FilterObserver implements q_2, b_2 {

        final f_2 downstream;

        final l_2 predicate;

        /**
         * Set in onSubscribe; dispose dereferences it, so dispose must come after onSubscribe.
         */
        b_2 upstream;

        FilterObserver(f_2 downstream, l_2 predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            b_2 up = upstream;
            upstream = c_2.DISPOSED;
            up.dispose();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(b_2 upstream) {
            // The new disposable is stored, and downstream told, only when c_2.l accepts it
            // against the current one.
            if (c_2.l(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            boolean b;
            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                // The throwable goes to a_2.b and then downstream as an error, and no success or
                // completion follows it.
                a_2.b(ex);
                downstream.onError(ex);
                return;
            }
            // A rejected value completes the result empty
            if (b) {
                downstream.onSuccess(value);
            } else {
                downstream.onComplete();
            }
        }
    }
}
