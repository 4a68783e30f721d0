/*
 * Static helpers: a shared b_2 whose callbacks all defer to j1.a_2, View placement from i0_2
 * coordinates, sign negation, and a zero test that chooses between two j1.f_2.a values. Methods b
 * through e forward to private counterparts.
 */
package app.theme;

import android.view.View;

import j1.b_2;

import n1.s_2;

import p1.i0_2;

public abstract class d_2 {

    // Connection that only uses the default behaviour of every callback
    private static final b_2 a = new b_2() {
        @Override
        public long Q0(long available, long consumed, int source) {
            return j1.a_2.b(this, available, consumed, source);
        }

        @Override
        public Object V(long available, long velocity, do_.d_2 continuation) {
            return j1.a_2.a(this, available, velocity, continuation);
        }

        @Override
        public Object Z0(long velocity, do_.d_2 continuation) {
            return j1.a_2.c(this, velocity, continuation);
        }

        @Override
        public long l0(long available, int source) {
            return j1.a_2.d(this, available, source);
        }
    };

    public static final b_2 a() {
        return a;
    }

    public static final void b(View view, i0_2 coordinates) {
        f(view, coordinates);
    }

    // Places the view at the rounded root position of the coordinates
    private static final void f(View view, i0_2 coordinates) {
        long position = s_2.e(coordinates.i());
        int x = no.a_2.d(z0.f_2.o(position));
        int y = no.a_2.d(z0.f_2.p(position));
        // Adding the measured width and height keeps the measured size, e.g. x 10 and width 40
        // give left 10 and right 50, so the view must be measured first.
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    private static final float h(float value) {
        return value * -1.0F;
    }

    public static final float d(float value) {
        return h(value);
    }

    private static final float g(int value) {
        // The cast comes before negation, so Integer.MIN_VALUE gives 2147483648f without int
        // overflow, though large values round, as 16777217 becomes -16777216f.
        return (float) value * -1;
    }

    public static final float c(int value) {
        return g(value);
    }

    private static final int i(int value) {
        // Only zero selects a(); any other value, negative included, selects b().
        return value == 0 ? j1.f_2.a.a() : j1.f_2.a.b();
    }

    public static final int e(int value) {
        return i(value);
    }
}
