/*
 * Singleton element that always reports true as its value, under a key taken once from d_2.g().
 * Its predicate check, accumulation and combine methods hand off to shared helpers in v0.e_2 and
 * v0.d_2.
 */
package androidx.compose.foundation.gestures;

import lo.l_2;
import lo.p_2;

import o1.k_2;
import o1.m_2;

final class a_2 implements k_2 {

    /**
     * Sole instance, since the constructor is private.
     */
    public static final a_2 c = new a_2();

    private static final m_2 d = d_2.g();

    private static final boolean e = true;

    private a_2() {}

    @Override
    public Boolean getValue() {
        return e;
    }

    @Override
    public boolean l(l_2 predicate) {
        return v0.e_2.a(this, predicate);
    }

    @Override
    public Object b(Object initial, p_2 operation) {
        return v0.e_2.b(this, initial, operation);
    }

    @Override
    public m_2 getKey() {
        return d;
    }

    @Override
    public androidx.compose.ui.e_2 c(androidx.compose.ui.e_2 other) {
        return v0.d_2.a(this, other);
    }
}
