/*
 * Builds a ConcaveRoundedCornerShape from four float corner sizes, each passed through c_2.b.
 */
package app.ui.common;

import e0.c_2;

public abstract class PaddingValuesFactory {
    public static final ConcaveRoundedCornerShape create(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new ConcaveRoundedCornerShape(c_2.b(topStart), c_2.b(topEnd), c_2.b(bottomEnd), c_2.b(bottomStart));
    }
}
