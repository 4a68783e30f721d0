/*
 * Interface extending i2.e_2 with float and long getters, setters for float, long and boolean
 * values, and setters taking an m4_2 shape, a q4_2 render effect and an int compositing strategy.
 */
package androidx.compose.ui.graphics;

import a1.m4_2;
import a1.q4_2;

public interface d_2 extends i2.e_2 {

    float A0();

    float C();

    void D(float value);

    float F0();

    void G0(boolean clip);

    long H0();

    float I0();

    void L0(long value);

    void M0(long value);

    float W();

    float Y0();

    float a0();

    void b(float value);

    void e(float value);

    void j(float value);

    void k(float value);

    void l(float value);

    void m(m4_2 shape);

    void n(int compositingStrategy);

    float p0();

    void s(float value);

    void t0(long value);

    void w(float value);

    void x(float value);

    void x0(q4_2 renderEffect);

    void z(float value);
}
